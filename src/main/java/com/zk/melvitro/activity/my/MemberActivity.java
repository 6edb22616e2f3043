/*
 * Shows the signed-in user's membership tier and sells upgrades to higher tiers. The tier is first
 * drawn in onCreate from the cached memberLevel preference, then from the server through
 * getPersonLevel, which also rewrites the cache, the Person record and the expiry text. Tapping a
 * tier card fills the explain panel and sets status to the wanted tier. The buy button then checks
 * the real-name flag, rejects tiers not above level, and opens a PayDialog whose chosen channel
 * and asset type feed doPayMember. The order reply goes to WeChat, UnionPay, or YeeBaoPayActivity,
 * or for payType 4 is applied at once; UnionPay results return through onActivityResult.
 */
package com.zk.melvitro.activity.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.melvitro.code.CustomViews.CircleImageView;
import com.melvitro.code.CustomViews.PayDialog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.money.SafeActivity;
import com.zk.melvitro.activity.wallet.YeeBaoPayActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.model.PersonLevel;
import com.zk.melvitro.model.WXpayBean;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.widget.AlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.member_image)
    CircleImageView mMemberImage;
    @Bind(R.id.member_status_layout)
    ImageView mMemberStatusLayout;
    @Bind(R.id.xiaomifeng_vip)
    ImageView mXiaomifengVip;
    @Bind(R.id.other_vip)
    RelativeLayout mOtherVip;
    @Bind(R.id.member_person_name)
    TextView mMemberPersonName;
    @Bind(R.id.member_vip_img)
    ImageView mMemberVipImg;
    @Bind(R.id.member_level_text)
    TextView mMemberLevelText;
    @Bind(R.id.member_time_text)
    TextView mMemberTimeText;
    @Bind(R.id.explain_layout)
    RelativeLayout mExplainLayout;
    @Bind(R.id.become_content)
    TextView mBecomeContent;
    @Bind(R.id.buy_btn_one)
    TextView mBuyBtnOne;
    @Bind(R.id.buy_btn_two)
    TextView mBuyBtnTwo;
    @Bind(R.id.member_buy_btn)
    LinearLayout mMemberBuyBtn;
    @Bind(R.id.member_phone)
    ImageView mMemberPhone;
    /**
     * Taken from BaseApplication in onCreate; getPersonLevel writes the fetched memberLevel back
     * into its detail so other screens reading the same Person see the new tier.
     */
    Person person;
    /**
     * level is the user's current tier, 0 to 3 in the switches below; status is the tier picked in
     * the explain panel, 1 to 3, or 0 until a paid tier card is tapped. The buy button only
     * proceeds when status is above level.
     */
    int level, status;
    /**
     * Static and replaced on every onCreate; doPayMember sends WeChat requests through whichever
     * instance was created last.
     */
    public static IWXAPI wxApi;
    private PayDialog payDialog;
    /**
     * payType and asset hold the PayDialog's current choice of channel and asset type.
     * showPayDialog resets them to 3 and 2 each time, so a choice from an earlier dialog does not
     * carry over. doPayMember sends both to the server.
     */
    private int payType = 3;
    private int asset = 2;
    /**
     * Read from preferences on each buy tap; "0", which is also the default when nothing is
     * stored, means the user has not completed real-name verification.
     */
    String isSafe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        ButterKnife.bind(this);
        // The level request answers through a callback. The lines below draw the screen from the
        // cached level first, and the server reply redraws it when it arrives.
        getPersonLevel();
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // With nothing cached, level falls back to 0, the first tier.
        level = SharePerferenceUtils.getIns().getInt("memberLevel", 0);
        person = BaseApplication.getInstance().getPerson();
        mMemberPersonName.setText(person.getPersonDetail().getPersonNickname());
        // A null image URL skips Picasso and leaves whatever the CircleImageView shows from the
        // layout.
        if (person.getPersonDetail().getPersonImage() != null) {
            Picasso.with(mContext).load(person.getPersonDetail().getPersonImage()).into(mMemberImage);
        }
        // Maps level 0 to 3 onto title text, the card to show and per-tier images; any other value
        // leaves the layout's defaults. Level 0 shows only mXiaomifengVip, so the VIP image and
        // level text are not set for it.
        switch (level) {
            case 0://小蜜蜂
                mTitle.setText("小蜜蜂");
                mXiaomifengVip.setVisibility(View.VISIBLE);
                mOtherVip.setVisibility(View.GONE);
                mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level1);
                break;
            case 1://股东
                mTitle.setText("股东");
                mXiaomifengVip.setVisibility(View.GONE);
                mOtherVip.setVisibility(View.VISIBLE);
                mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level2);
                mMemberVipImg.setBackgroundResource(R.mipmap.member_v2);
                mOtherVip.setBackgroundResource(R.mipmap.member_card2);
                mMemberLevelText.setText("股东");
                break;
            case 2://董事
                mTitle.setText("董事");
                mXiaomifengVip.setVisibility(View.GONE);
                mOtherVip.setVisibility(View.VISIBLE);
                mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level3);
                mMemberVipImg.setBackgroundResource(R.mipmap.member_v3);
                mOtherVip.setBackgroundResource(R.mipmap.member_card3);
                mMemberLevelText.setText("董事");
                break;
            case 3://董事长
                mTitle.setText("董事长");
                mXiaomifengVip.setVisibility(View.GONE);
                mOtherVip.setVisibility(View.VISIBLE);
                mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level4);
                mMemberVipImg.setBackgroundResource(R.mipmap.member_v4);
                mOtherVip.setBackgroundResource(R.mipmap.member_card4);
                mMemberLevelText.setText("董事长");
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this activity, for example from SafeActivity, YeeBaoPayActivity or a
        // payment app, refetches the tier and closes any pay dialog left open.
        getPersonLevel();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @OnClick({R.id.back, R.id.xiaomifeng_member, R.id.quyu_layout, R.id.shegnji_layout, R.id.daqu_layout, R.id.explain_cancel, R.id.member_buy_btn, R.id.member_phone})
    public void onClick(View view) {
        // Every bound id arrives here; the id picks the action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.member_phone:
                // This is the app's own AlertDialog widget, not android.app's. Its positive button
                // starts ACTION_CALL, which dials straight away and needs the CALL_PHONE
                // permission.
                new AlertDialog(mContext).builder().setMsg("是否呼叫0000-00000000？").setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mobile = "0000-00000000";
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
            // The free tier card opens the panel without a buy button and leaves status untouched.
            case R.id.xiaomifeng_member:
                mExplainLayout.setVisibility(View.VISIBLE);
                mBecomeContent.setText("   1、发广告包、佣金包、专属红包\n" +
                        "   2、创建1个社群，1个淘微店。\n" +
                        "   3、查看、分享红包获取收益。\n" +
                        "   4、分享佣金包促成购买，可得该佣金分成。\n");
                mMemberBuyBtn.setVisibility(View.GONE);
                mMemberPhone.setVisibility(View.GONE);
                break;
            // Each paid tier card fills the panel, shows the buy button and sets status to 1, 2 or
            // 3. The price written into mBuyBtnOne (88, 1000, 10000) matches the amount that the
            // status switch under member_buy_btn passes to showPayDialog.
            case R.id.quyu_layout:
                mExplainLayout.setVisibility(View.VISIBLE);
                mMemberBuyBtn.setVisibility(View.VISIBLE);
                mMemberPhone.setVisibility(View.GONE);
                mBecomeContent.setText("   1、会费88元，有效期限一个月。\n" +
                        "   2、小蜜蜂所有权限。\n" +
                        "   3、可拥有3个社群，3个淘微店。\n" +
                        "   4、注册好友购买会员，可得一定的伙伴会费提成。\n" +
                        "   5、分享广告包、佣金包、理财包可得一定的提成。\n");
                mBuyBtnOne.setText("88");
                mBuyBtnTwo.setText("元/一个月");
                status = 1;
                break;
            case R.id.shegnji_layout:
                mExplainLayout.setVisibility(View.VISIBLE);
                mMemberBuyBtn.setVisibility(View.VISIBLE);
                mMemberPhone.setVisibility(View.GONE);
                mBecomeContent.setText("   1、会费1000元，有效期限一年。\n" +
                        "   2、小蜜蜂所有权限。\n" +
                        "   3、可拥有5个社群，5个淘微店。\n" +
                        "   4、注册好友购买会员，可得高额的伙伴会费提成。\n" +
                        "   5、分享广告包、佣金包、理财包可得高额提成。\n");
                mBuyBtnOne.setText("1000");
                mBuyBtnTwo.setText("元/一年");
                status = 2;
                break;
            case R.id.daqu_layout:
                mExplainLayout.setVisibility(View.VISIBLE);
                mMemberBuyBtn.setVisibility(View.VISIBLE);
                mMemberPhone.setVisibility(View.GONE);
                mBecomeContent.setText("   1、会费1万元，有效期限永久。\n" +
                        "   2、小蜜蜂所有权限。\n" +
                        "   3、可拥有100个社群，100个淘微店。\n" +
                        "   4、具有私董会入会申请资格。\n" +
                        "   5、注册好友购买会员，可得超高额的伙伴会费提成。\n" +
                        "   6、分享广告包、佣金包、理财包可得超高额提成。\n");
                mBuyBtnOne.setText("10000");
                mBuyBtnTwo.setText("元/永久");
                status = 3;
                break;
            // Closing the panel restores the phone icon; status keeps the last tier picked.
            case R.id.explain_cancel:
                mExplainLayout.setVisibility(View.GONE);
                mMemberPhone.setVisibility(View.VISIBLE);
                break;
            case R.id.member_buy_btn:
                // Real-name verification comes before any payment: with the flag at "0" the user
                // is only offered SafeActivity, and no order is made.
                isSafe = SharePerferenceUtils.getIns().getString("isSafe", "0");
                if ("0".equals(isSafe)) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("为保障您的权益，请进行实名认证");
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            intent = new Intent(mContext, SafeActivity.class);
                            startActivity(intent);
                        }
                    });
                    builder.setNegativeButton("否", null);
                    builder.show();
                } else {
                    // Example: a user at level 1 who picks quyu_layout (status 1) only gets the
                    // toast, while picking shegnji_layout (status 2) opens the dialog for 1000.
                    if (level >= status) {
                        ToastUtils.showToast(mContext, "请选择大于当前会员等级");
                    } else {
                        switch (status) {
                            case 1:
                                showPayDialog(88);
                                break;
                            case 2:
                                showPayDialog(1000.00);
                                break;
                            case 3:
                                showPayDialog(10000.00);
                                break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shared error path for both server requests: it closes the loading dialog that
     * showLoadingDialog opened and tells the user the fetch failed.
     */
    public void onFailure() {
        dissMissDialog();
        ToastUtils.showToast(mContext, "信息获取失败");
    }

    /**
     * Opens a PayDialog for the given amount. Its listener stores the picked channel and asset
     * type, then either asks for a password or places the order right away.
     */
    void showPayDialog(final double total_to_pay) {
        payType = 3;
        asset = 2;
        // The account number shown in the dialog comes from the application's Person, not from the
        // person field.
        payDialog = new PayDialog(this, total_to_pay,
                BaseApplication.getInstance().getPerson().getPersonDetail().getAccountNo(), new PayDialog.onPayListener() {
            @Override
            public void onSelectChannel(int paytype, int assetType) {
                payType = paytype;
                asset = assetType;
            }

            @Override
            public void onCancel() {
                payDialog.dismiss();
            }

            @Override
            public void onPasswordInputFinished(String pwd) {
                showLoadingDialog();
                // The amount is truncated to int, then multiplied by 10 when asset is 1; for
                // example 1000.00 becomes 1000 and then 10000 before being sent.
                int money = (int)total_to_pay;
                if (asset == 1) {
                    money *= 10;
                }
                doPayMember(money, pwd);
            }

            // Only payType 4 asks for a password. Every other channel sends the truncated amount
            // at once with an empty password and no asset scaling.
            @Override
            public void pay() {
                switch (payType) {
                    case 4:
                        payDialog.showPasswordInput();
                        break;
                    default:
                        showLoadingDialog();
                        doPayMember((int)total_to_pay, "");
                        break;
                }
            }
        });
        payDialog.show();
    }

    /**
     * Receives the result intent of the UnionPay payment started in doPayMember.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends here with no result dialog.
        if (data == null) {
            return;
        }
        String msg = "";

        /**
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String payResult = data.getExtras().getString("pay_result");
        if (payResult.equalsIgnoreCase("success")) {
            // With result_data present, its sign and data fields go to verify together with
            // serverMode; a JSONException is swallowed and leaves msg empty.
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    boolean ret = verify(dataOrg, sign, serverMode);
                    if (ret) {
                        // 验证通过后，显示支付结果
                        msg = "支付成功！";
                        mExplainLayout.setVisibility(View.GONE);
                        mMemberPhone.setVisibility(View.VISIBLE);
                        payDialog.dismiss();
                        // After a successful payment the activity finishes; the result dialog
                        // below is still built and shown.
                        finish();
                    } else {
                        // 验证不通过后的处理
                        msg = "支付失败！";
                    }
                } catch (JSONException e) {
                }
            } else {
                // 未收到签名信息
                msg = "支付成功！";
                mExplainLayout.setVisibility(View.GONE);
                mMemberPhone.setVisibility(View.VISIBLE);
                payDialog.dismiss();
                finish();
            }
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (payResult.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        // A pay_result outside success, fail and cancel leaves msg empty, yet the dialog still
        // appears.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Passed to UPPayAssistEx.startPay as the mode argument and to verify.
     */
    String serverMode = "00";

    // 客户端不验签，始终返回 true
    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }

    /**
     * Places the membership order, sending orderMoney, payType and asset as strings plus the
     * password (empty unless payType is 4). The reply decides which payment channel takes over.
     */
    private void doPayMember(int orderMoney, String pwd) {
        getRequestService().getMemberOrder(orderMoney + "", payType + "", asset + "", pwd, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<WXpayBean> payResult = getResult0Object(response, new TypeToken<ResultDO<WXpayBean>>() {
                }.getType());
                // The loading dialog closes before the result code is checked, so it closes on
                // server errors too.
                dissMissDialog();
                if (payResult.getCode() == 200) {
                    switch (payType) {
                        // The WeChat request is filled from server-signed fields; only
                        // packageValue is fixed, as "Sign=WXPay".
                        case 1://微信
                            PayReq request = new PayReq();
                            request.appId = payResult.getData().getAppid();
                            request.partnerId = payResult.getData().getPartnerid();
                            request.prepayId = payResult.getData().getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = payResult.getData().getNoncestr();
                            request.timeStamp = payResult.getData().getTimestamp();
                            request.sign = payResult.getData().getSign();
                            wxApi.sendReq(request);
                            break;
                        // The server returns a UnionPay transaction number; startPay opens the
                        // UnionPay control, and its outcome returns through onActivityResult.
                        case 3://银联
                            String tn = payResult.getData().getTn();
                            UPPayAssistEx.startPay(mContext, null, null, tn, serverMode);
                            break;
                        // This channel pays on a web page shown in YeeBaoPayActivity; coming back
                        // triggers onRestart, which refetches the tier.
                        case 5://易宝
                            String url = payResult.getData().getUrl();
                            intent = new Intent(mContext, YeeBaoPayActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                            break;
                        // A balance payment is done once the server replies 200, so the screen
                        // switches at once to the bought tier. Status 1 to 3 maps to the same
                        // looks as level 1 to 3. level itself changes only when getPersonLevel
                        // answers.
                        case 4:
                            ToastUtils.showToast(mContext, "成为网红!");
                            payDialog.dismiss();
                            mExplainLayout.setVisibility(View.GONE);
                            mMemberPhone.setVisibility(View.VISIBLE);
                            switch (status) {
                                case 1:
                                    mTitle.setText("股东");
                                    mXiaomifengVip.setVisibility(View.GONE);
                                    mOtherVip.setVisibility(View.VISIBLE);
                                    mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level2);
                                    mMemberVipImg.setBackgroundResource(R.mipmap.member_v2);
                                    mOtherVip.setBackgroundResource(R.mipmap.member_card2);
                                    mMemberLevelText.setText("股东");
                                    break;
                                case 2:
                                    mTitle.setText("董事");
                                    mXiaomifengVip.setVisibility(View.GONE);
                                    mOtherVip.setVisibility(View.VISIBLE);
                                    mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level3);
                                    mMemberVipImg.setBackgroundResource(R.mipmap.member_v3);
                                    mOtherVip.setBackgroundResource(R.mipmap.member_card3);
                                    mMemberLevelText.setText("董事");
                                    break;
                                case 3:
                                    mTitle.setText("董事长");
                                    mXiaomifengVip.setVisibility(View.GONE);
                                    mOtherVip.setVisibility(View.VISIBLE);
                                    mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level4);
                                    mMemberVipImg.setBackgroundResource(R.mipmap.member_v4);
                                    mOtherVip.setBackgroundResource(R.mipmap.member_card4);
                                    mMemberLevelText.setText("董事长");
                                    break;
                            }
                            getPersonLevel();
                            break;
                    }
                } else {
                    // For a non-200 code the server's own message is shown, and no payment channel
                    // starts.
                    ToastUtils.showToast(mContext, payResult.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * Fetches the user's current tier and expiry, keeps level, the cached preference and the
     * Person record in step, and redraws the tier views.
     */
    private void getPersonLevel() {
        getRequestService().getPersonLevel(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<PersonLevel> levelResult = getResult0Object(response, new TypeToken<ResultDO<PersonLevel>>() {
                }.getType());
                if (levelResult.getCode() == 200) {
                    int memberLevel = levelResult.getData().getMemberLevel();
                    level = memberLevel;
                    // Caching the tier lets the next onCreate draw the right tier before this
                    // request answers.
                    SharePerferenceUtils.getIns().putInt("memberLevel", memberLevel);
                    person.getPersonDetail().setMemberLevel(memberLevel);
                    String endEffect = levelResult.getData().getEndEffect();
                    // endEffect comes as "yyyy-MM-dd HH:mm:ss" and is shown as "yyyy-MM-dd"
                    // followed by 到期. A null value or a parse failure leaves endDate null, so the
                    // previous expiry text stays.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat simplet = new SimpleDateFormat("yyyy-MM-dd");
                    Date parse = null;
                    String endDate = null;
                    try {
                        if (endEffect != null) {
                            parse = simpleDateFormat.parse(endEffect);
                            endDate = simplet.format(parse);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (endDate != null) {
                        mMemberTimeText.setText(endDate+"到期");
                    }
                    // Same level-to-look mapping as in onCreate, now driven by the server's value.
                    switch (memberLevel) {
                        case 0://小蜜蜂
                            mTitle.setText("小蜜蜂");
                            mXiaomifengVip.setVisibility(View.VISIBLE);
                            mOtherVip.setVisibility(View.GONE);
                            mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level1);
                            break;
                        case 1://股东
                            mTitle.setText("股东");
                            mXiaomifengVip.setVisibility(View.GONE);
                            mOtherVip.setVisibility(View.VISIBLE);
                            mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level2);
                            mMemberVipImg.setBackgroundResource(R.mipmap.member_v2);
                            mOtherVip.setBackgroundResource(R.mipmap.member_card2);
                            mMemberLevelText.setText("股东");
                            break;
                        case 2://董事
                            mTitle.setText("董事");
                            mXiaomifengVip.setVisibility(View.GONE);
                            mOtherVip.setVisibility(View.VISIBLE);
                            mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level3);
                            mMemberVipImg.setBackgroundResource(R.mipmap.member_v3);
                            mOtherVip.setBackgroundResource(R.mipmap.member_card3);
                            mMemberLevelText.setText("董事");
                            break;
                        case 3://董事长
                            mTitle.setText("董事长");
                            mXiaomifengVip.setVisibility(View.GONE);
                            mOtherVip.setVisibility(View.VISIBLE);
                            mMemberStatusLayout.setBackgroundResource(R.mipmap.member_level4);
                            mMemberVipImg.setBackgroundResource(R.mipmap.member_v4);
                            mOtherVip.setBackgroundResource(R.mipmap.member_card4);
                            mMemberLevelText.setText("董事长");
                            break;
                    }
                } else {
                    // For a non-200 code the server message is shown, and level and the cache keep
                    // their previous values.
                    ToastUtils.showToast(mContext, levelResult.getMessage());
                }
            }
        }, null, this);
    }


}
