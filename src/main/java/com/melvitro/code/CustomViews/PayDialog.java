/*
 * Bottom-anchored payment dialog that moves a payment through three panels of one inflated layout:
 * a summary with total, account id and chosen channel, a channel picker, and a password pad. Panel
 * switches call hideAll() and then show at most one panel, so switching is done by visibility and
 * never by building new views. The dialog does not settle payments itself; it reports channel
 * choices, the entered password, pay requests and cancels to the onPayListener. The style fixed at
 * construction decides whether it opens on the summary or straight on the password pad, and in
 * that password-only style cancelling the pad closes the dialog instead of returning to the
 * summary.
 */
package com.melvitro.code.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sunday.common.widgets.UIAlertView;
import com.melvitro.code.Utils.Constans;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.wallet.SetPwdActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.utils.OnPasswordInputFinish;
import com.zk.melvitro.utils.PasswordView;
import com.zk.melvitro.utils.SharePerferenceUtils;

/**
 * 支付确认dialog
 */
public class PayDialog extends Dialog implements View.OnClickListener, PayChannelSelecter.OnChannelSelectedListener {
    private TextView next_btn;
    private LinearLayout pay_info;
    private View inflate;
    /**
     * Receives every result of the dialog; it may be null, and each call site checks for that
     * before calling it.
     */
    private onPayListener onPayListener;
    /**
     * Row in the summary panel; tapping it opens the channel picker.
     */
    private RelativeLayout select_pay_channel;



    /**
     * Callbacks read this field when each event fires, so replacing the listener after
     * construction takes effect for the next event.
     */
    public void setOnPayListener(PayDialog.onPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }


    /**
     * Passed to the int-style constructor; any value other than STYLE_SIMPLE_CALL_PASSWORD is
     * handed to the channel selector as its style.
     */
    public static  final int STYLE_FULL_STYLE = 0;
    public static  final int  STYLE_SIMPLE_CALL_PASSWORD = 3;//简单直接调用密码；



    public onPayListener getOnPayListener() {
        return onPayListener;
    }

    private PasswordView passwordView;


    /**
     * Lets a caller jump straight to the pad, hiding the summary and picker.
     */
    public void showPasswordInput() {
        hideAll();
        passwordView.setVisibility(View.VISIBLE);

    }

    private TextView pay_channel_selected;

    /**
     * Called from every public constructor after the field initializers have run, so contentView,
     * dialogStyle and the default melvitroId are already set. It finds the child views, installs
     * the layout, applies the style, then anchors the window at the bottom and stretches it to the
     * display width. The context must be a BaseActivity, because its window manager is reached
     * through that cast. The channel label is set last so it reflects the selector after
     * formatStyle() may have changed its style.
     */
    void init() {
        inflate = LayoutInflater.from(getContext()).inflate(contentView, null);
        passwordView = (PasswordView) inflate.findViewById(R.id.pay_password);
        formatPasswordView();
        pay_info = (LinearLayout) inflate.findViewById(R.id.pay_info);
        next_btn = (TextView) pay_info.findViewById(R.id.btn_next);
        pay_channel_selected = (TextView) pay_info.findViewById(R.id.pay_channel_selected);
        cancel_pay = (ImageView) inflate.findViewById(R.id.cancel_pay);
        pay_unit = (TextView) pay_info.findViewById(R.id.pay_unit);
        payChannel = (PayChannelSelecter) inflate.findViewById(R.id.pay_channel);
        setContentView(inflate);
        pay_total = (TextView) pay_info.findViewById(R.id.pay_total);
        melvitro_id = (TextView) pay_info.findViewById(R.id.melvitro_id);
        select_pay_channel = (RelativeLayout) pay_info.findViewById(R.id.select_pay_channel);
        formatStyle();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); // 此处可以设置dialog显示的位置
        // This uses whatever total and melvitroId the calling constructor set before init().
        // Constructors without an id keep the field initializer's account number.
        pay_total.setText(Utils.decFormat(total_to_pay));
        melvitro_id.setText(melvitroId);
        // 获取屏幕尺寸
        WindowManager windowManager =  ((BaseActivity)mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Only the width is forced to the full display width; the height stays whatever the layout
        // and theme give.
        lp.width = display.getWidth(); // 解决最大宽度的问题
        dialogWindow.setAttributes(lp);
        select_pay_channel.setOnClickListener(this);
        payChannel.setOnChannelOperationListener(this);
        next_btn.setOnClickListener(this);
        cancel_pay.setOnClickListener(this);
        pay_channel_selected.setText(payChannel.getSelectedChannel());
    }

    /**
     * Type and asset start at the Constans defaults until the selector or setPayType() changes
     * them; type 4 is the one payment kind the code gates on a set password.
     */
    private int payType = Constans.DEFAULT_PAYTYPE;
    private int payAsset = Constans.DEFAULT_PAY_ASSET;


    /**
     * Must be called after construction, since payChannel is found in init(). The channel label is
     * not refreshed here, so it keeps its previous text until a channel is picked.
     */
    public void setPayType(int payType, int payAsset) {
        this.payType = payType;
        this.payAsset = payAsset;
        payChannel.setPayType(payType, payAsset);
    }

    /**
     * Both pad callbacks read dialogStyle and onPayListener when they fire, not when they are
     * registered.
     */
    void formatPasswordView() {
        passwordView.setOnCancelClicked(new PasswordView.onCancelClicked() {
            @Override
            public void cancel() {
                if(dialogStyle != STYLE_SIMPLE_CALL_PASSWORD){
                    hideAll();
                    pay_info.setVisibility(View.VISIBLE);
                }else{
                    dismiss();
                }
            }
        });
        passwordView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // The password is stored before the listener sees it; nothing here clears the pad
                // or dismisses the dialog afterwards.
                password = passwordView.getStrPassword();
                if (onPayListener != null) {
                    onPayListener.onPasswordInputFinished(password);
                }
            }
        });
    }

    /**
     * With style 3 only the password pad is shown; with any other value, e.g. 0, the selector gets
     * style 0 and initChannel() copies its type and asset back.
     */
    void formatStyle(){
        switch (dialogStyle){
            case STYLE_SIMPLE_CALL_PASSWORD:
                hideAll();

                passwordView.setVisibility(View.VISIBLE);
                break;
            default:
                setPayChannelStyle(dialogStyle);
                break;
        }
    }

    public void setPayChannelStyle(int style) {
        payChannel.setPayChannelStyle(style);
        initChannel();
    }

    /**
     * Pulls the selector's current type, asset and channel name back so this dialog's fields match
     * whatever the selector's style chose.
     */
    void initChannel() {
        payType = payChannel.getPayType();
        payAsset = payChannel.getAssetType();
        pay_channel_selected.setText(payChannel.getSelectedChannel());
    }


    /**
     * Unlike setMelvitroId(), this updates both the field and the on-screen total.
     */
    public void setTotal_to_pay(double total_to_pay) {
        this.total_to_pay = total_to_pay;
        pay_total.setText(Utils.decFormat(total_to_pay));
    }

    public double getTotal_to_pay() {
        return total_to_pay;
    }

    private double total_to_pay;

    private ImageView cancel_pay;

    private TextView pay_total;

    private TextView melvitro_id;

    private TextView pay_unit;

    private PayChannelSelecter payChannel;

    private int dialogStyle = STYLE_FULL_STYLE;

    /**
     * Unlike the public constructors it does not call init(), so no layout is installed and the
     * view fields stay unset.
     */
    protected PayDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Kept in a field so its own button callbacks can dismiss it; each failed checkPassword()
     * creates a new one.
     */
    UIAlertView dialog;


    /**
     * The account id stays at the logged-in person's account number from the field initializer,
     * and the style stays STYLE_FULL_STYLE.
     */
    public PayDialog(Context context, double total_to_pay, PayDialog.onPayListener onPayListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.setOnPayListener(onPayListener);
        this.total_to_pay = total_to_pay;
        init();
    }

    /**
     * The total stays 0.0, so the summary shows a formatted zero until setTotal_to_pay() is
     * called.
     */
    public PayDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        init();
    }

    public PayDialog(Context context, double total_to_pay, String melvitroId, PayDialog.onPayListener onPayListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.setOnPayListener(onPayListener);
        this.total_to_pay = total_to_pay;
        this.melvitroId = melvitroId;
        init();
    }

    /**
     * The style is stored before init() so formatStyle() sees it; the total stays 0.0.
     */
    public PayDialog(Context context, int dialogStyle, PayDialog.onPayListener onPayListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.setOnPayListener(onPayListener);
        this.dialogStyle = dialogStyle;
        init();
    }

    /**
     * Uses the caller's theme instead of ActionSheetDialogStyle, with full style and a zero total.
     */
    public PayDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        init();
    }


    /**
     * Callers show the panel they want right after this.
     */
    private void hideAll() {
        passwordView.setVisibility(View.GONE);
        pay_info.setVisibility(View.GONE);

        payChannel.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCancel() {
        hideAll();
        if(dialogStyle != STYLE_SIMPLE_CALL_PASSWORD){

            pay_info.setVisibility(View.VISIBLE);
        }
        if (onPayListener != null) {
            onPayListener.onCancel();
        }
    }


    @Override
    public void afterSelectChannel(int type, int asset, String channelName) {
        // The listener sees the new type and asset before this dialog stores them.
        if (onPayListener != null) {
            onPayListener.onSelectChannel(type, asset);
        }
        payType = type;
        payAsset = asset;
        hideAll();
        if(dialogStyle != STYLE_SIMPLE_CALL_PASSWORD){
            pay_info.setVisibility(View.VISIBLE);
        }
        pay_channel_selected.setText(channelName);
        // The result is ignored here; the only effect is the set-password prompt when none is set,
        // and the user stays on the summary.
        if (type == 4) {//圆宝钱包支付时检查是否设置了密码；
            checkPassword();
        }
    }



   private void pay() {
        if (onPayListener != null) {
            onPayListener.pay();
        }
        if (payType == -1||payAsset==-1) {
            return;
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Type 4 shows the pad only when checkPassword() finds a password set, otherwise
                // the prompt appears and the panel stays as it is; every other type goes straight
                // to the listener's pay() without a password.
                switch (payType) {
                    case 4://点击的是圆宝钱包支付；
                        if (checkPassword()) {
                            hideAll();
                            passwordView.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        if(onPayListener!=null){
                            onPayListener.pay();
                        }
                        break;
                }
                break;
            case R.id.cancel_pay:
                // Only the listener is told; the dialog stays open unless the listener dismisses
                // it.
                if (onPayListener != null) {
                    onPayListener.onCancel();
                }
                break;
            case R.id.select_pay_channel:

                hideAll();
                // The picker reports back through afterSelectChannel() or onCancel().
                payChannel.setVisibility(View.VISIBLE);



                break;
        }
    }

    /**
     * 是否设置了密码。
     */
    private boolean checkPassword() {
        // The "isSetPwd" preference defaults to 0 when absent, and 0 is the case that prompts, so
        // a missing value behaves like no password set.
        if (SharePerferenceUtils.getIns().getInt("isSetPwd", 0)==0 && payType == 4) {
            dialog=new UIAlertView(getContext(),"","请先设置交易密码","取消","下一步");
            dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    dialog.dismiss();
                }

                @Override
                public void doRight() {
                    Bundle bd = new Bundle();
                    // The flag is read again when the button is tapped and passed on as the "type"
                    // extra.
                    bd.putInt("type", SharePerferenceUtils.getIns().getInt("isSetPwd", 0));
                    Intent intent = new Intent();
                    intent.putExtras(bd);
                    intent.setClass(getContext(), SetPwdActivity.class);
                    getContext().startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.show();
            // False tells onClick() not to open the pad; afterSelectChannel() ignores it.
            return false;
        } else {
            return true;
        }
    }



    public String getMelvitroId() {
        return melvitroId;
    }

    /**
     * This only stores the value. The melvitro_id label was filled in init() and is not refreshed.
     */
    public void setMelvitroId(String melvitroId) {
        this.melvitroId = melvitroId;
    }

    /**
     * Evaluated for every instance before the constructor body runs, so constructing the dialog
     * needs a person with details available from BaseApplication.
     */
    private String melvitroId = BaseApplication.getInstance().getPerson().getPersonDetail().getAccountNo();

    /**
     * Last password taken from the pad; empty until the first completed input.
     */
    private String password = "";

    private Context mContext;

    private TextView nextBtn;
    private Button takePhoto;
    private Button cancel;
    /**
     * This initializer runs before the constructor body, so init() inflates this layout.
     */
    int contentView = R.layout.custom_dialog_for_pay;

    /**
     * Only the label is set, no field is kept, and it works only after init() has found pay_unit.
     */
    public void setTotal_utit(String total_utit) {
        pay_unit.setText(total_utit);
    }


    /**
     * onPasswordInputFinished fires on each completed pad entry, onSelectChannel after a channel
     * is picked, pay when next is pressed for any type other than 4, and onCancel from the close
     * button and the selector's cancel.
     */
    public interface onPayListener {
        void onPasswordInputFinished(String password);

        void onSelectChannel(int payType, int asset);

        void pay();

        void onCancel();
    }
}
