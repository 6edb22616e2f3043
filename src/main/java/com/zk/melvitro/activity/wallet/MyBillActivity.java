/*
 * Shows a paged list of wallet bill entries for a date range and optional unit and type filters,
 * fetched 20 at a time through screenBill. Pull-to-refresh, a new date range from
 * TimeChooseActivity or new filters from FiliterActivity each reload from page 1 and replace the
 * list. Load-more asks for the page stored from the last response and appends to the list. The
 * fields start, end, unit, type, page and isRefresh are shared state: these triggers set them,
 * getBill reads them and screenBillRes updates them. Tapping an entry opens its details in
 * BillDetailActivity.
 */
package com.zk.melvitro.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.BillBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class MyBillActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.bill_time)
    TextView mBillTime;
    @Bind(R.id.bill_choose_time)
    LinearLayout mBillChooseTime;
    @Bind(R.id.bill_recycler)
    ListView mBillRecycler;
    @Bind(R.id.bill_refresh)
    MaterialRefreshLayout mBillRefresh;
    @Bind(R.id.txtSet)
    TextView mTxtSet;

    /**
     * This is the adapter's backing list. screenBillRes clears or extends it and the item-click
     * handler reads it by position, so all of them must work on this same list.
     */
    private List<BillBean.ItemsBean> mData = new ArrayList<>();
    private CommonAdapter<BillBean.ItemsBean> mAdapter;

    /**
     * Date bounds in year-month-day form with dashes. They are shown in mBillTime, and getBill
     * sends them with 00:00:00 and 23:59:59 appended so that both end days are included.
     */
    private String start, end;
    /**
     * Filter values from FiliterActivity, empty until one is chosen. Refresh and a new date range
     * clear type but keep unit.
     */
    private String unit = "";
    private String type = "";

    /**
     * Next page to ask for on load-more. screenBillRes sets it to the server's current page plus
     * one.
     */
    private int page = 1;
    /**
     * Read when a request is sent and kept with that request: true makes its response replace
     * mData, false appends to it.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        ButterKnife.bind(this);
        initView();
        // screenBillRes or onFailure closes this dialog when the first request ends.
        showLoadingDialog();
        type = "";
        getBill(1, unit, type);
    }

    private void initView() {
        mTitle.setText("账单");
        mTxtSet.setText("筛选");
        mTxtSet.setVisibility(View.VISIBLE);
        mBillRefresh.setLoadMore(true);
        mBillRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull resets to page 1 and clears type, but keeps unit and the date range.
                isRefresh = true;
                page = 1;
                type = "";
                getBill(page, unit, type);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {


                // page already holds the page after the last one received, so this asks for the
                // next 20 entries, and they are appended.
                isRefresh = false;
                getBill(page, unit, type);
            }
        });
        // Calendar.MONTH is zero-based, so month is already the 1-based number of the previous
        // month and month + 1 is the current month. The default range runs from the same day one
        // month back (limited to that month's last day) to today.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int year = calendar.get(Calendar.YEAR);

        // Pads the day to two digits, so 5 becomes 05.
        String dayText = day + "";
        if (day < 10)
            dayText = "0" + day;
        // For example, from March 31 the clone lands on the last day of February, so startDay is
        // 28 or 29 while dayText stays 31.
        Calendar prev = (Calendar) calendar.clone();
        prev.add(Calendar.MONTH, -1);
        int startDay = prev.get(Calendar.DAY_OF_MONTH);
        String startDayText = (startDay < 10 ? "0" : "") + startDay;
        // When MONTH is 0 the previous month is the December of the year before. For example, in
        // year Y start is (Y-1)-12-dayText.
        if (month < 10) {
            if (month == 0) {
                start = (year - 1) + "-12" + "-" + dayText;
                end = year + "-01" + "-" + dayText;
            } else {
                // For MONTH 1 to 9, for example MONTH 4 (May), start is Y-04-startDay and end is
                // Y-05-day. end drops the leading zero once month + 1 reaches 10.
                start = year + "-0" + month + "-" + startDayText;
                end = year + (1 + month < 10 ? "-0" : "-") + (1 + month) + "-" + dayText;
            }

        } else {
            // MONTH 10 and 11 are November and December. They give start months 10 and 11 and end
            // months 11 and 12, all with two digits.
            end = year + "-" + (month + 1) + "-" + dayText;
            start = year + "-" + (month) + "-" + startDayText;
        }

        mBillTime.setText(start + "至" + end);
        // Each row shows the entry's type, time and amount. The amount is colored by the textColor
        // that screenBillRes stores on the item.
        mAdapter = new CommonAdapter<BillBean.ItemsBean>(mContext, R.layout.bill_list_item, mData) {
            @Override
            protected void convert(ViewHolder viewHolder, BillBean.ItemsBean item, int position) {

                viewHolder.setText(R.id.bill_list_item_type, item.getOrderTypeName())
                        .setText(R.id.bill_list_item_time, item.getCreateDate())
                        .setText(R.id.bill_list_item_money, item.getMoneyOperateStr())
                        .setTextColor(R.id.bill_list_item_money, item.getTextColor());
            }
        };
        mBillRecycler.setAdapter(mAdapter);
        mBillRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(mContext, BillDetailActivity.class);
                // The detail screen receives the entry's values as extras under the keys time,
                // money, use, moneyType, type and mark.
                intent.putExtra("time", mData.get(position).getCreateDate());
                intent.putExtra("money", mData.get(position).getMoneyOperateStr());
                intent.putExtra("use", mData.get(position).getMoneyUsable());
                intent.putExtra("moneyType", mData.get(position).getMoneyUnit());
                intent.putExtra("type", mData.get(position).getOrderTypeName());
                intent.putExtra("mark", mData.get(position).getFlowRemark());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.txtSet, R.id.bill_choose_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtSet:
                // Request code 1 marks the filter screen and 0 the date chooser, and
                // onActivityResult branches on these codes.
                intent = new Intent(mContext, FiliterActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.bill_choose_time:
                intent = new Intent(mContext, TimeChooseActivity.class);
                // The current range goes to the chooser under the keys start and end.
                intent.putExtra("start", start);
                intent.putExtra("end", end);
                startActivityForResult(intent, 0);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // On RESULT_OK, data and its extras must be non-null. A new range keeps unit but
                // clears type before reloading page 1.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // A missing start falls back to an empty string, while a missing end reads as
                    // null.
                    start = bundle.getString("start", "");
                    end = bundle.getString("end");
                    mBillTime.setText(start + "至" + end);
                    type = "";
                    showLoadingDialog();
                    isRefresh = true;
                    getBill(1, unit, type);
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // A filter result replaces both unit and type and keeps the date range.
                    unit = bundle.getString("unit", "");
                    type = bundle.getString("type", "");
                    showLoadingDialog();
                    isRefresh = true;
                    // The page field itself is only set when the response arrives.
                    getBill(1, unit, type);
                }
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same name, so callers choose the page and filters
     * that are sent. start and end are always read from the fields.
     */
    private void getBill(int page, String unit, String type) {
        // Copied now because a later trigger may change isRefresh before this response arrives.
        final boolean refresh = isRefresh;
        getRequestService().screenBill(page, 20, start + " 00:00:00", end + " 23:59:59", unit, type, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                // screenBillRes reads the field, so this request's mode is written back just
                // before it runs.
                isRefresh = refresh;
                screenBillRes(response);
            }
        }, null, this);
    }

    void screenBillRes(String res) {
        dissMissDialog();
        ResultDO<BillBean> resultDO = getResult0Object(res, new TypeToken<ResultDO<BillBean>>() {
        }.getType());
        // Both refresh indicators are stopped whatever the result code, so neither one stays on
        // after an error reply.
        mBillRefresh.finishRefreshLoadMore();
        mBillRefresh.finishRefreshing();
        if (resultDO.getCode() == 200) {
            BillBean.MetaBean meta = resultDO.getData().get_meta();
            // For example, a reply with current page 2 sets page to 3 for the next load-more.
            page = meta.getCurrentPage() + 1;
            // Clearing only on refresh lets load-more results pile up after the earlier pages.
            if (isRefresh) {
                mData.clear();
            }
            List<BillBean.ItemsBean> items = resultDO.getData().getItems();
            for (int i = 0; i < items.size(); i++) {
                BillBean.ItemsBean  itemsBean = items.get(i);
                // Every new item starts black. The next loop then recolors only the first entry of
                // the whole list.
                itemsBean.setTextColor(getResources().getColor(R.color.black));
                mData.add(itemsBean);
            }
            // The loop acts only at index 0, so mData's first entry gets text_select. On load-more
            // that entry is already colored and the appended items stay black. An empty list skips
            // the loop.
            for (int i=0;i<mData.size();i++){
                if (i==0){
                    BillBean.ItemsBean  itemsBean = mData.get(0);
                    itemsBean.setTextColor(getResources().getColor(R.color.text_select));
                    mData.set(0,itemsBean);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // On any other code the server message is shown and the list is left unchanged.
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }

    /**
     * Called from onError. It stops both indicators and closes the loading dialog, leaving mData
     * and page as they were.
     */
    public void onFailure() {
        mBillRefresh.finishRefreshLoadMore();
        mBillRefresh.finishRefreshing();
        dissMissDialog();
        dissMissDialog();
    }
}
