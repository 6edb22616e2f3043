/*
 * Shows one shop order in detail: buyer contact, goods, price, amounts, order number and the dates
 * of each stage. onCreate inflates the layout, binds the views, then builds an OrderDetailPreneser
 * from the launching Intent and starts loading; the presenter fills the screen by calling back
 * through the IOrderDetail methods here. Most text setters show a blank for an empty value, and
 * each date setter hides its whole row when the date is empty. Tapping the copy button puts the
 * displayed order number on the clipboard.
 */
package com.melvitro.code.Activity.twdian;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.OrderDetail;
import com.melvitro.code.Presneter.OrderDetailPreneser;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IOrderDetail;
import com.zk.melvitro.R;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivityNew implements View.OnClickListener, IOrderDetail {

    /**
     * Each annotated field is filled by the generated ViewBinder, which assigns it directly, so
     * these fields must stay non-private and their types must match the views in
     * activity_order_detail2.
     */
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.goods_name)
    TextView goods_name;
    @Bind(R.id.goods_intro)
    TextView goods_intro;
    /**
     * Bound to the view with id proImage, not an id named after the field.
     */
    @Bind(R.id.proImage)
    ImageView goods_image;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.count)
    TextView count;
    @Bind(R.id.total_count)
    TextView total_count;
    @Bind(R.id.size)
    TextView size;
    @Bind(R.id.total_money)
    TextView total_money;
    @Bind(R.id.order_number)
    TextView order_number;
    @Bind(R.id.pay_time)
    TextView pay_time;
    @Bind(R.id.order_time)
    TextView order_time;
    @Bind(R.id.send_time)
    TextView send_time;
    @Bind(R.id.sign_time)
    TextView sign_time;
    @Bind(R.id.return_time)
    TextView return_time;
    @Bind(R.id.refund_time)
    TextView refund_time;
    @Bind(R.id.apply_refund_time)
    TextView apply_refund_time;
    @Bind(R.id.apply_return_time)
    TextView apply_return_time;
    @Bind(R.id.order_state)
    TextView order_state;
    @Bind(R.id.copy_order)
    TextView copy_order;
    @Bind(R.id.goods_info)
    LinearLayout goods_info;
    @Bind(R.id.size_name)
    TextView size_name;
    OrderDetail orderDetail;
    /**
     * Created in onCreate and also stored in the base class field basePreneser.
     */
    OrderDetailPreneser preneser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail2);
        // Must follow setContentView, since binding looks the views up in the inflated layout and
        // fails if any bound id is missing.
        ButterKnife.bind(this);
        preneser = new OrderDetailPreneser(this,getIntent());
        basePreneser = preneser;
        setActivityTitle("订单详情");
        // Runs only after binding, because the presenter's callbacks write straight into the bound
        // views; a callback arriving before ButterKnife.bind would meet null fields.
        preneser.loadData();
        copy_order.setOnClickListener(this);
        goods_info.setOnClickListener(this);
        // Fake bold draws the price with a thicker stroke on the paint rather than switching to a
        // bold typeface.
        price.getPaint().setFakeBoldText(true); // 字体调粗
    }

    /**
     * 复制订单号
     * */
    void copy(){

        // Copies whatever the order number view currently shows, so before setOrderId has run, or
        // after it set a blank, the clipboard gets that text as is.
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(order_number.getText());
        ToastUtils.showToast(this,"已复制", 0);
    }

    @Override
    public void setOrderDetail(OrderDetail orderDetail) {

    }

    @Override
    public void setGoodsSizeName(String value) {
        // Appends a colon so the value reads as a label, e.g. "Color" is shown as "Color:"; an
        // empty value shows nothing rather than a lone colon.
        size_name.setText(Utils.isEmpty(value) ? "" : value+":");
    }

    @Override
    public void Toast(String msg) {
        ToastUtils.showToast(this, msg);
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
    public void setOrderId(String value) {
        order_number.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setOrderState(int status) {

    }

    @Override
    public void setOrderStateText(String value) {
        // Unlike the other text setters, an empty state falls back to the fixed text 订单详情 instead
        // of a blank.
        order_state.setText(Utils.isEmpty(value) ? "订单详情" : value);
    }

    @Override
    public void setBuyerName(String value) {
        name.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setBuyerMobile(String value) {
        mobile.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setBuyerAddress(String value) {
        address.setText(Utils.isEmpty(value)? "":value);
    }

    @Override
    public void setGoodsName(String value) {
        goods_name.setText(Utils.isEmpty(value)?"":value);
    }

    @Override
    public void setGoodsIntro(String value) {
        goods_intro.setText(Utils.isEmpty(value) ? "" : value);
    }

    @Override
    public void setGoodsImage(String value) {
        // Nothing is loaded for an empty address, so the view keeps its current image; a failed
        // load shows the default_error drawable.
        if(!Utils.isEmpty(value))
            Picasso.with(this).load(value).error(R.drawable.default_error).into(goods_image);
    }

    @Override
    public void setGoodsPrice(String value) {
        // A non-empty price passes through Utils.decFormat before display; total_money below
        // follows the same rule.
        price.setText(Utils.isEmpty(value) ? "" : Utils.decFormat(value));
    }

    @Override
    public void setGoodsPriceOld(String value) {

    }

    @Override
    public void setGoodsTotalMoney(String value) {
        total_money.setText(Utils.isEmpty(value) ? "" : Utils.decFormat(value));
    }

    @Override
    public void setOrderTime(String value) {
        // Each stage date has its own row layout: an empty date hides the whole row with GONE so
        // it takes no space, and a present date makes the row visible again and fills in the text.
        // The date setters below repeat this pattern for their own rows.
        if(Utils.isEmpty(value))
            findViewById(R.id.order_layout).setVisibility(View.GONE);
        else{
            findViewById(R.id.order_layout).setVisibility(View.VISIBLE);
            order_time.setText(value);
        }
    }

    @Override
    public void setPayTime(String value) {
        if(Utils.isEmpty(value))
            findViewById(R.id.pay_layout).setVisibility(View.GONE);
        else{
            findViewById(R.id.pay_layout).setVisibility(View.VISIBLE);
            pay_time.setText(value);
        }
    }

    @Override
    public void setSendTime(String value) {
        if(Utils.isEmpty(value))
            findViewById(R.id.send_layout).setVisibility(View.GONE);
        else{
            findViewById(R.id.send_layout).setVisibility(View.VISIBLE);
            send_time.setText(value);
        }
    }

    @Override
    public void setReceiveTime(String value) {
        // The receive date goes into the sign_time view inside sign_layout.
        if(Utils.isEmpty(value))
            findViewById(R.id.sign_layout).setVisibility(View.GONE);
        else{
            findViewById(R.id.sign_layout).setVisibility(View.VISIBLE);
            sign_time.setText(value);
        }

    }

    @Override
    public void setRefundTime(String value) {
        if(Utils.isEmpty(value))
            findViewById(R.id.refund_layout).setVisibility(View.GONE);
        else{
            findViewById(R.id.refund_layout).setVisibility(View.VISIBLE);
            refund_time.setText(value);
        }
    }

    @Override
    public void setReturnTime(String value) {
        if(Utils.isEmpty(value))
            findViewById(R.id.return_layout).setVisibility(View.GONE);
        else{
            findViewById(R.id.return_layout).setVisibility(View.VISIBLE);
            return_time.setText(value);
        }
    }

    @Override
    public void setApplyRefundTime(String value) {
        if(Utils.isEmpty(value))
            findViewById(R.id.apply_refund_layout).setVisibility(View.GONE);
        else {
            findViewById(R.id.apply_refund_layout).setVisibility(View.VISIBLE);
            apply_refund_time.setText(value);
        }
    }

    @Override
    public void setApplyReturnTime(String value) {
        if(Utils.isEmpty(value))
            findViewById(R.id.apply_return_layout).setVisibility(View.GONE);
        else{
            findViewById(R.id.apply_return_layout).setVisibility(View.VISIBLE);
            apply_return_time.setText(value);
        }

    }

    @Override
    public void clickBuy(String recommend) {

    }

    @Override
    public void setGoodsBuySize(String value) {
        size.setText(Utils.isEmpty(value)?"":value);
    }

    @Override
    public void setGoodsBuyCount(String value) {
        // Written as given, with no emptiness check, unlike the neighbouring setters.
        count.setText(value);
    }

    @Override
    public void setTotalCount(String value) {
        // Prefixes an x to read as a quantity, so "3" is shown as "x3"; an empty value shows
        // nothing.
        total_count.setText(Utils.isEmpty(value)?"":"x"+value);
    }

    @Override
    public String getPayChannel() {
        return null;
    }

    @Override
    public String getPayChannelAsset() {
        return null;
    }

    @Override
    public void setCommitBtn(String retxt, View.OnClickListener listener) {

    }

    @Override
    public void commit() {

    }


    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; copy_order and goods_info both register this
        // activity as their listener in onCreate.
        switch (v.getId()){
            case R.id.copy_order:
                copy();
                break;
            case R.id.goods_info:
                Intent intent=new Intent();
                break;
        }
    }
}
