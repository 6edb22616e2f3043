/*
 * Screen for entering a goods item (spec name and up to five spec values, name, prices,
 * commission, intro, images), with an optional paid share reward made of red packets. It
 * implements AddGoodsView. The AddGoodsPreneser built in init from the launch intent pushes
 * prefill values through the set methods and reads input back through the get methods when
 * commitData runs. A getter that shows a toast and returns null marks missing required input.
 * Image URLs are shared through TempData.tempString, which init clears first. Results come back as
 * EventBus events: registration happens in onCreate and unregistration in onDestroy.
 */
package com.melvitro.code.Activity.twdian;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sunday.common.event.EventBus;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.UIAlertView;
import com.melvitro.code.Adapter.TagBaseAdapter;
import com.melvitro.code.Adapter.ViewPagerUploaderAdapter;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Bean.ResultAddGoods;
import com.melvitro.code.Bean.SizeContentList;
import com.melvitro.code.CustomViews.CustomEditText;
import com.melvitro.code.CustomViews.FakeGalleryWithUploader;
import com.melvitro.code.CustomViews.PayDialog;
import com.melvitro.code.Presneter.AddGoodsPreneser;
import com.melvitro.code.Utils.Pay;
import com.melvitro.code.Utils.TempData;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.AddGoodsView;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.WXpayBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AddGoodsActivity extends BaseActivityNew implements AddGoodsView, View.OnClickListener, TextView.OnEditorActionListener {

    @Bind(R.id.goods_size)
    EditText goods_size;
    @Bind(R.id.goods_name)
    EditText goods_name;


    @Bind(R.id.goods_price)
    EditText goods_price;
    @Bind(R.id.goods_price_old)
    EditText goods_price_old;
    @Bind(R.id.goods_intro)
    EditText goods_intro;
    @Bind(R.id.goods_brokerage)
    EditText goods_brokerage;
    /**
     * Image picker view; onActivityResult forwards activity results to it.
     */
    @Bind(R.id.gallery)
    FakeGalleryWithUploader fakeImageGallery;
    @Bind(R.id.btn_next)
    LinearLayout btn_next;

    @Bind(R.id.share_reward)
    LinearLayout share_reward;
    @Bind(R.id.share_reward_pay_channel)
    LinearLayout share_reward_pay_channel;
    @Bind(R.id.share_reward_layout_container)
    LinearLayout share_reward_layout;
    @Bind(R.id.set_share_reward_btn)
    TextView set_share_reward_btn;
    @Bind(R.id.btn_next_set_reward)
    LinearLayout btn_next_set_reward;

    @Bind(R.id.red_money)
    CustomEditText red_money;
    @Bind(R.id.red_count)
    CustomEditText red_count;
    @Bind(R.id.red_total_money)
    TextView red_total_money;
    @Bind(R.id.exit_set_reward)
    ImageView exit_set_reward;


    boolean hasRedMoney = false;

    /**
     * 0 means no share reward and 1 means a reward is set. It is written by setShareType and reset
     * by onClickSetReward, and its number is sent back as text by getShareType.
     */
    private int shareType = 0;

    /**
     * The five spec-value inputs in layout order; setSizeContent fills them by index.
     */
    List<CustomEditText> sizeContentView;
    ViewPagerUploaderAdapter adapter;
    AddGoodsPreneser preneser;
    TagBaseAdapter tagBaseAdapter;
    private UIAlertView cancel;
    /**
     * red_count times red_money, refreshed by setRed_total_money and shown in PayDialog.
     */
    double total_money;
    /**
     * Created on the first preToPay and reused afterwards; later calls only update its amount.
     */
    private PayDialog payDialog;

    /**
     * Stays -1 until a channel is chosen in PayDialog; getPayType sends it as text.
     */
    int payType = -1;
    int bankId = -1;
    int assetType = 0;
    int withPay = 1;
    int communityType = 1;

    List<SizeContentList> sizeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        // On API 19 and above the status bar is made translucent over a transparent window
        // background.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.trans_bg));
        }
        // Registration is what lets the onEvent methods receive posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Must follow setContentView so the binder can find the inflated views, and must come
        // before init, which uses the bound fields.
        ButterKnife.bind(this);
        init();
    }


    void init() {
        // Clears image URLs left over from earlier use, so getMainImages returns only what this
        // screen adds.
        TempData.clearTemp();
        sizeContentView = new ArrayList<>();
        // The spec-value fields are looked up directly rather than through the binder.
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_1));
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_2));
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_3));
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_4));
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_5));
        // The presenter is also stored as basePreneser for the base activity's use.
        preneser = new AddGoodsPreneser(this, getIntent());
        basePreneser = preneser;
        // With null the method returns at once, so the spec-value fields keep their layout text.
        setSizeContent(null);
        set_share_reward_btn.setOnClickListener(this);
        share_reward_layout.setOnClickListener(this);
        exit_set_reward.setOnClickListener(this);
        btn_next_set_reward.setOnClickListener(this);

        share_reward.setOnClickListener(this);
        share_reward_pay_channel.setOnClickListener(this);
        // Pressing Done in either red-packet field calls this activity's onEditorAction, which
        // recomputes total_money.
        red_money.setOnEditorActionListener(this);
        red_count.setOnEditorActionListener(this);

        // formatPriceOnDone only has a case for goods_price, so Done in goods_price_old leaves its
        // text as typed.
        goods_price_old.setOnEditorActionListener(formatPriceOnDone);
        goods_price.setOnEditorActionListener(formatPriceOnDone);

        // On losing focus, a red_money value below 0.50 is raised to 0.5.
        red_money.setOnFocusChangeListener(focusChangeListener);

        // Keeps the packet count between 1 and 10. Typing 15 sets "10"; that setText fires this
        // watcher again with 10, which is in range, so the loop stops.
        red_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !Utils.isEmpty(s.toString())) {
                    int count = Integer.valueOf(String.valueOf(s));
                    if (count > 10) {
                        red_count.setText("10");
                    }
                    if (count < 1) {
                        red_count.setText("1");
                    }
                }
            }
        });

        // Each price edit sets the commission to one tenth of the price with two decimals, for
        // example 25 gives 2.50. Text that does not parse, such as an empty field, is caught, and
        // the commission is left unchanged.
        goods_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    double d = Double.valueOf(String.valueOf(s)) / 10;
                    DecimalFormat df = new DecimalFormat("0.00");
                    goods_brokerage.setText(df.format(d));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Opens the payment dialog for the current total_money, creating it once and updating its
     * amount on later calls.
     */
    void preToPay() {
        if (payDialog == null) {
            payDialog = new PayDialog(mContext, total_money, new PayDialog.onPayListener() {
                @Override
                public void onSelectChannel(int type, int asset) {
                    // Saves the chosen channel and asset type; the presenter reads them through
                    // getPayType and getAssetType when committing.
                    payType = type;
                    assetType = asset;
                }

                @Override
                public void onCancel() {
                    payDialog.dismiss();
                }

                @Override
                public void onPasswordInputFinished(String pwd) {
                    // Both finishing the password and pressing pay commit only when checkCommit
                    // returns true.
                    if (checkCommit()) {
                        preneser.commitData();
                    }
                }

                @Override
                public void pay() {
                    if (checkCommit()) {
                        preneser.commitData();
                    }
                }
            });
        } else {
            payDialog.setTotal_to_pay(total_money);
        }
        payDialog.show();
    }


    /**
     * Rewrites goods_price with two decimals when Done is pressed, for example 12.5 becomes 12.50.
     * Returning false lets the default Done handling run as well.
     */
    TextView.OnEditorActionListener formatPriceOnDone = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (v.getId()) {
                case R.id.goods_price:
                    if (actionId == EditorInfo.IME_ACTION_DONE && !Utils.isEmpty(String.valueOf(v.getText()))) {
                        double value = Double.valueOf(String.valueOf(v.getText()));
                        DecimalFormat df = new DecimalFormat("0.00");
                        v.setText(df.format(value));
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * Only red_money registers this listener in init. A value such as 0.3 is raised to 0.5 when
     * the field loses focus.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (!hasFocus) {
                switch (v.getId()) {
                    case R.id.red_count:
                        String s = red_count.getText().toString();
                        if (s != null && !Utils.isEmpty(s.toString())) {
                            int count = Integer.valueOf(
                                    String.valueOf(s));
                            if (count > 10) {
                                red_count.setText("10");
                            }
                            if (count < 1) {
                                red_count.setText("1");
                            }
                        }
                        break;
                    case R.id.red_money:
                        String m = red_money.getText().toString();
                        if (m != null && !Utils.isEmpty(m.toString())) {
                            if (Double.valueOf(String.valueOf(m)) < 0.50) {
                                red_money.setText("0.5");
                            }
                        }
                        break;
                }

            }

        }
    };

    /**
     * Posted when the goods item was added. The caller gets RESULT_OK, a success toast is shown
     * and the screen closes.
     */
    public void onEvent(ResultAddGoods ResultAddGoods) {
        setResult(RESULT_OK);
        ToastUtils.showToast(this, "宝贝添加成功");
        finish();
    }

    /**
     * The bundle carries an int under "payType" and a serialized RequestResult under "response".
     * Its data, a WXpayBean, is passed to Pay together with that type to start the payment.
     */
    public void onEvent(Bundle bundle) {
        int payType = bundle.getInt("payType");
        RequestResult result = (RequestResult) bundle.getSerializable("response");
        new Gson();
        WXpayBean paramsResultDO = result.getData();
        Pay pay = new Pay(this);
        pay.pay(paramsResultDO, payType);
    }


    /**
     * Hides the soft keyboard for the window of the activity's currently focused view.
     */
    public static void hideSoftKeyboard(BaseActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(activity.
                        getCurrentFocus().getWindowToken(),
                0);
    }


    @Override
    public void back(View v) {
        // Asks for confirmation before leaving. The left button only closes the dialog; the right
        // one closes it and finishes without saving.
        cancel = new UIAlertView(this, "", "确定退出而不保存？", "取消", "确定");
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

    // 图片地址以逗号分隔
    @Override
    public void setMainImages(String image) {
        // Each comma-separated URL goes both to the gallery and onto TempData.tempString, so
        // prefilled images are joined into getMainImages at commit. For example, "a.jpg,b.jpg"
        // adds two entries to each. A null value empties the gallery and leaves tempString as it
        // is.
        List<String> imag = new ArrayList<>();
        if (image != null) {
            String[] res = image.split(",");

            for (String item :
                    res) {
                imag.add(item);
                TempData.tempString.add(item);
            }
            fakeImageGallery.setImage(imag);
        } else {
            fakeImageGallery.setImage(null);
        }
    }


    @Override
    public void onCommitSucc(Object object) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void toast(String text) {

    }

    @Override
    public void setGoodsCount(String count) {

    }

    @Override
    public void setSizeName(String sizeName) {
        // Null or empty text is shown as an empty field.
        goods_size.setText(TextUtils.isEmpty(sizeName) ? "" : sizeName);
    }

    @Override
    public void setSizeContent(String value) {
        // Places each comma-separated part into the spec field with the same index, so the value
        // can hold at most five parts; null or empty input leaves the fields unchanged.
        if (Utils.isEmpty(value)) {
            return;
        }

        String[] data = value.split(",");
        if (value != null) {
            for (int i = 0; i < data.length; i++) {
                sizeContentView.get(i).setText(data[i]);
            }
        }
    }

    @Override
    public void setGoodsName(String name) {
        goods_name.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    @Override
    public void setGoodsIntro(String text) {
        goods_intro.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    @Override
    public void setGoodsPrice(String text) {
        // A missing price shows as 0.00. Setting the text also fires the price watcher, which
        // rewrites the commission, so whichever of this and setGoodsServiceMoney runs last decides
        // the shown commission.
        goods_price.setText(TextUtils.isEmpty(text) ? "0.00" : text);
    }


    @Override
    public void setGoodsOldPrice(String text) {
        goods_price_old.setText(TextUtils.isEmpty(text) ? "0.00" : text);
    }

    @Override
    public void setGoodsServiceMoney(String text) {
        goods_brokerage.setText(TextUtils.isEmpty(text) ? "0.00" : text);
    }

    @Override
    public void setGoodsRedMoney(String text) {
        // After each red-packet value is set, the total is recomputed; it only changes once both
        // fields are non-empty.
        red_money.setText(TextUtils.isEmpty(text) ? "0.00" : text);
        setRed_total_money();
    }

    @Override
    public void setGoodsRedCount(String text) {
        // A prefilled count outside 1 to 10 is clamped by the count watcher as it is set.
        red_count.setText(TextUtils.isEmpty(text) ? "" : text);
        setRed_total_money();
    }

    void updateTotal() {
        if (!TextUtils.isEmpty(red_count.getText()) && !TextUtils.isEmpty(red_money.getText())) {
            DecimalFormat df = new DecimalFormat("######.00");
            df.format(Double.valueOf(red_money.getText().toString())
                    * (Integer.valueOf(red_count.getText().toString())));
        }
    }

    @Override
    public void setShareType(String text) {
        // Empty text means 0; the button label changes only for 0 and 1.
        shareType = TextUtils.isEmpty(text) ? 0 : Integer.valueOf(text);
        switch (shareType) {
            case 0:
                set_share_reward_btn.setText("设置分享有奖");
                break;

            case 1:
                set_share_reward_btn.setText("取消分享有奖");
                break;
        }
    }

    @Override
    public void onClickCommit() {

    }


    @Override
    public String getGoodsName() {
        // Returns null after a toast when the name is empty, so the caller can stop the commit.
        if (Utils.isEmpty(String.valueOf(goods_name.getText()))) {
            ToastUtils.showToast(this, "请输入商品名称");
            return null;
        }
        return String.valueOf(goods_name.getText());
    }

    @Override
    public String getGoodsIntro() {
        return String.valueOf(goods_intro.getText());
    }

    @Override
    public String getGoodsPrice() {
        // Same null-after-toast rule as getGoodsName, for an empty price.
        if (Utils.isEmpty(String.valueOf(goods_price.getText()))) {
            ToastUtils.showToast(this, "请输入商品价格");
            return null;
        }
        return String.valueOf(goods_price.getText());
    }

    @Override
    public String getGoodsOldPrice() {
        return String.valueOf(goods_price_old.getText());
    }

    @Override
    public String getGoodsServiceMoney() {
        return String.valueOf(goods_brokerage.getText());
    }

    @Override
    public String getGoodsRedMoney() {
        return String.valueOf(red_money.getText());
    }

    @Override
    public String getGoodsRedCount() {
        return String.valueOf(red_count.getText());
    }

    @Override
    public String getShareType() {
        return String.valueOf(shareType);
    }


    @Override
    public String getSizeName() {
        return goods_size.getText().toString();
    }

    @Override
    public String getPassWord() {
        return null;
    }

    @Override
    public String getSizeContent() {
        // Shows a toast when the spec name is empty but still builds the value list. Each of the
        // five fields is trimmed and blanks are skipped: "S", "" and " M " give S and M, which are
        // then joined by Utils.formatListToString.
        if (Utils.isEmpty(getSizeName())) {
            ToastUtils.showToast(this, "规格不能为空");
        }
        List<String> res = new ArrayList<>();
        for (CustomEditText text : sizeContentView
                ) {
            if (!TextUtils.isEmpty(text.getText().toString().trim())) {
                res.add(text.getText().toString().trim());
            }
        }
        return Utils.formatListToString(res);
    }

    @Override
    public String getMainImages() {
        // Joins the URLs collected in TempData.tempString.
        return Utils.formatListToString(TempData.tempString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so that images picked through the gallery reach it.
        fakeImageGallery.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick(R.id.btn_next)
    public void onClick(View v) {
        // One handler serves btn_next, through the binder, and the views registered in init, told
        // apart by id; ids without a case do nothing.
        switch (v.getId()) {
            case R.id.set_share_reward_btn:
                onClickSetReward();
                break;
            case R.id.btn_next:
                // The plain next button commits directly, without going through the payment
                // dialog.
                preneser.commitData();
                break;

            case R.id.share_reward_layout_container:
                share_reward_layout.setVisibility(View.GONE);
                break;

            case R.id.exit_set_reward:
                clearRewardSet();
                break;

            case R.id.btn_next_set_reward:
                // Hides the reward panel, recomputes total_money from the current fields, and then
                // opens the payment dialog with that amount.
                share_reward.setVisibility(View.GONE);
                setRed_total_money();
                preToPay();
                break;


        }
    }


    /**
     * Empties both red-packet fields and hides the three reward views. The count watcher ignores
     * the empty text, and total_money keeps its last value.
     */
    void clearRewardSet() {
        red_money.setText("");
        red_count.setText("");
        share_reward_layout.setVisibility(View.GONE);
        share_reward.setVisibility(View.GONE);
        share_reward_pay_channel.setVisibility(View.GONE);
    }

    void onClickSetReward() {
        // In state 0 the reward panel opens. In state 1 the label is reset, the reward is cleared
        // and the state goes back to 0; shareType only becomes 1 through setShareType.
        switch (shareType) {
            case 0:
                // 设置红包
                share_reward.setVisibility(View.VISIBLE);
                share_reward_layout.setVisibility(View.VISIBLE);
                break;
            case 1:
                // 取消红包
                set_share_reward_btn.setText("设置分享有奖");
                clearRewardSet();
                shareType = 0;
                break;
        }
    }

    void setRed_total_money() {
        double redmoney = 0;
        int count = 0;
        // Both fields must be non-empty; otherwise total_money keeps its previous value.
        if (!TextUtils.isEmpty(red_money.getText()) && !TextUtils.isEmpty(red_count.getText())) {
            redmoney = Double.valueOf(red_money.getText().toString().trim());
            count = Integer.valueOf(red_count.getText().toString().trim());
        } else {
            return;
        }

        // A zero money or count also leaves the previous total. Otherwise 0.5 and 4, for example,
        // give 2.0, which is pushed to an open dialog at once.
        if (redmoney != 0 && count != 0) {
            total_money = count * redmoney;
            DecimalFormat df = new DecimalFormat("###.00");
            // 支付弹窗尚未创建时，金额在 preToPay 中传入
            if (payDialog != null) {
                payDialog.setTotal_to_pay(total_money);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done in either red-packet field recomputes the total; returning false keeps the default
        // action.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                setRed_total_money();
                break;
        }
        return false;
    }

    @Override
    public void Toast(String text) {
        ToastUtils.showToast(this, text);
    }

    @Override
    public String getWithPay() {
        // Always reports "1".
        return String.valueOf(1);
    }

    @Override
    public String getPayType() {
        return String.valueOf(payType);
    }

    @Override
    public String getBankId() {
        // bankId is never reassigned in this class, so this returns "-1".
        return String.valueOf(bankId);
    }

    @Override
    public String getAssetType() {
        return String.valueOf(assetType);
    }

    @Override
    public String getCommodityId() {
        return null;
    }

    @Override
    public String getCommodityType() {
        // Fixed commodity type "1" for goods added here.
        return "1";
    }

    @Override
    public boolean checkCommit() {
        return false;
    }

    /**
     * Same base loading dialog as showLoading, under the other name the view interface declares.
     */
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
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
