/*
 * Shows one product's detail screen with its buy, call and WeChat share actions. onCreate reads
 * the extras and binds the views, then creates GoodsDetailPreneser with the intent and this
 * activity as its IGoodsDetail view, and calls loadData. The set methods turn the strings they
 * receive into text, spinner items and gallery images. Clicks arrive in onClick, which switches on
 * the view id: the share buttons build the shared url and swap the buy bar for the share panel,
 * buy hands off to preneser.commitData, and the call entries reach tel. The spinner's chosen index
 * goes back through preneser.setSizeContent.
 */
package com.melvitro.code.Activity.twdian;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.UIAlertView;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.CustomViews.EditTextWithAddSymbol;
import com.melvitro.code.CustomViews.FakeImageGallery;
import com.melvitro.code.CustomViews.HorizontalScrollGallery;
import com.melvitro.code.Presneter.GoodsDetailPreneser;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IGoodsDetail;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.common.Constants;
import com.zk.melvitro.wxapi.WxUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivityNew implements IGoodsDetail, View.OnClickListener, AdapterView.OnItemSelectedListener {

    @Bind(R.id.goods_name)
    TextView goods_name;

    @Bind(R.id.goods_price)
    TextView goods_price;

    @Bind(R.id.goods_price_old)
    TextView goods_price_old;

    @Bind(R.id.size_name)
    TextView size_name;

    @Bind(R.id.share_reward)
    TextView share_reward;

    @Bind(R.id.goods_detail_share)
    ImageView goods_detail_share;

    @Bind(R.id.goods_intro)
    TextView goods_intro;

    /**
     * The layout id real_gallery feeds this field, while the id gallery feeds fakeImageGallery
     * below.
     */
    @Bind(R.id.real_gallery)
    HorizontalScrollGallery gallery;

    @Bind(R.id.store_service)
    RelativeLayout store_service;

    @Bind(R.id.phone_service)
    RelativeLayout phone_service;

    @Bind(R.id.collect_service)
    RelativeLayout collect_service;

    @Bind(R.id.buy_btn)
    TextView buy_btn;

    @Bind(R.id.gallery)
    FakeImageGallery fakeImageGallery;

    @Bind(R.id.buy_count)
    EditTextWithAddSymbol buy_count;

    @Bind(R.id.buy)
    LinearLayout buy;


    @Bind(R.id.share_layout)
    LinearLayout mShareLayout;

    @Bind(R.id.size_layout)
    LinearLayout size_layout;

    @Bind(R.id.phone_message)
    LinearLayout phone_message;

    private GoodsDetailPreneser preneser;

    /**
     * Both default to -1 when the intent lacks that extra.
     */
    private int businessId;
    private int businessType;
    /**
     * Holds the share link built when a share button is pressed, which the two WeChat send cases
     * read later. It stays empty until one of those buttons has been pressed.
     */
    private String url = "";
    private String avater_url;
    private String nickName;
    @Bind(R.id.size_content)
    Spinner size_content;
    /**
     * The confirmation dialog is kept between calls and rebuilt only when tel gets a number
     * different from confirmPhone.
     */
    UIAlertView confirmCall;
    private String confirmPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // On KITKAT and later, the status bar is made translucent and the window background is
        // replaced by trans_bg.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.trans_bg));
        }
        // getExtras is read without a null check, so the activity relies on being started with a
        // bundle. Missing keys fall back to -1 or null.
        Bundle bd = getIntent().getExtras();
        businessId = bd.getInt("businessId", -1);
        businessType = bd.getInt("businessType", -1);
        avater_url = bd.getString("personImage");
        nickName = bd.getString("personNickname");
        // Views are bound before the presenter is created and loadData runs, so the fields the set
        // methods write to are already filled in.
        ButterKnife.bind(this);
        preneser = new GoodsDetailPreneser(getIntent(), this);
        // basePreneser belongs to BaseActivityNew and is pointed at the same presenter.
        basePreneser = preneser;
        preneser.loadData();
        size_content.setOnItemSelectedListener(this);
        // Fake bold draws the price heavier without needing a bold typeface.
        goods_price.getPaint().setFakeBoldText(true);
    }

    @Override
    public void setGoodsName(String value) {
        // When Utils.isNotNull rejects the value, the previous text is left in place.
        if (Utils.isNotNull(value))
            goods_name.setText(value);
    }

    @Override
    public void setGoodsPrice(String value) {
        if (Utils.isNotNull(value))
            goods_price.setText(Utils.decFormat(value));
    }

    @Override
    public void setGoodsold(String value) {
        goods_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The strike-through is set in every case. Text is written only when the value parses as a
        // number above zero: for example, "12.5" becomes "¥ " plus decFormat("12.5"), while "0"
        // leaves the text unchanged. A non-numeric string makes Double.valueOf throw.
        if (Utils.isNotNull(value) && Double.valueOf(value) > 0)
            goods_price_old.setText("¥ " + Utils.decFormat(value));
    }

    @Override
    public void onClickBuy(GoodsData goodsData) {
        // Both buy callbacks pass the whole GoodsData as a Serializable under the same key, so
        // CreatOrderActivity must read it back with that key.
        Bundle bd = new Bundle();
        bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE", goodsData);
        openActivity(CreatOrderActivity.class, bd);
    }

    @Override
    public void setGoodsIntro(String value) {
        // A null or empty intro clears the text instead of leaving the old one.
        goods_intro.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsReward(String value) {

    }

    @Override
    public void setGoodsCollected(String value) {

    }

    @Override
    public void setGoodsSizeName(String value) {
        // An empty size name hides the whole size row rather than showing a blank label.
        if (TextUtils.isEmpty(value)) {
            size_layout.setVisibility(View.GONE);
        } else {
            size_name.setText(value);
        }
    }

    @Override
    public void setShareType(int value) {
        // Only share type 1 shows the reward entry, and every other value hides it.
        switch (value) {
            case 1:
                share_reward.setVisibility(View.VISIBLE);
                break;
            default:
                share_reward.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setGoodsSize(String value) {
        // Sizes arrive as one comma-separated string; for example, "S,M,L" gives three spinner
        // items. An empty string still yields one empty item, because split returns the whole
        // input. The presenter is told index 0 at once, so a size counts as chosen before the user
        // touches the spinner. A null value hides the size row and sets no adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item);
        if (value != null) {
            String content[] = value.split(",");
            for (int i = 0; i < content.length; i++) {
                adapter.add(content[i]);
            }
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            size_content.setAdapter(adapter);
            preneser.setSizeContent(0);
        } else {
            size_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGoodsImages(String value) {
        if (value != null) {
            List<String> data = new ArrayList<>();
            // Both branches produce a list of image strings: "a.jpg,b.jpg" becomes two entries,
            // and a value without a comma becomes a one-entry list. A null value is passed on to
            // setImage as is.
            if (value.contains(",")) {
                String strings[] = value.split(",");
                for (String temp : strings) {
                    data.add(temp);
                }
            } else {
                String strings[] = new String[]{value};
                for (String temp : strings) {
                    data.add(temp);
                }
            }
            fakeImageGallery.setImage(data);
        } else {
            fakeImageGallery.setImage(null);
        }
    }

    @Override
    public void setShareReward(int value) {
        // Unlike setShareType, value 1 here also swaps the share icon for the red variant, and
        // values other than 0 and 1 leave both views unchanged.
        switch (value) {
            case 0:
                share_reward.setVisibility(View.GONE);
                break;
            case 1:
                goods_detail_share.setImageResource(R.drawable.share_goods_icon_red);
                share_reward.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClickStoreService() {
        // Closes the screen, the same as the store_service click case.
        finish();
    }

    @Override
    public void onClickPhoneService(final String value) {
        // An empty number shows nothing. Otherwise a first dialog shows the number, and its
        // positive button leads to tel, which asks once more before dialing.
        if (!TextUtils.isEmpty(value)) {
            Dialog dialog = new AlertDialog.Builder(this).setMessage("呼叫客服 Tel:" + value).setPositiveButton("呼叫",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tel(value);
                }
            }).setCancelable(true).create();
            dialog.show();
        }
    }

    /**
     * 弹出呼叫确认框，确认后拨打该号码
     *
     * @param phone 要拨打的号码
     */

    void tel(final String phone) {
        // The UIAlertView is reused while the number stays the same. A new number replaces both
        // the cached dialog and confirmPhone, and the new listener captures that number.
        if (confirmCall == null || !TextUtils.equals(confirmPhone, phone)) {
            confirmPhone = phone;
            confirmCall = new UIAlertView(this, "呼叫客服", phone, "取消", "确定");
            confirmCall.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    confirmCall.dismiss();
                }

                @Override
                public void doRight() {
                    // ACTION_CALL starts the call directly with the tel: URI, with no dialer
                    // screen in between, and then the dialog is dismissed.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                    confirmCall.dismiss();
                }
            });
        }
        confirmCall.show();
    }


    @Override
    public void onClickCollectService(String value) {

    }

    @Override
    public void onClickBuyBtn(GoodsData data) {
        Bundle bd = new Bundle();
        bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE", data);
        openActivity(CreatOrderActivity.class, bd);
    }

    @Override
    public String getGoodsCount() {
        // Returns the raw text of the quantity field; no parsing or range check happens here.
        return buy_count.getText();
    }

    @Override
    public String getGoodsSize() {
        // The spinner choice reaches the presenter through setSizeContent, not through this
        // getter.
        return null;
    }

    @Override
    public void Toast(String text) {
        // This method and the two below forward to ToastUtils and to the loading-dialog helpers of
        // BaseActivityNew.
        ToastUtils.showToast(this, text);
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
    @OnClick({R.id.goods_detail_back, R.id.goods_detail_share, R.id.store_service, R.id.buy, R.id.phone_message, R.id.share_reward, R.id.wx_share_img, R.id.wx_share_imgs, R.id.cancl_share})
    public void onClick(View view) {
        // Each id in the @OnClick list ends up here, and an id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.share_reward:
                // businessType is fixed at 3 and shareId is left empty, and the commodity id and
                // the logged-in person's access token are appended: for example,
                // ...?shareId=&businessType=3&businessId=42&accessToken=<token>. The share panel
                // then replaces the buy bar until cancl_share swaps them back.
                url = Constants.SHARE_URL + "?shareId=&businessType=" + 3 + "&businessId=" + preneser.getData().getCommodityId()
                        + "&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
                mShareLayout.setVisibility(View.VISIBLE);
                buy.setVisibility(View.GONE);
                break;
            case R.id.wx_share_imgs:
                // Both WeChat cases pass the url built earlier, the shop name, an empty string,
                // null, 120 and 120, and they differ only in the last argument: 0 here and 1
                // below. Any exception is printed, and the click has no other effect.
                try {
                    WxUtils.getInstance(this).sendTaowei(url, preneser.getData().getShopName(), "", null, 120, 120, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.wx_share_img:
                try {
                    WxUtils.getInstance(this).sendTaowei(url, preneser.getData().getShopName(), "", null, 120, 120, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cancl_share:
                mShareLayout.setVisibility(View.GONE);
                buy.setVisibility(View.VISIBLE);
                break;
            case R.id.phone_message:
                // Calls tel with a fixed number string rather than one taken from the goods data.
                tel(" 0000-00000000");
                break;
            case R.id.goods_detail_back:
                finish();
                break;
            case R.id.goods_detail_share:
                // Same url and panel swap as the share_reward case.
                url = Constants.SHARE_URL + "?shareId=&businessType=" + 3 + "&businessId=" + preneser.getData().getCommodityId()
                        + "&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
                mShareLayout.setVisibility(View.VISIBLE);
                buy.setVisibility(View.GONE);
                break;
            case R.id.buy:
                // What follows is up to the presenter; the order screen itself is opened from
                // onClickBuy or onClickBuyBtn.
                preneser.commitData();
                break;
            case R.id.store_service:
                finish();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Keeps the presenter's size index in step with the spinner. setGoodsSize has already sent
        // index 0 when it filled the adapter.
        preneser.setSizeContent(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
