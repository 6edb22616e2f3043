/*
 * Lists the user's investment records ten per page, filtered by a tab status and by a type taken
 * from the "states" extra. onCreate binds the views, attaches an adapter over dataSet and loads
 * page 1. A pull down reloads page 1 and a pull up asks for the page held in page. getData sends
 * each request and onMyRecord applies the reply, replacing or extending dataSet according to
 * isRefresh. Each tab click recolours the three tabs, empties the list, sets status and reloads.
 * Tapping a row opens MyRecordDetialActivity with that record's values as extras.
 */
package com.zk.melvitro.activity.money;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.zk.melvitro.adapter.MyRecordAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.MyProRecord;
import com.zk.melvitro.model.MyRecord;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyMoneyRecordActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.l1)
    RelativeLayout l1;
    @Bind(R.id.t1)
    TextView t1;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.l2)
    RelativeLayout l2;
    @Bind(R.id.t2)
    TextView t2;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.l3)
    RelativeLayout l3;
    @Bind(R.id.t3)
    TextView t3;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.record_refresh)
    MaterialRefreshLayout record_refresh;
    @Bind(R.id.my_record_list)
    ListView my_record_list;

    MyRecordAdapter adapter;
    /**
     * The adapter holds this same list object, so it is only changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<MyProRecord> dataSet = new ArrayList<>();
    /**
     * status is the tab filter sent with every request: "-1" for l1, "0" for l2 and "1" for l3.
     * getData also uses it to drop replies to an earlier tab. type comes from the intent and is
     * passed unchanged to the server and to the detail screen.
     */
    String status = "-1", type;
    /**
     * Next page a load-more asks for. After page 1 succeeds, page is 2; a successful load-more of
     * page 2 makes it 3.
     */
    private int page = 1;
    /**
     * Read when a request is sent and kept with that request: true makes its response replace
     * the list, false appends to it.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money_record);
        ButterKnife.bind(this);

        title.setText("我的投资");
        // getStringExtra gives null when the extra is absent, and that null is then sent with
        // every request.
        type = getIntent().getStringExtra("states");


        adapter = new MyRecordAdapter(mContext, dataSet);
        my_record_list.setAdapter(adapter);

        // Position i indexes dataSet directly, which matches the order the adapter shows.
        my_record_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent in = new Intent(MyMoneyRecordActivity.this, MyRecordDetialActivity.class);
                in.putExtra("time", dataSet.get(i).getCreateDate());
                in.putExtra("name", dataSet.get(i).getProductName());
                in.putExtra("years", dataSet.get(i).getAnnualIncome());
                in.putExtra("days", dataSet.get(i).getTermIncome());
                in.putExtra("order_money", dataSet.get(i).getOrderMoney());//订单金额
                in.putExtra("receive_money", dataSet.get(i).getIncomeMoney());//收回金额
                in.putExtra("interest", dataSet.get(i).getInterestMoney());//总利息
                in.putExtra("type", type);
                in.putExtra("orderId",dataSet.get(i).getOrderId());
                in.putExtra("orderState",dataSet.get(i).getOrderState());
                in.putExtra("orderMoneyUnit",dataSet.get(i).getOrderMoneyUnit());
                startActivity(in);
            }
        });


        // The dialog covers the first load and tab switches; onMyRecord and onFailure dismiss it.
        // Pull gestures rely on the refresh layout's own indicator instead.
        showLoadingDialog();
        isRefresh = true;
        getData(1);


        // Enables the pull-up gesture that triggers onRefreshLoadMore.
        record_refresh.setLoadMore(true);
        record_refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                getData(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                // Uses the field page, which onMyRecord leaves pointing at the next page not yet
                // loaded.
                getData(page);
            }
        });
    }

    /**
     * The parameter page shadows the field, so callers choose the page explicitly: 1 for a reload,
     * or the field for a load-more.
     */
    private void getData(int page) {
        // Both values are captured when the request is sent. If the user switches from "-1" to "0"
        // before the "-1" reply arrives, reqStatus no longer equals status and that reply is
        // ignored.
        final String reqStatus = status;
        final boolean refresh = isRefresh;
        // Page number and page size ("10") are sent as strings.
        getRequestService().getMyRecord(type,status,""+page,"10", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!reqStatus.equals(status)) return;
                // Other requests may have changed the field while this one was in flight, so it is
                // reset to the mode this request was sent with before onMyRecord reads it.
                isRefresh = refresh;
                onMyRecord(response);
            }
        },null,this);

    }

    /**
     * Stops both refresh indicators and the dialog before parsing, so they end whatever the result
     * code. Code 200 updates the list; any other code shows the server's message and leaves the
     * list and page unchanged.
     */
    void onMyRecord(String res){
        record_refresh.finishRefreshLoadMore();
        record_refresh.finishRefreshing();
        dissMissDialog();
        ResultDO<MyRecord> resultDO = getResult0Object(res, new TypeToken<ResultDO<MyRecord>>(){}.getType());
        if (resultDO.getCode() == 200){
            // A refresh resets page to 1 so that the increment below leaves it at 2, ready for the
            // next load-more.
            if (isRefresh){
                dataSet.clear();
                page = 1;
            }
            // Runs even when the server returns an empty page, so repeated pull-ups past the end
            // keep raising page.
            page ++ ;
            dataSet.addAll(resultDO.getData().getItems());
            adapter.notifyDataSetChanged();
        }else{
            ToastUtils.showToast(mContext,resultDO.getMessage());
        }

    }


    /**
     * Each tab draws its own text and underline in line_normal, and resets the other two to
     * text_normal and white. The old tab's rows are cleared at once so they are not shown under
     * the new filter while the request is pending.
     */
    @OnClick(R.id.l1)
    void change1(){
        t1.setTextColor(mContext.getResources().getColor(R.color.line_normal));
        v1.setBackgroundColor(mContext.getResources().getColor(R.color.line_normal));
        t2.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        v2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        t3.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        v3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        dataSet.clear() ;
        adapter.notifyDataSetChanged();
        // Set before getData so that the request and its captured reqStatus both carry the new
        // filter.
        status = "-1";
        isRefresh = true;
        showLoadingDialog();
        getData(1);
    }
    @OnClick(R.id.l2)
    void change2(){
        t1.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        v1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        t2.setTextColor(mContext.getResources().getColor(R.color.line_normal));
        v2.setBackgroundColor(mContext.getResources().getColor(R.color.line_normal));
        t3.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        v3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        dataSet.clear() ;
        adapter.notifyDataSetChanged();
        status = "0";
        isRefresh = true;
        showLoadingDialog();
        getData(1);
    }
    @OnClick(R.id.l3)
    void change3(){
        t1.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        v1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        t2.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        v2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        t3.setTextColor(mContext.getResources().getColor(R.color.line_normal));
        v3.setBackgroundColor(mContext.getResources().getColor(R.color.line_normal));
        dataSet.clear() ;
        adapter.notifyDataSetChanged();
        status = "1";
        isRefresh = true;
        showLoadingDialog();
        getData(1);
    }

    /**
     * Handles transport errors only. It leaves dataSet and page untouched, so a failed load-more
     * asks for the same page when retried.
     */
    public void onFailure() {
        dissMissDialog();
        record_refresh.finishRefreshLoadMore();
        record_refresh.finishRefreshing();
        ToastUtils.showToast(mContext,"信息获取失败");
    }
}
