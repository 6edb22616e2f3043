/*
 * Shows one investment order from the values the list screen put in the intent, and loads that
 * order's receive records twenty per page. InitView formats the passed values once, converting the
 * rate to two decimals, the term to years when it divides evenly and the amount to a whole number.
 * getReceiveList and receiveList page the record list with the same refresh and load-more scheme
 * as the list screen. The receive_nows button checks orderState and, when allowed, asks the server
 * to withdraw the order and closes the screen on success.
 */
package com.zk.melvitro.activity.money;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.ProductRecordAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.ListProductRecord;
import com.zk.melvitro.model.ProductRecord;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyRecordDetialActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.product_name)
    TextView product_name;
    @Bind(R.id.time)
    TextView stime;
    @Bind(R.id.receive_money)
    TextView receive_money;
    @Bind(R.id.years)
    TextView years;
    @Bind(R.id.product_time)
    TextView product_time;
    @Bind(R.id.product_money)
    TextView product_money;
    @Bind(R.id.interest_text)
    TextView interest_text;
    @Bind(R.id.one_button)
    RelativeLayout one_button;
    @Bind(R.id.two_button)
    RelativeLayout two_button;
    @Bind(R.id.receive_nows)
    TextView receive_nows;
    @Bind(R.id.record_list)
    ListView record_list;
    @Bind(R.id.record_detail_refresh)
    MaterialRefreshLayout mRecordDetailRefresh;

    ProductRecordAdapter adapter;

    /**
     * All are strings from the intent and are null when an extra is missing.
     */
    String name, time, receive, years_receive, days, my_money, interest , type;
    List<ProductRecord> listProductRecord = new ArrayList<>();
    String orderId;
    /**
     * "1" and "-1" block withdrawal in getMoney; any other value, null included, lets the request
     * go out.
     */
    String orderState;
    /**
     * "0" hides one_button and two_button in InitView.
     */
    String orderMoneyUnit;

    /**
     * Next page to load, kept the same way as on the list screen: 2 after page 1 succeeds, then
     * one higher after each success.
     */
    private int page = 1;
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_record_detial);
        ButterKnife.bind(this);

        title.setText("投资详情");
        name = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");
        receive = getIntent().getStringExtra("receive_money");
        years_receive = getIntent().getStringExtra("years");
        days = getIntent().getStringExtra("days");
        my_money = getIntent().getStringExtra("order_money");
        interest = getIntent().getStringExtra("interest");
        type = getIntent().getStringExtra("type");
        orderId =  getIntent().getStringExtra("orderId");
        orderState = getIntent().getStringExtra("orderState");
        orderMoneyUnit = getIntent().getStringExtra("orderMoneyUnit");
        // Runs once with the intent values; later responses never update these header views.
        InitView();


        adapter = new ProductRecordAdapter(mContext, listProductRecord);
        record_list.setAdapter(adapter);


        // Dismissed by receiveList or onFailure.
        showLoadingDialog();
        isRefresh = true;
        getReceiveList(1);

        mRecordDetailRefresh.setLoadMore(true);
        mRecordDetailRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                getReceiveList(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                // Uses the field page, which points to the first page not yet loaded.
                getReceiveList(page);
            }
        });
    }

    private void getReceiveList(int page){
        // The mode is captured at send time and restored on reply. Unlike the list screen, there
        // is no filter check here, so every reply is applied.
        final boolean refresh = isRefresh;
        // Page number and page size ("20") are sent as strings.
        getRequestService().getReceiveList(orderId, ""+page,"20", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                isRefresh = refresh;
                receiveList(response);
            }
        },null,MyRecordDetialActivity.class);
    }

    /**
     * Ends the dialog and both refresh indicators first, then parses. Code 200 replaces or extends
     * the list; any other code shows the server message and keeps the list and page as they are.
     */
    void receiveList(String res){
        dissMissDialog();
        mRecordDetailRefresh.finishRefreshLoadMore();
        mRecordDetailRefresh.finishRefreshing();
        ResultDO<ListProductRecord> resultDO1 = getResult0Object(res,new TypeToken<ResultDO<ListProductRecord>>(){}.getType());
        if (resultDO1.getCode() == 200){
            // A refresh resets page to 1 so the increment below leaves it at 2.
            if (isRefresh){
                listProductRecord.clear();
                page = 1;
            }
            // Runs even for an empty page, so pulling up past the end keeps raising page.
            page++;
            listProductRecord.addAll(resultDO1.getData().getItems());
            adapter.notifyDataSetChanged();
        }else{
            ToastUtils.showToast(mContext,resultDO1.getMessage());
        }
    }

    @OnClick(R.id.receive_nows)
    void getMoney(){
        if ("1".equals(orderState)){
            ToastUtils.showToast(mContext,"订单已经取出");
            return;
        }else if ("-1".equals(orderState)){
            ToastUtils.showToast(mContext,"该订单需购买24h之后才能取出!");
            return;
        }else{
            showLoadingDialog();
            getRequestService().getTakeMoney(orderId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    onFailure();
                }

                @Override
                public void onResponse(String response, int id) {
                    dissMissDialog();
                    // Parsed as a raw ResultDO because only the code and message are read.
                    ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>(){}.getType());
                    if (resultDO.getCode() == 200){
                        ToastUtils.showToast(mContext,"提现成功");
                        finish();
                    }else{
                        ToastUtils.showToast(mContext,resultDO.getMessage());
                    }
                }
            },null,this);

        }
    }

    /**
     * Fills the header from the intent strings. An empty receive or interest shows "0.00", while
     * non-empty values are shown as given.
     */
    private void InitView() {
        stime.setText(time);
        product_name.setText(name);
        if ("".equals(receive)) {
            receive_money.setText("0.00");
        } else {
            receive_money.setText(receive);
        }

        if ("0".equals(orderMoneyUnit)){
            one_button.setVisibility(View.GONE);
            two_button.setVisibility(View.GONE);
        }


        // years and order_money are parsed outside any try, so both must be numeric strings.
        // Rounded once to two places, so "0.00499" gives 0.00.
        BigDecimal years_receive_big = new BigDecimal(years_receive).setScale(2, BigDecimal.ROUND_HALF_UP);
        years_receive_big = years_receive_big.setScale(2, BigDecimal.ROUND_HALF_UP);//四舍五入保留两位小数
        // The rate is shown with two decimals and a percent sign: "8.5" shows "8.50%".
        years.setText(years_receive_big + "%");
        // A term that is not a whole number of years makes divide throw, so it is shown in days
        try {
            // days is rounded to a whole number first, so "45.5" becomes 46. divide to scale 0
            // throws unless the quotient is whole: 730 shows "2年", and 146 or 30 throws and shows
            // days.
            BigDecimal days_big = new BigDecimal(days).setScale(0, BigDecimal.ROUND_HALF_UP);
            // Both operands have scale 0, so only a whole count of years can pass
            // ROUND_UNNECESSARY.
            BigDecimal one_year = new BigDecimal("365").setScale(0, BigDecimal.ROUND_HALF_UP);
            days_big = days_big.divide(one_year, 0, BigDecimal.ROUND_UNNECESSARY);
            product_time.setText(days_big + "年");
        } catch (Exception e) {
            // Shows the raw string, not the rounded value: "45.5" shows "45.5天". A non-numeric or
            // null days also reaches this line, because the BigDecimal constructor throws inside
            // the try.
            product_time.setText(days + "天");
        }

        // HALF_UP to a whole number: "1000.5" shows 1001 and "999.4" shows 999.
        BigDecimal roundedMoney = new BigDecimal(my_money).setScale(0, BigDecimal.ROUND_HALF_UP);
        product_money.setText(String.valueOf(roundedMoney));
        if ("".equals(interest)) {
            interest_text.setText("0.00");
        } else {
            interest_text.setText(interest);
        }
    }

    /**
     * Unlike the list screen it shows no toast. It serves both failed list loads and failed
     * withdrawals.
     */
    public void onFailure() {
        dissMissDialog();
        mRecordDetailRefresh.finishRefreshLoadMore();
        mRecordDetailRefresh.finishRefreshing();
    }
}
