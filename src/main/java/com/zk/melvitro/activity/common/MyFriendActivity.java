/*
 * Lets a logged-in user pick a friend from a list sorted by initial letter and returns the choice
 * to the caller. initView wires the letter side bar and the item clicks, then getData requests the
 * friend list. On success it tags each friend with a sort letter through filledData, sorts with
 * PinyinComparator and installs a new SortAdapter. Both the side bar handler and the item click
 * read sortAdapter, so they only act once a successful response has created it.
 */
package com.zk.melvitro.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.CharacterParser;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.ContanctAdapter;
import com.zk.melvitro.adapter.SortAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.common.PinyinComparator;
import com.zk.melvitro.model.ListSortModel;
import com.zk.melvitro.model.SortModel;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class MyFriendActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.my_friend_list)
    ListView sortListView;
    @Bind(R.id.my_friend_dialog)
    TextView dialog;
    @Bind(R.id.my_friend_sidrbar)
    SideBar sideBar;
    /**
     * Stays null until a successful friend-list response arrives; filterData and the item click
     * need it to be set first.
     */
    private SortAdapter sortAdapter;
    private List<SortModel> SourceDateList = new ArrayList<>();
    ArrayList nameList = new ArrayList<>();
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    ContanctAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friend);
        ButterKnife.bind(this);
        title.setText("选择好友");
        initView();
    }

    private void initView() {

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        // The side bar writes the touched letter into the dialog view while the user drags along
        // it.
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 好友列表尚未加载
                if (sortAdapter == null) {
                    return;
                }
                // Asks the adapter where the section for this letter starts. A result of -1 means
                // no friend is filed under that letter, so the list does not move.
                int position = sortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        sortListView = (ListView) findViewById(R.id.list_view);
        // The result carries the friend's nickname as "personName" and their id as "personId" with
        // RESULT_OK. Finishing right away hands the result back to the activity that started this
        // one.
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SortModel friend = (SortModel) sortAdapter.getItem(position);
                setResult(RESULT_OK, new Intent().putExtra("personName", friend.getFriendPersonNickname()).putExtra("personId", friend.getFriendPersonId()));
                finish();
            }
        });
        getData();
    }
    /**
     * Sends a request only when the shared preference IS_LOGIN is true; otherwise the list stays
     * empty and no adapter is created.
     */
    public void getData(){
        if(SharePerferenceUtils.getIns().getBoolean("IS_LOGIN",false)){

            // On failure, the only action is the dissMissDialog call, so the list and the adapter
            // are left unchanged.
            RequestServerClient.getInstance().friendList(0,0,new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    dissMissDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    ResultDO<ListSortModel> resultDO=getResult0Object(response,new TypeToken<ResultDO<ListSortModel>>() {}.getType());
                    // Only code 200 replaces the list; any other code leaves the old data in place
                    // and shows the server's message.
                    if(resultDO.getCode()==200){
                        SourceDateList.clear();
                        nameList.clear();
                        SourceDateList.addAll(resultDO.getData().getItems());
                        // filledData returns the same list after setting each entry's name and
                        // sort letter, so the sort below can rely on the letters being present.
                        SourceDateList = filledData(SourceDateList);
                        // 根据a-z进行排序
                        Collections.sort(SourceDateList, pinyinComparator);
                        // A new adapter is created for each successful response, and this is the
                        // point where the side bar and item clicks start working.
                        sortAdapter = new SortAdapter(mContext, SourceDateList);
                        sortListView.setAdapter(sortAdapter);
                    }else{
                        ToastUtils.showToast(mContext,resultDO.getMessage());
                    }
                }
            },null,this);
        }

    }

    /**
     * Converts the name, takes the first character of the result in upper case and returns its
     * character code. For example, a result starting with "a" gives "A", which is 65.
     */
    public int fillFirst(String name) {
        String sortString = characterParser.getSelling(name).substring(0, 1).toUpperCase();
        return sortString.charAt(0);
    }

    /**
     * Changes each entry in place and returns the same list; it creates no copy. String.valueOf
     * turns a null nickname into the text "null", which is then filed under "N".
     */
    private List<SortModel> filledData(List<SortModel> lists) {
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setName(String.valueOf(lists.get(i).getFriendPersonNickname()));
                Log.e("name", String.valueOf(lists.get(i).getFriendPersonNickname()));
                //汉字转换成拼音
                String pinyin = characterParser.getSelling(String.valueOf(lists.get(i).getFriendPersonNickname()));
                // Only the first character of the converted text is kept. For example, text
                // starting with "l" gives "L", while text starting with "3" gives "3", which the
                // check below files under "#".
                String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    // Letters A to Z become their own section, and every other first character, or
                    // an empty conversion, goes to the "#" section.
                    lists.get(i).setSortLetters(sortString.toUpperCase());
                } else {
                    lists.get(i).setSortLetters("#");
                }
        }

        return lists;

    }


    /**
     * An empty filter shows the full source list. Otherwise an entry is kept if its name contains
     * the filter text or its converted name starts with it. For example, "li" keeps a name whose
     * converted form is "lilei". sortAdapter must already exist when this runs.
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        // This branch shares SourceDateList itself rather than copying it, so the sort below
        // reorders the source list too.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The existing adapter is reused with the filtered list, so the side bar's section lookup
        // works on the filtered entries.
        sortAdapter.updateListView(filterDateList);
    }
}
