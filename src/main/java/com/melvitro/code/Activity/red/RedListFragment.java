/*
 * Shows a refreshable, pageable list of RedInfo entries and opens a detail screen for a tapped
 * one. onCreateView inflates the layout, creates the presenter, binds the views and installs the
 * listeners, and onResume asks the presenter to load. The IRedListView methods update the list,
 * the empty label, the loading dialog and the refresh indicators. They share the adapter field:
 * while it is null, the next result builds a new adapter; otherwise results go into the existing
 * one. Tapping an item needs a stored login flag and otherwise opens the login screen.
 */
package com.melvitro.code.Activity.red;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.loadingdialog.LoadingDialog;
import com.melvitro.code.Adapter.red.RedListAdapter;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.Presneter.RedListPreneser;
import com.melvitro.code.Views.IRedListView;
import com.melvitro.code.net.RequestServerApiUsing;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.base.BaseFragmentNew;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.List;

import okhttp3.Call;

public class RedListFragment extends BaseFragmentNew implements IRedListView, AdapterView.OnItemClickListener {

    /**
     * Root of the inflated layout; the views are bound against it and it is returned as the
     * fragment's view.
     */
    private RelativeLayout layout;

    @Bind(R.id.back)
    ImageView back;

    @Bind(com.cjj.R.id.title)
    TextView title;

    @Bind(R.id.empty)
    TextView empty;

    @Bind(R.id.red_list)
    ListView red_list;

    @Bind(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Null until the first non-empty result. A pull-down and an empty setData set it back to null,
     * so the next results create a fresh adapter instead of merging.
     */
    private RedListAdapter adapter;

    /**
     * Created in onCreateView, so it is null before the view exists; onResume and both refresh
     * gestures call it.
     */
    private RedListPreneser preneser;

    private boolean isRefresh = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the inflated root gets no layout parameters from container.
        layout = (RelativeLayout) inflater.inflate(R.layout.activity_red_list, null);
        // The presenter is created here and also stored in the base class's basePreneser field; it
        // must exist before onResume calls loadData.
        preneser = new RedListPreneser(this);
        basePreneser = preneser;
        // Binding has to come before init, which dereferences back, title, refresh and red_list.
        ButterKnife.bind(this, layout);
        init();
        return layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    void init() {
        back.setVisibility(View.GONE);
        title.setText("随手赚");

        // A pull-down first clears adapter so the fresh result replaces the rows rather than
        // appending, then asks for fresh data. A pull-up asks the presenter for more.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //refresh
                adapter = null;
                preneser.freshData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                preneser.loadMore();
            }
        });
        red_list.setOnItemClickListener(this);
        // Enables the pull-up gesture that triggers onRefreshLoadMore.
        refresh.setLoadMore(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The IS_LOGIN preference defaults to false, so a missing flag counts as logged out and
        // opens the login screen instead of the detail.
        if(!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
            intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
        } else {
            // The cast assumes every item the adapter returns is a RedInfo.
            clickItem((RedInfo) parent.getItemAtPosition(position));
        }
    }


    /**
     * Passes the entry three ways: the whole RedInfo as the Serializable extra "red", its
     * releaseId, and a detail URL from formatUrl; needTimer is always true. Example: releaseId 7
     * puts 7 under releaseId and BASE_URL_RED_DETAIL + "?releaseId=7&&accessToken=" + token under
     * url.
     */
    @Override
    public void clickItem(RedInfo redInfo) {
        Intent intent = new Intent();
        Bundle bd = new Bundle();
        bd.putSerializable("red", redInfo);
        intent.putExtras(bd);
        intent.putExtra("releaseId", redInfo.getReleaseId());
        intent.putExtra("url", formatUrl(redInfo.getReleaseId()));
        intent.putExtra("needTimer", true);
        intent.setClass(getActivity(), RedDetailActivity.class);
        startActivity(intent);
    }

    /**
     * VISIBLE when isEmpty is true, otherwise GONE, so the label takes no space.
     */
    @Override
    public void isDataEmpty(boolean isEmpty) {
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins the base address, the release id and the current user's access token. The getter chain
     * expects a person with details to be set on the application. Example: releaseId 15 gives
     * BASE_URL_RED_DETAIL + "?releaseId=15&&accessToken=" + token.
     */
    String formatUrl(int releaseId) {
        return RequestServerApiUsing.BASE_URL_RED_DETAIL + "?releaseId=" + releaseId + "&&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
    }

    /**
     * Loads on every resume, so coming back from the detail or login screen fetches the list
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        preneser.loadData();
    }

    /**
     * Appends a page. A null or empty page only shows a toast and leaves the rows as they are. If
     * there is no adapter, for example after a pull-down cleared it, the page becomes a new
     * adapter's data; otherwise it is added to the existing adapter.
     */
    @Override
    public void addData(List<RedInfo> data) {
        if(data == null || data.size() == 0) {
            toast("更多红包还在赶来路上哦");
            return;
        }

        if(adapter == null) {
            adapter = new RedListAdapter(data, getActivity());
            red_list.setAdapter(adapter);
        } else {
            adapter.addData(data);
        }
    }

    /**
     * Replaces the whole list. Null or empty data removes the ListView's adapter, forgets the
     * field and shows the empty label. Otherwise the existing adapter takes the new data, or a new
     * one is created, and the empty label is hidden.
     */
    @Override
    public void setData(List<RedInfo> data) {
        if(data == null || data.size() == 0) {
            red_list.setAdapter(null);
            red_list.setAdapter(null);
            adapter = null;
            isDataEmpty(true);
            return;
        }

        if(adapter != null) {
            adapter.setData(data);
        } else {
            adapter = new RedListAdapter(data, getActivity());
            red_list.setAdapter(adapter);
        }
        isDataEmpty(false);
    }

    @Override
    public void toast(String text) {
        ToastUtils.showToast(getActivity(), text);
    }

    /**
     * Built lazily by showLoading. progressShow records that loading was requested and is reset to
     * false when the user cancels the dialog.
     */
    protected LoadingDialog progressDialog;
    protected boolean progressShow;

    @Override
    public void showLoading() {
        progressShow = true;
        // Created once and then reused. Touches outside the dialog do not cancel it.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    progressShow = false;
                }
            });
        }
        // Skips show() when the dialog is already visible, so repeated showLoading calls are
        // harmless.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismisses the dialog only if it was ever created, then ends any pull-down indicator. An
     * exception from finishRefresh is printed and swallowed, so it never leaves hideLoading.
     */
    @Override
    public void hideLoading() {
        if(progressDialog != null){
            progressDialog.dismiss();
        }

        try {
            refresh.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the pull-down indicator, then calls hideLoading, which calls finishRefresh a second
     * time inside its own try.
     */
    @Override
    public void finishRefresh() {
        try {
            refresh.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
    }

    /**
     * Ends the pull-up indicator and hides the dialog; unlike finishRefresh, an exception from the
     * layout here is not caught.
     */
    @Override
    public void finishLoadMore() {
        refresh.finishRefreshLoadMore();
        hideLoading();
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {

    }

    @Override
    public void onServerResponse(String response, int id) {

    }

    @Override
    public void onFailure() {

    }
}
