/*
 * Shows an earnings ranking list. On creation it binds views, sets the title and fetches the
 * ranking, and both pull-to-refresh and load-more rerun that same fetch. Each successful fetch
 * replaces the list adapter with a new one built from the returned items, so load-more shows the
 * full result again rather than adding a page. Both the response path and the error path end the
 * refresh and load-more animations.
 */
package com.zk.melvitro.activity.red;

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
import com.zk.melvitro.adapter.RankingAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.ListRank;
import com.zk.melvitro.model.ReceiveRanking;

import java.util.List;

import okhttp3.Call;

public class RankingActivity extends BaseActivity {
  @Bind(R.id.title) TextView title;
  @Bind(R.id.ranking_money_refresh) MaterialRefreshLayout ranking_money_refresh;
  @Bind(R.id.ranking_listview) ListView ranking_listview;
  List<ReceiveRanking> rankings;
  RankingAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ranking);
    ButterKnife.bind(this);
    title.setText("收益排行");
    // Turns on the load-more gesture; its listener below calls the same getData as refresh, with
    // no page argument.
    ranking_money_refresh.setLoadMore(true);
    ranking_money_refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
      @Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        getData();
      }

      @Override public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        getData();
      }
    });
    getData();
  }

  private void getData() {
    getRequestService().getReceiveRanking(new StringCallback() {
      @Override public void onError(Call call, Exception e, int id) {
        onFailure();
      }

      @Override public void onResponse(String response, int id) {
        // Both indicators stop before the response is parsed, so they end whatever code comes
        // back.
        ranking_money_refresh.finishRefreshing();
        ranking_money_refresh.finishRefreshLoadMore();
        ResultDO<ListRank> resultDO =
            getResult0Object(response, new TypeToken<ResultDO<ListRank>>() {
            }.getType());
        if (resultDO.getCode() == 200) {
          // An empty item list leaves the previous adapter and rows in place, so a refresh that
          // returns nothing does not clear the screen.
          if (resultDO.getData().getItems().size() > 0) {
            rankings = resultDO.getData().getItems();
            adapter = new RankingAdapter(mContext, rankings);
            ranking_listview.setAdapter(adapter);
          }
        } else {
          // Any code other than 200 shows the server's own message and keeps the current rows.
          ToastUtils.showToast(mContext, resultDO.getMessage());
        }
      }
    }, null, this);
  }

  /**
   * Called from the request's onError; it shows a toast and stops both refresh indicators, like
   * the response path.
   */
  public void onFailure() {
    ToastUtils.showToast(mContext, "信息获取失败");
    ranking_money_refresh.finishRefreshing();
    ranking_money_refresh.finishRefreshLoadMore();
  }
}
