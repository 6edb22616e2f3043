/*
 * Screen for editing a shop's theme, theme image, introduction and goods list. It acts as the view
 * half of a presenter pair: the presenter loads data and pushes it in through the `set*` and
 * show/hide callbacks. It reads user input back through the `get*` methods when saving. A
 * successful save arrives as a `ResultModifyShop` event on the EventBus. That event returns the
 * result to the caller through `setResult` and closes the screen. The `communityRole` taken from
 * the launching intent is forwarded to every goods screen opened from here.
 */
package com.melvitro.code.Activity.twdian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sunday.common.event.EventBus;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.UIAlertView;
import com.melvitro.code.Adapter.GoodsListForModifyAdapter;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.ResultGetShop;
import com.melvitro.code.Bean.ResultModifyShop;
import com.melvitro.code.CustomViews.ImagePicker;
import com.melvitro.code.CustomViews.MaxGridView;
import com.melvitro.code.Presneter.ModifyShopPreneser;
import com.melvitro.code.Utils.TempData;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IModifyShopView;
import com.zk.melvitro.R;

import java.util.List;

public class ModifyShopActivity extends BaseActivityNew implements IModifyShopView, View.OnClickListener {

    private ModifyShopPreneser preneser;

    public static int request_code_modify_shop = 4568678;

    private Context context;

    @Bind(R.id.shop_theme)
    EditText shop_theme;//店铺主题

    @Bind(R.id.shop_theme_image)
    ImagePicker shop_theme_image;//主题图片

    @Bind(R.id.shop_intro)
    EditText shop_intro;//店铺介绍

    @Bind(R.id.top_right_text_btn)
    TextView top_right_text_btn;//保存按钮

    @Bind(R.id.goods_list)
    MaxGridView goods_list;

    GoodsListForModifyAdapter adapter;

    @Bind(R.id.load_more)
    TextView load_more;

    ResultGetShop.Data shop;

    private UIAlertView cancel;

    /**
     * Stays -1 when the launching intent carries no "communityRole" extra, and is passed on
     * unchanged by `onClickItem`.
     */
    int communityRole=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_store);
        context = this;
        communityRole=getIntent().getIntExtra("communityRole",-1);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The presenter is built after `ButterKnife.bind` so the views it fills through callbacks
        // already exist. It receives the launching intent, which it presumably reads to know which
        // shop to load.
        preneser=new ModifyShopPreneser(this,getIntent());
        basePreneser=preneser;
        this.findViewById(R.id.shop_theme_image_).setOnClickListener(this);
        load_more.setOnClickListener(this);
        shop_theme_image.setDeleteAble(false);
        top_right_text_btn.setText("保存");
        top_right_text_btn.setOnClickListener(this);
        top_right_text_btn.setVisibility(View.VISIBLE);
        // Loading starts here, so the image picker's auto-upload setting and the temp-data
        // clearing below happen after this call is made.
        preneser.loadData();
        shop_theme_image.setAutoUpload(true);//图片自动上传
        TempData.clearTemp();
        shop_theme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check only warns and does not truncate. A 16-character theme shows the toast
                // on every further keystroke, while exactly 15 characters does not.
                if (editable.length()>15){
                    ToastUtils.showToast(context,"店铺主题字数不能超过15个汉字");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void back(View v) {
        // The dialog is created once and reused. Its click listener is reattached on every back
        // press, which is harmless because it does the same thing each time.
        if (cancel == null) {
            cancel = new UIAlertView(this, "", "确定退出而不保存？", "取消", "确定");
        }
        cancel.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                cancel.dismiss();
            }

            @Override
            public void doRight() {
                cancel.dismiss();
                finish();
            }
        });
        cancel.show();
    }

    @Override
    public void showLoadMore() {
        load_more.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadMore() {
        load_more.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    public void onEvent(ResultModifyShop resultModifyShop) {
        // The result code arrives as a string and is parsed. Only 200 counts as success; any other
        // code shows the server's message and keeps the screen open.
        if (Integer.valueOf(resultModifyShop.getCode())==200) {
            ToastUtils.showToast(this, "已保存");
            Bundle bd = new Bundle();
            // The caller gets the whole `ResultModifyShop` object back under this key, so the bean
            // must stay `Serializable`.
            bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE", resultModifyShop);
            Intent intent1 = new Intent();
            intent1.putExtras(bd);
            setResult(RESULT_OK, intent1);
            finish();
        } else {
            ToastUtils.showToast(this, resultModifyShop.getMessage());
        }
    }

    @Override
    public void setShopName(String shopName) {
        setActivityTitle(shopName);
    }

    @Override
    public void setShopIntro(String value) {
        shop_intro.setText(value);
    }

    @Override
    public void setShopMainImage(String value) {
        // An empty URL shows the bundled default image instead of leaving the picker blank.
        if (Utils.isEmpty(value)){
            shop_theme_image.getImageView().setImageResource(R.drawable.default_shop_main);
        }else{
            shop_theme_image.setImageUrl(value);
        }
    }

    @Override
    public void setShopTheme(String string) {
        shop_theme.setText(string);
    }

    @Override
    public String getShopTheme() {
        return shop_theme.getText().toString();
    }

    @Override
    public String getShopMainImage() {
        // Any value that `Utils.isEmpty` accepts is collapsed into "", so the presenter gets
        // either a real URL or an empty string.
        return Utils.isEmpty(shop_theme_image.getImageUrl())?"":shop_theme_image.getImageUrl();
    }

    @Override
    public String getShopIntro() {
        return shop_intro.getText().toString();
    }

    @Override
    public void onClickSave() {
        preneser.commitData();
    }

    @Override
    public void onSaveSuccess() {
        finish();
    }

    @Override
    public void onClickItem(Intent intent, int requestCode, Class<?> T) {
        intent.setClass(this,T);
        intent.putExtra("communityRole",this.communityRole);
        startActivityForResult(intent,requestCode);
    }

    @Override
    public void addShopItems(List<GoodsData> items) {
        // This relies on `setShopItems` having run first to create `adapter`. A null list is
        // ignored rather than appended.
        if (items!=null) {
            this.adapter.addData(items);
        }
    }

    @Override
    public void setShopItems(List<GoodsData> items) {
        // The first call builds the adapter and item-click handling, and later calls only swap the
        // data. A tap on item `i` asks the presenter to edit the goods at that position.
        if (adapter==null) {
            adapter=new GoodsListForModifyAdapter(ModifyShopActivity.this,items,true,null);
            goods_list.setAdapter(adapter);
            goods_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    preneser.editGoods(i);
                }
            });
        }else{
            adapter.setData(items);
        }

    }

    @Override
    public void reloadItems() {
        // Like `addShopItems`, this needs `setShopItems` to have created the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than `RESULT_OK` are dropped, so neither the image picker nor the
        // presenter sees cancelled returns. Both get every OK result and must tell request codes
        // apart themselves.
        if (resultCode==RESULT_OK){

                shop_theme_image.onActivityResult(requestCode, resultCode, data);
                preneser.onActivityResult(resultCode,requestCode,data);
                // The screen's result stays cancelled until a save succeeds, so leaving without
                // saving never reports RESULT_OK.
                this.setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.shop_theme_image_:
                // Taps on the surrounding row are forwarded to the picker's own image view, so the
                // whole row opens the picker.
                shop_theme_image.getImageView().performClick();
                break;
            case R.id.load_more:
                preneser.loadMore();
                break;
            // The header save button goes straight to the presenter, the same as `onClickSave`.
            case R.id.top_right_text_btn:
                preneser.commitData();
                break;
        }
    }

    @Override
    public void Toast(String text) {
        ToastUtils.showToast(this,text);
    }

    @Override
    public void ShowLoading() {
        showLoadingDialog();
    }

    @Override
    public void hidesLoading() {
        dissMissDialog();
    }

    @Override
    protected void onDestroy() {
        // This unregisters the activity that `onCreate` registered, so save-result events stop
        // being delivered to it once destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
