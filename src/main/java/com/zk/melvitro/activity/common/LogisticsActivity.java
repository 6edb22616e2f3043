/*
 * Shows the logistics details of one order: an embedded web page for the order's tracking content,
 * the carrier name and number, and a summary of the purchased item. The intent's "type" extra
 * picks whether the serialized "item" extra is a buyer order or a seller order. The matching
 * initView overload then builds the page address from the order id and fills the views. Tapping
 * the express button copies the logistics number that onCreate stored to the clipboard.
 */
package com.zk.melvitro.activity.common;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.Bean.ResultBuyerOrders;
import com.melvitro.code.Bean.ResultSellerOrders;
import com.melvitro.code.net.RequestServerApiUsing;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;

public class LogisticsActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;

    @Bind(R.id.logistics_express_img)
    ImageView mLogisticsExpressImg;
    @Bind(R.id.logistics_express_name)
    TextView mLogisticsExpressName;
    @Bind(R.id.logistics_express_number)
    TextView mLogisticsExpressNumber;
    @Bind(R.id.logistics_express_btn)
    Button mLogisticsExpressBtn;
    @Bind(R.id.logistics_shop_img)
    ImageView mLogisticsShopImg;
    @Bind(R.id.logistics_shop_name)
    TextView mLogisticsShopName;
    @Bind(R.id.logistics_shop_color)
    TextView mLogisticsShopColor;
    @Bind(R.id.logistics_shop_introduce)
    TextView mLogisticsShopIntroduce;
    @Bind(R.id.logistics_shop_price)
    TextView mLogisticsShopPrice;
    @Bind(R.id.logistics_shop_size)
    TextView mLogisticsShopSize;
    @Bind(R.id.logistics_shop_number)
    TextView mLogisticsShopNumber;
    @Bind(R.id.logistics_shop_allnumber)
    TextView mLogisticsShopAllnumber;
    @Bind(R.id.logistics_shop_allmoney)
    TextView mLogisticsShopAllmoney;
    @Bind(R.id.logistics_webview)
    WebView mLogisticsWebview;


    /**
     * This starting address is replaced in onCreate before any initView call, so only the base
     * read from BaseApplication.ApiFromServer is used for loading.
     */
    private String url = RequestServerApiUsing.Server_Url + "/purchaseLogistical/getLogisticalContent.htm?orderId=";
    private ResultSellerOrders.Items sellerItem;
    private ResultBuyerOrders.Items buyerItem;
    /**
     * Set in onCreate from the chosen order's logistical number and read later by onClick when the
     * user copies it.
     */
    private String logisticsNumber = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);

        mTitle.setText("物流详情");

        // initView adds the order id after the trailing "orderId=", so this base has to end with
        // that parameter name.
        url = BaseApplication.ApiFromServer.getPurchaseLogistical_getLogisticalInfo() + "?orderId=";

        // Type 0 is also the default when the extra is missing, so a caller that passes no type is
        // treated as a buyer order. Any value other than 0 or 1 leaves both items null and skips
        // initView, and the screen keeps its layout defaults.
        switch (getIntent().getIntExtra("type", 0)) {
            case 0:
                buyerItem = (ResultBuyerOrders.Items) getIntent().getSerializableExtra("item");
                logisticsNumber = buyerItem.getLogisticalNo();
                initView(buyerItem);
                break;
            case 1:
                sellerItem = (ResultSellerOrders.Items) getIntent().getSerializableExtra("item");
                logisticsNumber = sellerItem.getLogisticalNo();
                initView(sellerItem);
                break;
        }


    }

    /**
     * Fills the screen from a seller order; the body matches the buyer overload below, line for
     * line.
     */
    private void initView(ResultSellerOrders.Items item) {
        // url is appended to rather than rebuilt, so each call adds another id. For example, a
        // base ending "?orderId=" plus order id 42 gives "...?orderId=42". This depends on
        // initView running once per onCreate.
        url = url + item.getOrderId();
        mLogisticsWebview.loadUrl(url);
        WebSettings webSettings = mLogisticsWebview.getSettings();
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);

        mLogisticsExpressName.setText(item.getLogisticalName());
        mLogisticsExpressNumber.setText("订单编号:" + item.getLogisticalNo());
        // Any exception thrown while building or starting the image request is swallowed, so the
        // rest of the views are still filled. The default_person drawable is shown while loading
        // and again if the load itself fails.
        try {
            Picasso.with(mContext)
                    .load(item.getPictureUrl())
                    .error(R.drawable.default_person)
                    .placeholder(R.drawable.default_person)
                    .into(mLogisticsShopImg);
        } catch (Exception e) {
        }

        mLogisticsShopName.setText(item.getCommodityTitle());
        mLogisticsShopIntroduce.setText(item.getShopTheme());
        mLogisticsShopPrice.setText("¥" + item.getCommodityPrice());
        // When the item has no size content, the size view keeps whatever text the layout gave it.
        if (item.getSizeContent() != null)
            mLogisticsShopSize.setText(item.getSizeName() + ":" + item.getSizeContent());
        mLogisticsShopNumber.setText("数量:X" + item.getBuyNumber());
        mLogisticsShopAllnumber.setText("共计商品  X" + item.getBuyNumber());
        mLogisticsShopAllmoney.setText("¥ " + item.getBuyTotal());
    }

    /**
     * Fills the screen from a buyer order; it reads the same getters and writes the same views as
     * the seller overload.
     */
    private void initView(ResultBuyerOrders.Items item) {
        url = url + item.getOrderId();
        mLogisticsWebview.loadUrl(url);
        WebSettings webSettings = mLogisticsWebview.getSettings();
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);

        mLogisticsExpressName.setText(item.getLogisticalName());
        mLogisticsExpressNumber.setText("订单编号:" + item.getLogisticalNo());
        try {
            Picasso.with(mContext)
                    .load(item.getPictureUrl())
                    .error(R.drawable.default_person)
                    .placeholder(R.drawable.default_person)
                    .into(mLogisticsShopImg);
        } catch (Exception e) {
        }

        mLogisticsShopName.setText(item.getCommodityTitle());
        mLogisticsShopIntroduce.setText(item.getShopTheme());
        mLogisticsShopPrice.setText("¥" + item.getCommodityPrice());
        if (item.getSizeContent() != null)
            mLogisticsShopSize.setText(item.getSizeName() + ":" + item.getSizeContent());
        mLogisticsShopNumber.setText("数量:X" + item.getBuyNumber());
        mLogisticsShopAllnumber.setText("共计商品  X" + item.getBuyNumber());
        mLogisticsShopAllmoney.setText("¥ " + item.getBuyTotal());
    }


    /**
     * Copies logisticsNumber, set in onCreate, and then shows a toast confirming the copy.
     */
    @OnClick(R.id.logistics_express_btn)
    public void onClick() {
        ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(logisticsNumber);
        ToastUtils.showToast(mContext,"已复制到剪切板");
    }
}
