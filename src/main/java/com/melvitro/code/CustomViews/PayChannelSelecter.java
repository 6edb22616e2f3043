/*
 * Shows a chooser of payment channel rows and keeps the pick as select plus assetType, along with
 * a display label taken from the pay_hannel string array. init inflates the rows, and
 * formatChannelView fills the row and marker lists and calls initChannel, which picks bank by
 * default. Row clicks update all three fields, grey every marker, report them to
 * OnChannelSelectedListener and then light one marker. setPayChannelStyle limits which rows show
 * and setPayType presets a choice. In each path the lit marker is chosen from the select and
 * assetType fields, not from a passed code.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zk.melvitro.R;

import java.util.ArrayList;

/**
 * Channel picker. Codes are 1 wx, 3 bank, 4 for both melvitro rows (told apart by assetType 1 or 2)
 * and 5 yibao.
 */
public class PayChannelSelecter extends LinearLayout implements View.OnClickListener {

    private RelativeLayout layout;
    private ImageView cancel;
    private LinearLayout channel;
    /**
     * Row containers; formatChannelView fixes their order in the two lists.
     */
    private LinearLayout pc_WX, pc_yinlian, pc_yibao, pc_jinyuanbao, pc_xinyong;
    /**
     * Extra area revealed by tapping show_more.
     */
    private LinearLayout more;
    private TextView show_more;
    //用来分别存放View对象、选择结果标识
    private ArrayList<View> channelViews;
    private ArrayList<ImageView> channelSelectViews;
    //选择支付渠道的操作监听器
    private OnChannelSelectedListener onChannelOperationListener;
    //支付组件选择，默认银行卡
    int select = 3;
    /**
     * 0 after a wx, bank or yibao click, 1 after melvitro and 2 after credit_melvitro.
     */
    int assetType = 0;
    private String[] payChannelText;
    /**
     * Label for the current pick; init sets it to the bank entry, and a code-4 reset with an
     * assetType other than 1 or 2 leaves it unchanged.
     */
    private String selectedChannel;

    public String getSelectedChannel() {
        return selectedChannel;
    }

    public OnChannelSelectedListener getOnChannelOperationListener() {
        return onChannelOperationListener;
    }

    public void setOnChannelOperationListener(OnChannelSelectedListener onChannelOperationListener) {
        this.onChannelOperationListener = onChannelOperationListener;
    }

    /**
     * 由外部来设置支付方式
     *
     * @param type
     * @param assetType
     */
    void setPayType(int type, int assetType) {
        // The fields are set before resetChannel because setSelect reads them. Example:
        // setPayType(4, 2) gives select 4 and label payChannelText[3], and lights index 3, the
        // credit_melvitro row.
        select = type;
        this.assetType = assetType;
        clearSelect();
        resetChannel(type, assetType);

    }

    /**
     * Each style shows the rows its name lists (5 yibao, 3 bank, 1 wx, 4 melvitro of asset 1 or 2) and
     * resets the label and select to bank, leaving assetType as it was. Any other style
     * value does nothing.
     */
    public void setPayChannelStyle(int style) {
        switch (style) {
            case PayChannelStyle.STYLE_534_1:
                hideAllChannel();
                pc_yibao.setVisibility(VISIBLE);
                pc_yinlian.setVisibility(VISIBLE);
                pc_jinyuanbao.setVisibility(VISIBLE);
                // Both styles show the bank row, which initChannel then lights.
                initChannel();
                break;
            case PayChannelStyle.STYLE_5314_2:
                hideAllChannel();
                pc_yibao.setVisibility(VISIBLE);
                pc_yinlian.setVisibility(VISIBLE);
                pc_WX.setVisibility(VISIBLE);
                pc_xinyong.setVisibility(VISIBLE);
                initChannel();
                break;
        }
    }

    public class PayChannelStyle {
        public final static int STYLE_534_1 = 41;
        public final static int STYLE_5314_2 = 42;
    }

    /**
     * Hides all five rows; more and show_more keep their state.
     */
    private void hideAllChannel() {
        for (View view : channelViews) {
            view.setVisibility(GONE);
        }
    }

    /**
     * 在Activity中控制回调用的
     */
    public interface OnChannelSelectedListener {
        /**
         * Receives select unchanged as type, because getPayType does no folding, plus the
         * assetType and the label.
         */
        void afterSelectChannel(int type, int assetType, String channel);

        void onCancel();

    }

    public PayChannelSelecter(Context context) {
        super(context);
        init();
    }

    public PayChannelSelecter(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PayChannelSelecter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Indexes read are 0 for wx, 1 for code 2, 2 for bank, 3 for credit_melvitro, 4 for melvitro
        // and 5 for yibao, so the array needs at least six entries.
        payChannelText = getResources().getStringArray(R.array.pay_hannel);
        channelViews = new ArrayList<>();
        channelSelectViews = new ArrayList<>();
        // Inflated with no parent and then added, so the root's own layout_ attributes from the
        // XML are not applied.
        layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.pay_channel, null);
        addView(layout);
        more = (LinearLayout) layout.findViewById(R.id.more);
        cancel = (ImageView) layout.findViewById(R.id.cancel);
        channel = (LinearLayout) layout.findViewById(R.id.channel_layout);
        show_more = (TextView) layout.findViewById(R.id.show_more);
        pc_jinyuanbao = (LinearLayout) layout.findViewById(R.id.pay_channel_melvitro);
        pc_WX = (LinearLayout) layout.findViewById(R.id.pay_channel_wx);
        pc_xinyong = (LinearLayout) layout.findViewById(R.id.pay_channel_credit_melvitro);
        pc_yinlian = (LinearLayout) layout.findViewById(R.id.pay_channel_bank);
        pc_yibao = (LinearLayout) layout.findViewById(R.id.pay_channel_yibao);
        // Must run after the row fields above are set, since it adds them to the lists.
        formatChannelView();
    }

    /**
     * Picks the label by code: 1-3 read index code - 1 and 5 reads index 5; for 4, assetType 1
     * reads index 4, 2 reads index 3 and any other value keeps the old label. Each path ends in
     * setSelect, which lights a row from the fields, so code 2 sets a label but lights nothing.
     */
    void resetChannel(int order, int assetType) {
        switch (order) {
            case 1:
                selectedChannel = payChannelText[order - 1];//微信
                break;
            case 2:
                selectedChannel = payChannelText[order - 1];//支付宝
                break;
            case 3:
                selectedChannel = payChannelText[order - 1];//银行卡
                break;
            case 4:
                switch (assetType) {
                    case 1:
                        selectedChannel = payChannelText[order];
                        setSelect(order);
                        return;
                    case 2:
                        selectedChannel = payChannelText[order - 1];
                        setSelect(order);
                        return;
                    default:
                        setSelect(order);
                        return;
                }
            case 5:
                selectedChannel = payChannelText[order];
                break;
        }
        setSelect(order);
    }

    /**
     * 设置默认的支付方式：银行卡支付
     */
    void initChannel() {
        // The code is fixed at 3, so only the bank branch runs, giving label payChannelText[2] and
        // select 3.
        int order = 3;
        select = order;
        switch (order) {
            case 1:
                selectedChannel = payChannelText[order - 1];
                break;
            case 2:
                selectedChannel = payChannelText[order - 1];
                break;
            case 3:
                selectedChannel = payChannelText[order - 1];
                break;
            case 4:
                switch (assetType) {
                    case 1:
                        selectedChannel = payChannelText[order];
                        setSelect(order);
                        return;
                    case 2:
                        selectedChannel = payChannelText[order - 1];
                        setSelect(order);
                        return;
                    default:
                        setSelect(order);
                        return;
                }
            case 5:
                selectedChannel = payChannelText[order];
                break;
        }
        // The mark follows the select field, which is reset to 3 above.
        clearSelect();
        setSelect(order);
    }

    /**
     * 初始化ChannelView的点击事件
     */
    void formatChannelView() {
        // Both lists hold yibao, bank, wx, credit_melvitro and melvitro at indexes 0-4, and
        // setSelect depends on this order.
        channelViews.add(pc_yibao);
        channelViews.add(pc_yinlian);
        channelViews.add(pc_WX);
        channelViews.add(pc_xinyong);
        channelViews.add(pc_jinyuanbao);


        // Each marker is looked up inside its own row.
        channelSelectViews.add((ImageView) pc_yibao.findViewById(R.id.pay_channel_yibao_selecter));
        channelSelectViews.add((ImageView) pc_yinlian.findViewById(R.id.pay_channel_bank_selecter));
        channelSelectViews.add((ImageView) pc_WX.findViewById(R.id.pay_channel_wx_selecter));
        channelSelectViews.add((ImageView) pc_xinyong.findViewById(R.id.pay_channel_credit_melvitro_selecter));
        channelSelectViews.add((ImageView) pc_jinyuanbao.findViewById(R.id.pay_channel_melvitro_selecter));

        for (View v : channelViews) {
            v.setOnClickListener(this);
        }
        show_more.setOnClickListener(this);
        more.setOnClickListener(this);
        cancel.setOnClickListener(this);
        setOnClickListener(this);
        // Needs channelSelectViews already filled, since it ends by lighting bank at index 1.
        initChannel();
    }

    public int getSelect() {
        return select;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    /**
     * Returns select as is, so yibao reports 5 and both wallet rows report 4.
     */
    public int getPayType() {
        return getSelect();
    }

    @Override
    public void onClick(View view) {
        int order = 0;
        // Both melvitro rows report select 4, and only assetType tells them apart. Clicks on the
        // view itself or on the more container fall to default and do nothing.
        switch (view.getId()) {
            case R.id.cancel:
                if (onChannelOperationListener != null)
                    onChannelOperationListener.onCancel();
                // Hides the whole chooser after reporting onCancel.
                setVisibility(GONE);
                break;
            case R.id.pay_channel_wx://微信
                order = 1;
                select = 1;
                assetType = 0;
                selectedChannel = payChannelText[order - 1];
                onSelectChnnel(order);
                break;

            case R.id.pay_channel_bank://银行卡支付
                order = 3;
                select = 3;
                assetType = 0;
                selectedChannel = payChannelText[order - 1];
                onSelectChnnel(order);
                break;
            case R.id.pay_channel_melvitro://元宝支付
                order = 4;
                select = 4;
                assetType = 1;
                selectedChannel = payChannelText[order];
                onSelectChnnel(order);
                break;
            case R.id.pay_channel_credit_melvitro://信用元宝
                order = 4;
                select = 4;
                assetType = 2;
                selectedChannel = payChannelText[order - 1];
                onSelectChnnel(order);
                break;
            case R.id.pay_channel_yibao://易宝
                order = 5;
                select = 5;
                assetType = 0;
                selectedChannel = payChannelText[order];
                onSelectChnnel(order);
                break;
            case R.id.show_more://展示更多
                // One-way: show_more hides itself and nothing here hides more again.
                more.setVisibility(VISIBLE);
                show_more.setVisibility(GONE);
                break;

            default:
            {
                break;
            }
        }

    }

    /**
     * The listener runs between clearing and lighting, so it sees the new fields while every
     * marker is grey; the row lit afterwards follows select, not order.
     */
    void onSelectChnnel(int order) {
        clearSelect();
        if (onChannelOperationListener != null)
            onChannelOperationListener.afterSelectChannel(getPayType(), getAssetType(), selectedChannel);
        setSelect(select);
    }

    /**
     * Ignores order and switches on select and assetType: 1 lights index 2, 3 lights index 1, 5
     * lights index 0, and 4 lights index 4 for assetType 1 or index 3 for any other value, 0
     * included. Code 2 and other values light nothing.
     */
    void setSelect(int order) {
        switch (select) {
            case 1:
                channelSelectViews.get(2).setImageResource(R.drawable.default_address_);
                break;
            case 3:
                channelSelectViews.get(1).setImageResource(R.drawable.default_address_);
                break;
            case 4:
                if (assetType == 1) {
                    channelSelectViews.get(4).setImageResource(R.drawable.default_address_);//元宝
                } else {
                    channelSelectViews.get(3).setImageResource(R.drawable.default_address_);//信用元宝
                }

                break;
            case 5:
                channelSelectViews.get(0).setImageResource(R.drawable.default_address_);
                break;
        }
    }

    /**
     * Greys all five markers so that a later setSelect leaves one lit.
     */
    void clearSelect() {
        for (ImageView v : channelSelectViews) {
            v.setImageResource(R.drawable.default_address_grey);
        }
    }

}
