/*
 * Shows one product type's account figures and a paged product list. The type ("0" or "1") comes
 * from the launching intent. onCreate binds the views, picks the title and layout for the type,
 * wires list clicks and pull-to-refresh, then calls open() for the account summary and
 * productList(1) for the first page. onResume repeats both calls. Responses arrive in callbacks:
 * open fills four display strings and pushes them to both layouts, and getPList merges product
 * groups into dataSet. The shared page and isRefresh fields decide whether a response replaces the
 * list or appends to it.
 */
package com.zk.melvitro.activity.money;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.zk.melvitro.adapter.HortProductAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.HortProduct;
import com.zk.melvitro.model.ListMyAccount;
import com.zk.melvitro.model.MainProduct;
import com.zk.melvitro.model.MyAccount;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoneyTypeActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.money_type_change)
    RelativeLayout money_type_change;
    @Bind(R.id.xuri_lay)
    LinearLayout xuri_lay;
    @Bind(R.id.xuni_v)
    LinearLayout xuni_v;
    @Bind(R.id.money_refresh)
    MaterialRefreshLayout money_refresh;
    @Bind(R.id.Investment_money)
    TextView Investment_money;
    @Bind(R.id.main_money)
    TextView main_money;
    @Bind(R.id.yes_money)
    TextView yes_money;
    @Bind(R.id.yes_commission_v)
    TextView yes_commission_v;
    @Bind(R.id.Investment_money_v)
    TextView Investment_money_v;
    @Bind(R.id.main_money_v)
    TextView main_money_v;
    @Bind(R.id.list_view1)
    ListView list_view1;
    /**
     * The adapter reads dataSet directly, so every change to dataSet must be followed by
     * notifyDataSetChanged.
     */
    HortProductAdapter hortProductAdapter;
    private List<HortProduct> dataSet = new ArrayList<>();
    @Bind(R.id.yes_money_v)
    TextView yes_money_v;
    MyAccount myAccount;
    /**
     * Filled only by open() on a 200 response, with an empty or "0" value shown as "0.00".
     */
    String total, investment, inverestYstd, commision;
    /**
     * Passed to MyMoneyRecordActivity. It starts at "0" and becomes "1" once the virtual type is
     * shown.
     */
    String states = "0";

    /**
     * Sent with both the account and product-list requests, so changing it redirects all later
     * loads.
     */
    private String product_type = "";

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a fresh launch issues both requests a second
        // time. Because isRefresh is true, each list response replaces the list instead of
        // appending.
        isRefresh = true;
        open();
        productList(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_type);
        ButterKnife.bind(this);
        product_type = getIntent().getStringExtra("product_type");
        SharePerferenceUtils.getIns().putString("product_type", product_type);
        // Any value other than "0" or "1" leaves the XML's default title and layouts, with states
        // still "0".
        switch (product_type) {
            case "0":
                title.setText("晨光财富");
                break;
            case "1":
                title.setText("虚拟理财");
                xuri_lay.setVisibility(View.GONE);
                xuni_v.setVisibility(View.VISIBLE);
                states = "1";
                break;
        }
        txtSet.setVisibility(View.VISIBLE);
        txtSet.setText("我的投资");

        hortProductAdapter = new HortProductAdapter(mContext, dataSet);
        list_view1.setAdapter(hortProductAdapter);
        // position indexes dataSet directly, so rows must stay one-to-one with dataSet entries.
        list_view1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ProductDetialActivity.class);
                intent.putExtra("product_id", dataSet.get(position).getProductId());
                intent.putExtra("product_type", dataSet.get(position).getProductType());
                startActivity(intent);
            }
        });
        // 设置本地刷新参数
        money_refresh.setLoadMore(true);
        // 设置监听器
        money_refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            /**
             * 刷新
             * @param materialRefreshLayout
             */
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down reloads page 1 and marks the response to replace the list.
                isRefresh = true;
                productList(1);
            }

            /**
             * 加载更多
             * @param materialRefreshLayout
             */
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // page already holds the next unrequested page, because getPList advances it after
                // each success.
                isRefresh = false;
                productList(page);
            }
        });
        // The dialog is dismissed by getPList or onFailure. open()'s success path does not close
        // it.
        showLoadingDialog();
        open();
        isRefresh = true;
        productList(1);
    }

    /**
     * Both the real and virtual layouts receive the same figures, so switching their visibility
     * needs no re-render. Only the first layout shows commission.
     */
    private void InitViews() {
        Investment_money.setText(investment);
        main_money.setText(total);
        yes_money.setText(inverestYstd);
        yes_commission_v.setText(commision);

        Investment_money_v.setText(investment);
        main_money_v.setText(total);
        yes_money_v.setText(inverestYstd);
    }

    private void open() {
        // Requests the account summary for the current product_type. On code 200 it normalises
        // each figure and then calls InitViews.
        getRequestService().getMyAccount(product_type, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<ListMyAccount> resultDO = getResult0Object(response, new TypeToken<ResultDO<ListMyAccount>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    try {

                        // If getData() or getItems() throws, the error is logged and the previous
                        // figures stay on screen.
                        myAccount = resultDO.getData().getItems();
                    } catch (Exception e) {

                        Log.e("error", String.valueOf(e));
                        return;
                    }
                    if (myAccount == null) {
                        return;
                    }
                    // Example: a total of "" or "0" becomes "0.00", while "12.50" is shown
                    // unchanged. The same rule applies to the three figures below.
                    if ("".equals(myAccount.getTotal()) || "0".equals(myAccount.getTotal())) {
                        total = "0.00";
                    } else {
                        total = myAccount.getTotal();
                    }

                    if ("".equals(myAccount.getInvestment()) || "0".equals(myAccount.getInvestment())) {
                        investment = "0.00";
                    } else {
                        investment = myAccount.getInvestment();
                    }
                    if ("".equals(myAccount.getInterestYstd()) || "0".equals(myAccount.getInterestYstd())) {
                        inverestYstd = "0.00";
                    } else {
                        inverestYstd = myAccount.getInterestYstd();
                    }
                    if ("".equals(myAccount.getCommision()) || "0".equals(myAccount.getCommision())) {
                        commision = "0.00";
                    } else {
                        commision = myAccount.getCommision();
                    }
                    InitViews();
                } else {
                    // On any other code the server's message is toasted and the old figures stay.
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * The next page to request. A refresh response resets it to 1 and then increments it, so after
     * the first page it holds 2.
     */
    private int page = 1;
    private boolean isRefresh = true;

    private void productList(int page) {
        // Captures this request's mode so the response uses it even if a later request has changed
        // isRefresh in the meantime.
        final boolean refresh = isRefresh;
        // Pages are requested ten items at a time, with page and size sent as strings.
        getRequestService().getProductList(product_type, page + "", "10", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // Puts this request's mode back into the field just before getPList reads it.
                isRefresh = refresh;
                getPList(response);
            }
        }, null, this);
    }

    void getPList(String res) {
        dissMissDialog();
        // Both spinners are stopped whichever gesture started the load, including when the
        // response code is not 200.
        money_refresh.finishRefresh();
        money_refresh.finishRefreshLoadMore();

        ResultDO<MainProduct> mainProduct = getResult0Object(res, new TypeToken<ResultDO<MainProduct>>() {
        }.getType());
        if (mainProduct.getCode() == 200) {
            // Trace: a refresh clears dataSet, sets page to 1 and then to 2. A following load-more
            // requests 2 and leaves page at 3.
            if (isRefresh) {
                dataSet.clear();
                page = 1;
            }
            page++;
            // Each page's three groups are appended in a fixed order: news/hot, then cashing, then
            // ending.
            dataSet.addAll(mainProduct.getData().getNewsAndHot());
            dataSet.addAll(mainProduct.getData().getCashing());
            dataSet.addAll(mainProduct.getData().getEnding());
            hortProductAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(mContext, mainProduct.getMessage());
        }


    }

    @OnClick(R.id.comminsion_lay)
    void comminsion() {
        Intent intent = new Intent(mContext, CommissionActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.money_type_change)
    void changed() {
        // Applies the same view changes as case "1" in onCreate. No path here switches back to
        // type "0".
        xuri_lay.setVisibility(View.GONE);
        xuni_v.setVisibility(View.VISIBLE);
        states = "1";
        product_type = "1";
        // Stored again so the saved type matches the one the new requests use.
        SharePerferenceUtils.getIns().putString("product_type", product_type);
        title.setText("虚拟理财");
        showLoadingDialog();
        open();
        isRefresh = true;
        productList(1);
    }

    @OnClick(R.id.txtSet)
    void money_record() {
        Intent intent = new Intent(MoneyTypeActivity.this,
                MyMoneyRecordActivity.class);
        // states tells the record screen which product type's investments to show.
        intent.putExtra("states", states);
        startActivity(intent);
    }

    /**
     * Shared error path for both requests. It closes the dialog and both spinners so the screen
     * does not stay in a loading state.
     */
    public void onFailure() {
        dissMissDialog();
        money_refresh.finishRefresh();
        money_refresh.finishRefreshLoadMore();

        ToastUtils.showToast(mContext, "信息获取失败");
    }
}
