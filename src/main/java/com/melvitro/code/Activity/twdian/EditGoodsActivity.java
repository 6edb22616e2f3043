/*
 * Screen for editing a goods listing: name, intro, price, original price, brokerage, up to five
 * spec values, images and an optional share reward paid as red packets. onCreate builds
 * ModifyGoodsPreneser from the intent, binds the views and wires their listeners, then calls
 * loadData, which fills the screen through the EditGoodsView setters. Focus and text listeners
 * keep the prices, brokerage and red-packet totals within range as the user types. The next button
 * runs checkCommit; if a reward total is set, checkPassword and PayDialog run before the presenter
 * commits. The presenter reads the result back through the getters, and results arrive through the
 * onEvent handlers and onActivityResult. payType, assetType, password and total_money are shared
 * between the pay dialog, the getters and these handlers.
 */
package com.melvitro.code.Activity.twdian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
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
import com.melvitro.code.Bean.SizeContentList;
import com.melvitro.code.CustomViews.CustomEditText;
import com.melvitro.code.CustomViews.FakeGalleryWithUploader;
import com.melvitro.code.CustomViews.PayChannelLayout;
import com.melvitro.code.CustomViews.PayDialog;
import com.melvitro.code.Presneter.ModifyGoodsPreneser;
import com.melvitro.code.Utils.CashierInputFilter;
import com.melvitro.code.Utils.Constans;
import com.melvitro.code.Utils.Pay;
import com.melvitro.code.Utils.TempData;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.EditGoodsView;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.wallet.SetPwdActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.WXpayBean;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EditGoodsActivity extends BaseActivityNew implements EditGoodsView, View.OnClickListener, TextView.OnEditorActionListener {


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
    @Bind(R.id.pay_channel_layout)
    PayChannelLayout pay_channel_layout;
    /**
     * dialog holds the set-password prompt from checkPassword; cancel holds the exit confirmation
     * from back.
     */
    UIAlertView dialog, cancel;
    List<CustomEditText> sizeContentView; //  规格详情集合
    TagBaseAdapter tagBaseAdapter;
    ViewPagerUploaderAdapter adapter;
    ModifyGoodsPreneser preneser;
    /**
     * Read from the "communityRole" intent extra and defaults to -1. Only role 2 keeps the
     * share-reward button visible and the brokerage field focusable.
     */
    int communityRole = -1;
    /**
     * Set by setRed_total_money as red count × red money; clearRewardSet resets it to 0. PayDialog
     * receives it as the amount to pay.
     */
    double total_money = 0;
    List<SizeContentList> sizeValue;
    boolean hasRedMoney = false;

    private Context context;
    private PayDialog payDialog;
    /**
     * Set from the presenter through setShareType and sent back through getShareType. A value of 1
     * hides the reward button.
     */
    private int shareType = 0;

    /**
     * withPay, payType, bankId and assetType reach the presenter as strings through the getters
     * below. Only payType and assetType change, when PayDialog reports a selected channel.
     */
    private int withPay = 1;
    private int payType = Constans.DEFAULT_PAYTYPE;  //  默认为银行卡
    private int bankId = 2;
    private int assetType = Constans.DEFAULT_PAY_ASSET;
    private int communityType = 1;

    /**
     * Filled when PayDialog reports a finished password entry, and read back by the presenter
     * through getPassWord.
     */
    private String password = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getMainImages later builds the image list from TempData.tempString. Clearing TempData
        // first means the image list starts empty for this screen.
        TempData.clearTemp();
        preneser = new ModifyGoodsPreneser(this, getIntent());
        // The presenter is also stored in the base class's basePreneser field.
        basePreneser = preneser;
        setContentView(R.layout.activity_add_goods);
        // Read before initViews, because initViews and initPriceEdit decide from this role whether
        // to hide the reward button and lock the brokerage field.
        communityRole = getIntent().getIntExtra("communityRole", -1);
        context = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.trans_bg));
        }
        EventBus.getDefault().register(this);
        // Binding has to follow setContentView so the binder can find the views it looks up.
        ButterKnife.bind(this);
        initViews();
        // Called last so that the setters it triggers find bound views and installed listeners.
        // For example, setGoodsRedMoney then recomputes the total.
        preneser.loadData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void initViews() {

        sizeContentView = new ArrayList<>();

        // The five spec-value fields are looked up by hand and kept in a list in on-screen order.
        // setSizeContent fills them by index and getSizeContent reads them in this order.
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_1));
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_2));
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_3));
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_4));
        sizeContentView.add((CustomEditText) findViewById(R.id.size_content_5));

        // An empty value makes setSizeContent do nothing, so the fields keep their layout text
        // until the presenter supplies values.
        setSizeContent(null); // 规格为空
        // For every role except 2, the reward button is hidden and the reward inputs and panels
        // are reset. shouldPay then stays false, so submitting never opens payment.
        if (communityRole != 2) {  // 非该角色时去掉分享有奖功能
            set_share_reward_btn.setVisibility(View.GONE);
            clearRewardSet();
        }


        // All of these clicks are routed to onClick, which switches on the view id.
        set_share_reward_btn.setOnClickListener(this);
        share_reward_layout.setOnClickListener(this);
        exit_set_reward.setOnClickListener(this);
        btn_next_set_reward.setOnClickListener(this);
        share_reward.setOnClickListener(this);
        share_reward_pay_channel.setOnClickListener(this);

        red_money.setOnEditorActionListener(this);
        red_count.setOnEditorActionListener(this);
        goods_size.setOnFocusChangeListener(focusChangeListener);
        initPriceEdit();

        initRedEdit();
    }

    /**
     * The dialog is created once and reused. Later calls only update the amount to pay with the
     * current total_money before showing it again.
     */
    void preToPay() {
        if (payDialog == null) {
            payDialog = new PayDialog(mContext, total_money, new PayDialog.onPayListener() {
                @Override
                public void onSelectChannel(int type, int asset) {
                    // The chosen channel and asset are stored for later use. getPayType,
                    // getAssetType, getGoodsRedMoney, onActivityResult and onRestart all read
                    // them.
                    payType = type;
                    assetType = asset;
                }

                @Override
                public void onCancel() {
                    payDialog.dismiss();
                }

                @Override
                public void onPasswordInputFinished(String pwd) {
                    // The password is stored first so that getPassWord returns it when commitData
                    // reads the form.
                    password = pwd;
                    if (checkCommit())
                        preneser.commitData();
                }

                @Override
                public void pay() {
                    // Both the password path and this direct pay path validate the whole form
                    // again before committing.
                    if (checkCommit())
                        preneser.commitData();
                }
            });
        } else {
            payDialog.setTotal_to_pay(total_money);
        }
        payDialog.show();
    }

    void initRedEdit() {

        red_money.setOnFocusChangeListener(focusChangeListener);
        red_count.setOnFocusChangeListener(focusChangeListener);
        red_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Below 0.5 the user only gets a warning and the text is left as typed. The clamp
                // to "0.5" happens when red_money loses focus.
                if (s != null && !Utils.isEmpty(s.toString())) {
                    String red_counts = red_count.getText().toString();

                    if (!Utils.isEmpty(s.toString()) && Double.valueOf(s.toString()) < 0.5d) {

                        ToastUtils.showToast(context, "红包金额不小于0.5");
                    }
                    setRed_total_money();
                }
            }
        });
        red_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Text starting with "." is skipped. A count below 1, such as "0", is replaced by
                // "1". That setText runs this watcher again with "1", which passes the check and
                // recomputes the total.
                if (s != null && !s.toString().startsWith(".") && !Utils.isEmpty(s.toString())) {

                    if (Integer.valueOf(String.valueOf(s)) < 1) {
                        red_count.setText("1");
                        setRed_total_money();

                        ToastUtils.showToast(context, "红包数量不小于1");
                    }
                    setRed_total_money();
                }
            }
        });
    }

    @Override
    public void setShareMoney(String value) {
        // An empty value shows "0"; any other value is shown after Utils.decFormat.
        set_share_reward_btn.setText(Utils.isEmpty(value) ? "0" : Utils.decFormat(value));
    }

    TextView.OnEditorActionListener formatPriceOnDone = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
            // On Done the text is rewritten with two decimals, so "12.5" becomes "12.50".
            // Returning false leaves the event unconsumed, so the default Done handling still
            // runs.
            switch (i) {
                case EditorInfo.IME_ACTION_DONE:
                    String text = v.getText().toString();

                    if (Utils.isEmpty(text))
                        return false;
                    double d = Double.valueOf(String.valueOf(text));
                    DecimalFormat df = new DecimalFormat("0.00");
                    v.setText(df.format(d));
                    break;
            }
            return false;
        }
    };


    void initPriceEdit() {
        goods_price_old.setOnEditorActionListener(formatPriceOnDone);
        goods_price.setOnEditorActionListener(formatPriceOnDone);

        goods_price.setOnFocusChangeListener(focusChangeListener);
        // Each price field gets its own CashierInputFilter instance.
        goods_price.setFilters(new CashierInputFilter[]{new CashierInputFilter()});

        goods_price_old.setOnFocusChangeListener(focusChangeListener);
        goods_price_old.setFilters(new CashierInputFilter[]{new CashierInputFilter()});
        goods_price_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String old_price = s.toString();
                String new_price = goods_price.getText().toString();

                // This only warns when the original price drops below the discounted price. The
                // correction happens in focusChangeListener when the field loses focus.
                if ((!Utils.isEmpty(old_price) && !Utils.isEmpty(new_price)) && (Double.valueOf(old_price) < Double.valueOf(new_price))) {
                    ToastUtils.showToast(EditGoodsActivity.this, "原价不能低于优惠价");
                }
            }
        });

        // Outside role 2 the brokerage cannot be focused for typing. It can still be filled by
        // code, for example from the price on focus loss.
        if (communityRole != 2)
            goods_brokerage.setFocusable(false);

        goods_brokerage.setOnFocusChangeListener(focusChangeListener);
        goods_brokerage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String new_price = goods_price.getText().toString();  //  优惠价
                if (s.length() > 0) {
                    String finalText = s.toString();

                    // Brokerage above the discounted price is replaced by that price. With price
                    // "20", typing "25" becomes "20"; the setText runs this watcher again and
                    // stops because 20 is not above 20.
                    if (!Utils.isEmpty(finalText) && !Utils.isEmpty(new_price) && Double.valueOf(finalText) > Double.valueOf(new_price)) {
                        ToastUtils.showToast(EditGoodsActivity.this, "佣金不能高于优惠价");
                        goods_brokerage.setText(new_price);
                    }
                }
            }
        });

    }


    private boolean checkPassword() {
        // Both conditions must hold: no trade password has been set according to the stored
        // "isSetPwd" flag, and payType is 4. Returning false stops onClick before the payment
        // channel and PayDialog appear.
        if (SharePerferenceUtils.getIns().getInt("isSetPwd", 0) == 0
                && payType == 4) { //  未设置过交易密码
            dialog = new UIAlertView(context, "", "请先设置交易密码", "取消", "下一步");
            dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    dialog.dismiss();
                }

                @Override
                public void doRight() {
                    Bundle bd = new Bundle();
                    // The stored "isSetPwd" value is passed on as the "type" extra for
                    // SetPwdActivity.
                    bd.putInt("type", SharePerferenceUtils.getIns().getInt("isSetPwd", 0));
                    openActivity(SetPwdActivity.class, bd);
                    dialog.dismiss();
                }
            });


            dialog.show();

            return false;
        }
        return true;
    }


    /**
     * Handles the RequestResult events this activity receives after registering with the event bus
     * in onCreate. Code 200 also sets RESULT_OK for the caller, and the screen finishes whatever
     * the code is.
     */
    public void onEvent(RequestResult ResultAddGoods) {
        switch (ResultAddGoods.getCode()) {
            case 200:
                setResult(Activity.RESULT_OK);
                Toast("操作成功");
                break;
            default:
                Toast(ResultAddGoods.getMessage());
                break;
        }
        finish();
    }

    public void onEvent(Bundle bd) {
        // When a reward payment is due, the Bundle must carry a RequestResult under
        // "KEYWORD_EXTRA_TYPE_SERIALIZABLE" whose data is a WXpayBean. Pay is started with the
        // selected payType. Without a Bundle or a payment, the edit counts as done.
        if (bd != null && shouldPay()) {

            RequestResult obj = (RequestResult) bd.getSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE");
            Gson gson = new Gson();
            WXpayBean paramsResultDO = (WXpayBean) obj.getData();
            new Pay(this).pay(paramsResultDO, payType);
        } else {
            setResult(Activity.RESULT_OK);
            Toast("操作成功");
            finish();
        }
    }

    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // This acts only when a field loses focus, and it corrects the field's value rather
            // than just warning.
            if (!b) {
                switch (view.getId()) {
                    case R.id.goods_price: // 优惠价 价格设置

                        if (goods_price.getText().length() == 0) { //  价格为空
                            ToastUtils.showToast(context, "请输入价格");

                            // An empty price is filled with the "1.00" default and the brokerage
                            // with "0.10".
                            goods_price.setText("1.00");
                            goods_brokerage.setText("0.10");
                        } else {
                            String price = goods_price.getText().toString();
                            String old_price = goods_price_old.getText().toString();

                            if (price != null && !Utils.isEmpty(price.toString())) {
                                double doublePrice = Double.valueOf(String.valueOf(price));

                                // Brokerage is derived as one tenth of the price. A price of "25"
                                // gives 2.5, formatted "2.50" and passed to setGoodsServiceMoney.
                                // If the original price is "20", the price is then reset to "20"
                                // because it may not exceed the original.
                                double money = doublePrice / 10;// 当前比例1/10
                                DecimalFormat df = new DecimalFormat("###0.00");
                                setGoodsServiceMoney(df.format(money));
                                if (!Utils.isEmpty(old_price)) {
                                    double d = Double.valueOf(old_price);
                                    if (doublePrice > d) {
                                        Toast("优惠价不能大于原价");
                                        setGoodsPrice(old_price); //  超过原价时，就设置为原价
                                    }
                                }
                            }
                            // The price text is reformatted again after any reset above, so it is
                            // read from the field rather than from price.
                            goods_price.setText(Utils.decFormat(Double.valueOf(goods_price.getText().toString())));
                        }

                        break;
                    case R.id.goods_price_old:
                        String new_price = goods_price.getText().toString();
                        String old_prices = goods_price_old.getText().toString();
                        if (!Utils.isEmpty(old_prices) && !Utils.isEmpty(new_price) && Double.valueOf(old_prices) < Double.valueOf(new_price)) {
                            // An original price below the discounted price is raised to the
                            // discounted price, formatted with Utils.decFormat.
                            goods_price_old.setText(Utils.decFormat(Double.valueOf(new_price)));
                            Toast("原价不能低于优惠价");
                        }
                        break;

                    case R.id.goods_brokerage:
                        String price = goods_price.getText().toString();
                        String money = goods_brokerage.getText().toString();
                        if (Utils.isEmpty(money) && !Utils.isEmpty(price)) {
                            // An empty brokerage is refilled with one tenth of the price, so a
                            // price of "30" gives Utils.decFormat(3.0).
                            goods_brokerage.setText(Utils.decFormat(Double.valueOf(price) / 10));
                            Toast("佣金必填");
                        }
                        break;

                    case R.id.red_count:
                        String red_counts = red_count.getText().toString();

                        if (!Utils.isEmpty(red_counts) && Integer.valueOf(String.valueOf(red_counts)) < 1) {
                            red_count.setText("1");
                        }
                        break;
                    case R.id.red_money:

                        String red_moneys = red_money.getText().toString();

                        if (red_moneys != null && !Utils.isEmpty(red_moneys.toString()) && Double.valueOf(String.valueOf(red_moneys)) < 0.5d) {
                            red_money.setText("0.5");
                        }
                        break;
                }
            }
        }
    };

    /**
     * Hides the soft keyboard for the window of whichever view currently has focus in the given
     * activity.
     */
    public static void hideSoftKeyboard(BaseActivity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void back(View v) {
        // Leaving asks for confirmation first; only the right-hand button finishes the activity,
        // and nothing is saved.
        cancel = new UIAlertView(EditGoodsActivity.this, "", "确定退出而不保存？", "取消", "确定");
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
    public void setMainImages(String image) {
        if (!Utils.isEmpty(image)) {
            // The image string is a comma-separated list, so "a,b" becomes the gallery list [a,
            // b]. An empty string clears the gallery with null.
            String res[] = image.split(",");
            List<String> imag = new ArrayList<>();
            for (String str : res) {
                imag.add(str);
            }
            fakeImageGallery.setImage(imag);
        } else {
            fakeImageGallery.setImage(null);
        }
    }

    @Override
    public void setGoodsCount(String count) {
    }

    @Override
    public void onCommitSucc(Object object) {

    }

    @Override
    public void setSizeName(String sizeName) {
        goods_size.setText(Utils.isEmpty(sizeName) ? "" : sizeName);
    }

    @Override
    public void setSizeContent(String value) {
        if (!Utils.isEmpty(value)) {
            // Entries fill the five spec fields by position. The value must hold at most five
            // comma-separated entries, because sizeContentView.get(i) indexes the five-element
            // list directly.
            String data[] = value.split(",");
            if (value != null) {
                for (int i = 0; i < data.length; i++) {
                    sizeContentView.get(i).setText(data[i]);
                }
            }
        }
    }

    @Override
    public void setGoodsName(String name) {
        goods_name.setText(Utils.isEmpty(name) ? "" : name);
    }

    @Override
    public void setGoodsIntro(String text) {
        goods_intro.setText(Utils.isEmpty(text) ? "" : text);

    }

    @Override
    public void setGoodsPrice(String text) {
        // An empty price shows "0.00"; any other price is reformatted with Utils.decFormat.
        goods_price.setText(Utils.isEmpty(text) ? "0.00" : Utils.decFormat(text));
    }

    @Override
    public void setGoodsOldPrice(String text) {
        goods_price_old.setText(Utils.isEmpty(text) ? "" : Utils.decFormat(text));
    }

    @Override
    public void setGoodsServiceMoney(String text) {
        goods_brokerage.setText(Utils.isEmpty(text) ? "0.00" : Utils.decFormat(text));
    }

    @Override
    public void setGoodsRedMoney(String text) {
        red_money.setText(Utils.isEmpty(text) ? "0.00" : Utils.decFormat(text));
        // Both red-packet setters recompute the total, so after loadData the button and total show
        // the loaded reward.
        setRed_total_money();
    }

    @Override
    public void setGoodsRedCount(String text) {
        red_count.setText(Utils.isEmpty(text) ? "0" : text);
        setRed_total_money();
    }

    @Override
    public void setShareType(String text) {
        // A shareType of 0 resets the button label and 1 hides the button, which also makes
        // shouldPay false. Any other value changes no view.
        shareType = Utils.isEmpty(text) ? 0 : Integer.valueOf(text);
        switch (shareType) {
            case 0:
                set_share_reward_btn.setText("设置分享有奖");
                break;
            case 1:
                set_share_reward_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCommit() {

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
        ToastUtils.showToast(this, text);
    }

    @Override
    public String getGoodsName() {
        // An empty name shows a toast and returns null rather than an empty string.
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
        if (Utils.isEmpty(String.valueOf(goods_price.getText()))) {
            ToastUtils.showToast(this, "请输入商品价格");
            return "";
        }
        return String.valueOf(goods_price.getText());
    }

    @Override
    public String getGoodsOldPrice() {
        return String.valueOf(goods_price_old.getText());
    }

    @Override
    public String getGoodsServiceMoney() {
        if (Utils.isEmpty(String.valueOf(goods_brokerage.getText()))) {
            ToastUtils.showToast(this, "请输入商品价格");
            return "";
        }
        return String.valueOf(goods_brokerage.getText());
    }

    @Override
    public String getGoodsRedMoney() {
        Double money = Utils.isEmpty(red_money.getText().toString()) ? 0 : Double.valueOf(red_money.getText().toString());
        // The amount is multiplied by ten only when payType is 4 and assetType is 1. For example,
        // "1.5" is sent as "15.0" in that case and as "1.5" otherwise; an empty field gives "0.0".
        return String.valueOf(payType == 4 && assetType == 1 ? money * 10 : money);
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
        return password;
    }

    @Override
    public String getSizeContent() {
        // Only trimmed, non-empty spec values are kept, in field order, and then joined by
        // Utils.formatListToString.
        List<String> res = new ArrayList<>();
        for (CustomEditText text : sizeContentView) {
            if (!Utils.isEmpty(text.getText().toString().trim()))
                res.add(text.getText().toString().trim());
        }
        String ress = Utils.formatListToString(res);
        // Values without a spec name only toast and still return the values. A spec name without
        // values returns "", which makes checkSize fail.
        if (!Utils.isEmpty(ress) && Utils.isEmpty(getSizeName())) {  //  如果有规格，名称为空
            ToastUtils.showToast(context, "请输入规格名称");
        } else if (Utils.isEmpty(ress) && !Utils.isEmpty(getSizeName())) {
            ToastUtils.showToast(context, "请输入规格详情");
            ress = "";
        }
        return ress;
    }

    @Override
    public String getMainImages() {
        String res = Utils.formatListToString(TempData.tempString);
        if (Utils.isEmpty(res)) {
            Toast("请选择商品主图");
            res = "";
        }
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery receives every result first, whatever the pay type, so its image-picking
        // results are handled.
        fakeImageGallery.onActivityResult(requestCode, resultCode, data);
        if (data != null)
            switch (payType) {
                // Only payType 3 results are treated as bank-payment returns, and only while a
                // reward payment is due and the "pay_result" extra is present.
                case 3:
                    if (shouldPay() && data.hasExtra("pay_result"))
                        onBankActivity(data);
                    break;
            }
    }

    void onBankActivity(Intent data) {
        String str = data.getExtras().getString("pay_result");
        // Only a "success" result with "result_data" is parsed as JSON. The activity finishes
        // whatever the result.
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {

                    JSONObject resp = new JSONObject(result);
                    String sign = resp.getString("sign");
                    String dataOrg = resp.getString("data");
                } catch (Exception e) {
                }
            }
        }
        finish();
    }

    @OnClick(R.id.btn_next)
    @Override
    public void onClick(View view) {
        // The view is made non-clickable while its action runs. Every case ends with a break that
        // reaches the setClickable(true) at the end.
        view.setClickable(false);
        switch (view.getId()) {
            case R.id.set_share_reward_btn:
                onClickSetReward();

                break;
            case R.id.btn_next:
                if (checkCommit()) {
                    // When a reward must be paid, the inner break skips the direct commit. The
                    // commit then happens later through the PayDialog callbacks, and only if
                    // checkPassword passes.
                    if (shouldPay()) {
                        if (checkPassword()) {
                            pay_channel_layout.setVisibility(View.VISIBLE);
                            preToPay();
                        }
                        break;
                    }
                    preneser.commitData();
                }

                break;
            case R.id.share_reward_layout_container: //  关闭   设置红包页面
                share_reward_layout.setVisibility(View.GONE);

                break;
            case R.id.exit_set_reward:
                clearRewardSet();

                break;
            case R.id.btn_next_set_reward:

                // The reward panel closes only when a positive total has been computed; otherwise
                // the user is asked for amount and count.
                if (!Utils.isEmpty(red_total_money.getText().toString()) && Utils.doubleFormat(red_total_money.getText().toString()) > 0.0) {
                    setRed_total_money();
                    share_reward.setVisibility(View.GONE);
                } else {
                    ToastUtils.showToast(context, "请输入金额和数量");
                }
                break;

        }
        view.setClickable(true);

    }


    @Override
    public boolean checkCommit() {
        // Every getter runs before the result is combined, so each missing item shows its own
        // toast. In the combined expression, checkPriceSetting is checked first and a failure
        // there skips the isLegal checks.
        String images = getMainImages();
        String goodsName = getGoodsName();
        String price = getGoodsPrice();
        String brokerage = getGoodsServiceMoney();

        boolean res1 = checkSize();

        return checkPriceSetting() && res1 && !Utils.isEmpty(images) && !Utils.isEmpty(brokerage)
                && !Utils.isEmpty(goodsName) && !Utils.isEmpty(price) && Utils.isLegal(goodsName, this) && Utils.isLegal(getGoodsIntro(), this);
    }

    private boolean checkSize() {
        String name = getSizeName();
        String content = getSizeContent();

        // The spec is valid only when name and values are both empty or both filled.
        return (Utils.isEmpty(name) && Utils.isEmpty(content)) || (!Utils.isEmpty(name) && !Utils.isEmpty(content));
    }

    private boolean shouldPay() {
        // A payment is due only when the total is positive and the reward button is still visible.
        // The button is hidden for roles other than 2 and when shareType is 1.
        return !Utils.isEmpty(red_total_money.getText().toString()) && Utils.doubleFormat(red_total_money.getText().toString()) > 0.0 && set_share_reward_btn.getVisibility() != View.GONE;
    }

    /**
     * Returns the reward to its unset state: empty inputs, a total of 0, the default label and all
     * three reward panels hidden.
     */
    void clearRewardSet() {
        red_money.setText("");
        red_count.setText("");
        total_money = 0;
        red_total_money.setText("");
        set_share_reward_btn.setText("设置分享有奖");
        share_reward_layout.setVisibility(View.GONE);
        share_reward.setVisibility(View.GONE);
        share_reward_pay_channel.setVisibility(View.GONE);

    }

    void onClickSetReward() {
        share_reward.setVisibility(View.VISIBLE);
        share_reward_layout.setVisibility(View.VISIBLE);
    }

    void setRed_total_money() {
        double redmoney = 0;
        int count = 0;
        // If either red field is empty, both values stay 0 and nothing is updated below.
        if (!Utils.isEmpty(red_money.getText().toString()) && !Utils.isEmpty(red_count.getText().toString())) {
            redmoney = Double.valueOf(red_money.getText().toString().trim());
            count = Integer.valueOf(red_count.getText().toString().trim());
        }


        // For example, red money "0.8" and count "5" give a total_money of 4.0. The button shows
        // "¥" plus Utils.decFormat(4.0) underlined, the total field shows the same number, and an
        // open PayDialog gets the new amount. A zero amount or count leaves the previous total in
        // place.
        if (!(redmoney == 0 || count == 0)) {
            total_money = count * redmoney;

            DecimalFormat df = new DecimalFormat("###.00");

            set_share_reward_btn.setText("¥" + Utils.decFormat(total_money));

            set_share_reward_btn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线

            red_total_money.setText(Utils.decFormat(total_money));
            if (payDialog != null)
                payDialog.setTotal_to_pay(total_money);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the screen comes back with the stored "payByWx" flag set and payType 1, the
        // activity finishes at once.
        if (SharePerferenceUtils.getIns().getBoolean("payByWx", false) && payType == 1) {

            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (i) {
            // Pressing Done on either red field recomputes the total. Returning false keeps the
            // default Done handling.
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
        return String.valueOf(withPay);
    }

    @Override
    public String getPayType() {
        return String.valueOf(payType);
    }

    @Override
    public String getBankId() {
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
        return "1";
    }


    @Override
    public void ShowLoading() {
        showLoadingDialog();
    }

    @Override
    public void hidesLoading() {
        dissMissDialog();
    }

    boolean checkPriceSetting() {
        String pricel, old_price, brokerage;
        pricel = goods_price.getText().toString();
        old_price = goods_price_old.getText().toString();
        brokerage = goods_brokerage.getText().toString();
        // Empty fields are treated as 0. For example, price 10 with an empty brokerage fails the
        // second check, and the brokerage is refilled with Utils.decFormat(1.0).
        double price = Double.valueOf(Utils.isEmpty(pricel) ? "0" : pricel);
        double price_old = Double.valueOf(Utils.isEmpty(old_price) ? "0" : old_price);
        double brokeraged = Double.valueOf(Utils.isEmpty(brokerage) ? "0" : brokerage);

        if (Utils.isEmpty(pricel) || price == 0) {
            Toast("请设置商品价格");
            return false;
        } else if (Utils.isEmpty(brokerage) || brokeraged <= 0) {
            Toast("请设置商品佣金");
            if (!Utils.isEmpty(pricel))
            setGoodsServiceMoney(Utils.decFormat(price / 10)); // 直接赋值一个 允许范围的佣金
            return false;
        } else if (brokeraged >= price) {
            Toast("佣金设置过高");
            return false;
        } else if (!Utils.isEmpty(old_price) && (price_old < price)) {
            Toast("优惠价不能高于原价，请重新输入");
            return false;
        }
        return true;
    }
}
