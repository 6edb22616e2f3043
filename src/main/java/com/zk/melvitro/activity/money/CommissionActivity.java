/*
 * Shows a commission summary and a paged commission list. onCreate binds the views and wires
 * pull-to-refresh and load-more to commissionList. It then sends the summary request (getData) and
 * the first page request together under one loading dialog. List responses go through
 * setComminsion_List, which uses the shared isRefresh flag and page counter to decide whether to
 * replace dataSet, the list the adapter reads, or append to it. toMoney asks for confirmation
 * before sending a withdrawal request, and onFailure is the error path for every request.
 */
package com.zk.melvitro.activity.money;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.CommissionAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.Comminsion;
import com.zk.melvitro.model.CommissionList;
import com.zk.melvitro.model.CommissionMain;
import com.zk.melvitro.utils.CustomDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommissionActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.com_main_money)
    TextView com_main_money;
    @Bind(R.id.com_Investment_money)
    TextView com_Investment_money;
    @Bind(R.id.com_yes_money)
    TextView com_yes_money;
    @Bind(R.id.commin_list_view)
    ListView commin_list_view;
    @Bind(R.id.refresh)
    MaterialRefreshLayout refresh;

    Comminsion comminsion;
    CommissionAdapter commissionAdapter;

    /**
     * The adapter is built on this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<CommissionList> dataSet = new ArrayList<>();//数据集合

    /**
     * Next page to request on load-more; setComminsion_List resets it to 1 on a refresh and
     * increments it after every successful page.
     */
    private int page = 1;
    /**
     * Tells setComminsion_List whether a response replaces the list (true) or is appended to it
     * (false).
     */
    private boolean isRefresh = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission);
        ButterKnife.bind(this);
        title.setText("佣金计算器");
        commissionAdapter = new CommissionAdapter(mContext, dataSet);
        commin_list_view.setAdapter(commissionAdapter);
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                commissionList(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                // Passes the field page, which after a successful load is already one past the
                // last page shown, e.g. 2 after page 1 arrived.
                commissionList(page);
            }
        });
        // This dialog is dismissed by getData's response or by onFailure; the list response does
        // not dismiss it.
        showLoadingDialog();
        isRefresh = true;
        getData();
        commissionList(1);
    }

    private void getData() {
        getRequestService().getMyEarning(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                ResultDO<Comminsion> resultDO = getResult0Object(response, new TypeToken<ResultDO<Comminsion>>() {
                }.getType());
                // On code 200 the three summary amounts are formatted with two decimals, so 12.5
                // shows as 12.50; any other code shows the server's message instead.
                if (resultDO.getCode() == 200) {
                    comminsion = resultDO.getData();
                    DecimalFormat df = new DecimalFormat("0.00");
                    com_main_money.setText(df.format(comminsion.getItems().getIncomeMoney()));
                    com_Investment_money.setText(df.format(comminsion.getItems().getExpectationsCommission()));
                    com_yes_money.setText(df.format(comminsion.getItems().getDailyEarning()));
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, CommissionActivity.this);
    }

    private void commissionList(int page) {
        // Captures the mode this request was sent in; the callback writes it back to isRefresh
        // before parsing, so setComminsion_List sees this request's mode even if a gesture changed
        // the flag meanwhile.
        final boolean refresh = isRefresh;
        // Requests the given page with a page size of 20, both sent as strings.
        getRequestService().getCommissionList(page + "", "20", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                isRefresh = refresh;
                setComminsion_List(response);
            }
        }, null, CommissionActivity.this);
    }

    String productId;
    String commission_num;
    String commissionId;
    private CustomDialog.Builder ibuilder;


    void setComminsion_List(String res) {
        // Both indicators are stopped before parsing so they end whatever the result code is.
        refresh.finishRefreshLoadMore();
        refresh.finishRefreshing();
        ResultDO<CommissionMain> resultDO = getResult0Object(res, new TypeToken<ResultDO<CommissionMain>>() {
        }.getType());
        if (resultDO.getCode() == 200) {
            // On refresh the list is cleared and page set to 1, then incremented to 2 for the next
            // load-more; appending page 2 then moves it to 3. A non-200 code leaves dataSet and
            // page unchanged.
            if (isRefresh) {
                dataSet.clear();
                page = 1;
            }
            page++;
            dataSet.addAll(resultDO.getData().getItems());
            commissionAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }

    /**
     * Stores the three ids, then shows a confirm/cancel dialog; only confirm sends the withdrawal
     * request, using commissionId, and the response shows the server's message whatever its code.
     * Cancel just closes the dialog.
     */
    public void toMoney(String product_id, String commission, String commission_id) {
        productId = product_id;
        commission_num = commission;
        commissionId = commission_id;
        ibuilder = new CustomDialog.Builder(CommissionActivity.this);
        ibuilder.setTitle(R.string.prompt);
        ibuilder.setMessage("确认提现佣金");//初始给出文字
        ibuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showLoadingDialog();
                getRequestService().getCommissionToMoney(commissionId, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dissMissDialog();
                        ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                        }.getType());
                        if (resultDO.getCode() == 200) {
                            ToastUtils.showToast(mContext, resultDO.getMessage());
                        } else
                            ToastUtils.showToast(mContext, resultDO.getMessage());


                    }
                }, null, CommissionActivity.this);
            }
        });
        ibuilder.setNegativeButton(R.string.cancel, null);
        ibuilder.create().show();
    }

    /**
     * Closes the loading dialog and both refresh indicators so the screen does not stay in a
     * loading state, then shows a failure toast.
     */
    public void onFailure() {
        dissMissDialog();
        refresh.finishRefreshLoadMore();
        refresh.finishRefreshing();
        ToastUtils.showToast(mContext, "信息获取失败");
    }

}
