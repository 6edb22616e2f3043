/*
 * Searches for users to add as friends and lists them in pages of 20. The Enter key,
 * pull-to-refresh and load-more all go through getFriend, which requests one page and hands the
 * reply to onRes or onFailure. onRes either replaces or extends dataSet, the list shared with
 * SearchAdapter, and then advances page. isRefresh decides between replacing and appending, so it
 * must be set before each getFriend call. Tapping a result copies that person into a SortModel and
 * opens FriendInfoActivity with it.
 */
package com.zk.melvitro.activity.contanct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.MyRecommendActivity;
import com.zk.melvitro.adapter.SearchAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.ListPersonExt;
import com.zk.melvitro.model.PersonExt;
import com.zk.melvitro.model.SortModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddFriendActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.query)
    EditText query;
    private SearchAdapter searchAdapter;
    @Bind(R.id.search_friend_list)
    ListView search_friend_list;
    @Bind(R.id.viewRecommend)
    LinearLayout viewRecommend;
    @Bind(R.id.add_friend_refresh)
    MaterialRefreshLayout mAddFriendRefresh;
    /**
     * Owned here and read directly by searchAdapter, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<PersonExt> dataSet = new ArrayList<>();

    /**
     * The next page to request on load-more; it starts at 1 and becomes 2 after any successful
     * refresh.
     */
    public int page = 1;
    /**
     * True means the next successful reply replaces dataSet; false means the reply is appended.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        ButterKnife.bind(this);
        title.setText("加好友");

            query.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-down of Enter starts a search, so the matching key-up does not
                    // send a second request. Returning false lets other handlers still see the
                    // key.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // 先隐藏键盘
                        ((InputMethodManager) AddFriendActivity.this.getSystemService(
                                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                AddFriendActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        String searchText = query.getText().toString();
                        isRefresh = true;
                        showLoadingDialog();
                        // A new search always starts from page 1 with isRefresh set, so earlier
                        // results are dropped when the reply arrives.
                        getFriend(1,searchText);
                    }
                    return false;
                }
            });

        search_friend_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // pos indexes dataSet directly because this list has no header view.
                PersonExt bean = dataSet.get(pos);
                Intent intent = new Intent(AddFriendActivity.this, FriendInfoActivity.class);
                SortModel sortModel = new SortModel();
                sortModel.setAccountNo(dataSet.get(pos).getAccountNo());
                // SortModel keeps ids, level and type as strings, so the numbers are turned into
                // text by concatenating them with "".
                sortModel.setFriendId(dataSet.get(pos).getPersonId() + "");
                sortModel.setFriendMemberLevel(dataSet.get(pos).getMemberLevel() + "");
                sortModel.setFriendName(dataSet.get(pos).getAuthorizeName());
                sortModel.setPersonSex(dataSet.get(pos).getPersonSex());
                sortModel.setFriendPersonNickname(dataSet.get(pos).getPersonNickname());
                sortModel.setFriendType(dataSet.get(pos).getAuthorizeType() + "");
                sortModel.setName(dataSet.get(pos).getAuthorizeName());
                sortModel.setPhoneNumber(dataSet.get(pos).getAuthorizePhone());
                sortModel.setPersonSign(dataSet.get(pos).getPersonSign());
                sortModel.setPersonImage(dataSet.get(pos).getPersonImage());
                sortModel.setFriendPersonId("" + dataSet.get(pos).getPersonId());
                intent.putExtra("sortModel", sortModel);
                // Friend status travels as its own extra, next to the SortModel.
                intent.putExtra("isFriend", dataSet.get(pos).getIsFriend());
                startActivity(intent);

            }
        });

        searchAdapter = new SearchAdapter(this, dataSet);
        search_friend_list.setAdapter(searchAdapter);

        // Enables the load-more gesture in addition to pull-to-refresh.
        mAddFriendRefresh.setLoadMore(true);
        mAddFriendRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                getFriend(1, query.getText().toString());
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = false;
                // Passes the field page, which is the next page not yet loaded; after page 1 has
                // loaded, page is 2.
                getFriend(page, query.getText().toString());
            }
        });
    }

    /**
     * The parameter page shadows the field, so this method never changes the field; only onRes
     * advances it.
     */
    private void getFriend(int page,String query) {
        // Captures the mode in force when the request is sent and restores it before onRes. A
        // reply is therefore applied as a refresh or an append according to its own request, even
        // if another request changed isRefresh in the meantime.
        final boolean refresh = isRefresh;
        getRequestService().getSearchFriendList(query, page, 20, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                isRefresh = refresh;
                onRes(response);
            }
        }, null, this);
    }

    void onRes(String response) {
        // Both indicators and the loading dialog are closed on every reply, whichever gesture
        // started the request.
        mAddFriendRefresh.finishRefreshLoadMore();
        mAddFriendRefresh.finishRefreshing();
        dissMissDialog();
        ResultDO<ListPersonExt> resultDO = getResult0Object(response, new TypeToken<ResultDO<ListPersonExt>>() {
        }.getType());
        if (resultDO.getCode() == 200) {
            if (isRefresh){
                dataSet.clear();
                // a refresh always loads page 1, so the next page to load is 2
                page = 1;
            }
            // Trace: a refresh resets page to 1 and this step makes it 2, then a load-more with
            // page 2 makes it 3. The step runs on every code-200 reply, even one with no items.
            page++;
            dataSet.addAll(resultDO.getData().getItems());
            searchAdapter.notifyDataSetChanged();
        } else {
            // For any code other than 200, dataSet and page stay unchanged and the server's
            // message is shown.
            ToastUtils.showToast(mContext, resultDO.getMessage());
        }
    }

    @OnClick(R.id.viewBackList)
    void viewBackList() {
        openActivity(BackListActivity.class);
    }

    @OnClick(R.id.viewRecommend)
    void viewRecommend() {
        Intent intent = new Intent(this, MyRecommendActivity.class);
        startActivity(intent);
    }

    /**
     * Closes the dialog and both indicators without touching dataSet or page, so a failed
     * load-more can be retried with the same page.
     */
    public void onFailure() {
        dissMissDialog();
        mAddFriendRefresh.finishRefreshLoadMore();
        mAddFriendRefresh.finishRefreshing();
    }
}
