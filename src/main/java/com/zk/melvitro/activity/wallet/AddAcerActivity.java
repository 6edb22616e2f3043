/*
 * Lets the user search for another user by account text and start a transfer to one of the
 * results. findFriend reads the input and, when it is not empty, calls getData. The response
 * either replaces the list adapter with the returned matches or clears the list with a message.
 * Tapping a row compares the row's personId with the logged-in person's id and opens
 * TransfetDetialActivity with the row's image, nickname and id, unless the row is the user.
 * findFriends is shared between the request callback and the row click listener.
 */
package com.zk.melvitro.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.TransfetDetialActivity;
import com.zk.melvitro.adapter.FriendFindAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.FindFriend;
import com.zk.melvitro.model.ListFindFriend;

import java.util.List;

import okhttp3.Call;

public class AddAcerActivity extends BaseActivity {
  @Bind(R.id.title) TextView title;

  @Bind(R.id.start) Button start;
  @Bind(R.id.account) EditText account;
  @Bind(R.id.find_friend) ListView find_friend;
  String accountNo;
  /**
   * Null until the first non-empty search result; the row listener indexes it by position, so it
   * must be the same list the current adapter shows.
   */
  List<FindFriend> findFriends;
  FriendFindAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_acer);
    ButterKnife.bind(this);
    title.setText("转到元宝账户");
    find_friend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int personId = BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId();
        // The row id is a String and the current id is an int, so the int is turned into text
        // before equals; for example 42 becomes "42" and matches a row id of "42".
        if (!findFriends.get(position).getPersonId().equals(personId + "")) {
          Intent intents = new Intent(AddAcerActivity.this, TransfetDetialActivity.class);
          intents.putExtra("person_img", findFriends.get(position).getPersonImage());
          intents.putExtra("name", findFriends.get(position).getPersonNickname());
          intents.putExtra("personId", findFriends.get(position).getPersonId());
          // code is always sent as an empty string from this screen.
          intents.putExtra("code", "");
          startActivity(intents);
        } else {
          ToastUtils.showToast(mContext, "您不能给自己转账");
        }
      }
    });
  }
  @OnClick(R.id.start) void findFriend() {
    accountNo = account.getText().toString();
    // Only exactly empty input is rejected; input made of spaces is sent to the server as typed.
    if ("".equals(accountNo)) {
      ToastUtils.showToast(mContext, "请输入搜索信息");
    } else {
      getData(accountNo);
    }
  }

  private void getData(String accountNo) {
    getRequestService().getFindFriend(accountNo, new StringCallback() {
      @Override public void onError(Call call, Exception e, int id) {
        Log.e("TAG", "find friend request failed", e);
        onFailure();
      }

      @Override public void onResponse(String response, int id) {
        ResultDO<ListFindFriend> resultDO =
            getResult0Object(response, new TypeToken<ResultDO<ListFindFriend>>() {
            }.getType());
        if (resultDO.getCode() == 200) {
          // An empty result empties the list and shows a message.
          if (resultDO.getData().getItems().size() > 0) {
            // The old list is emptied before the field is pointed at the new items from the
            // response.
            if (findFriends != null) {
              findFriends.clear();
            }
            findFriends = resultDO.getData().getItems();
            adapter = new FriendFindAdapter(mContext, findFriends);
            find_friend.setAdapter(adapter);
          } else {
            find_friend.setAdapter(null);
            ToastUtils.showToast(mContext, "未找到相关用户");
          }
        } else {
          ToastUtils.showToast(mContext, resultDO.getMessage());
        }
      }
    }, null, this);
  }

  /**
   * A network error empties the list and shows a toast.
   */
  public void onFailure() {
    Log.i("TAG", "");
    find_friend.setAdapter(null);
    ToastUtils.showToast(mContext, "网络异常，请稍后重试");
  }
}
