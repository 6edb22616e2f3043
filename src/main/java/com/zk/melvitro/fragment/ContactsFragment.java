/*
 * Shows the user's friends in an alphabetical list with a letter side bar, and connects to RongIM
 * on each start when logged in. onStart asks the server for a RongIM token and, on success,
 * connects with it, then clears the lists and reloads friends through getData. getData fills
 * SourceDateList, gives each friend a display name and sort letter in filledData, sorts the list
 * with the pinyin comparator and sets a new SortAdapter. initViews, called from onActivityCreated,
 * creates characterParser, pinyinComparator and sortListView, which the response handler uses. The
 * list has a header view, so list positions are one ahead of adapter positions.
 */
package com.zk.melvitro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.CharacterParser;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.contanct.AddFriendActivity;
import com.zk.melvitro.activity.contanct.FriendInfoActivity;
import com.zk.melvitro.activity.contanct.MyNewFriendActivity;
import com.zk.melvitro.adapter.ContanctAdapter;
import com.zk.melvitro.adapter.SortAdapter;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.common.PinyinComparator;
import com.zk.melvitro.model.GerToken;
import com.zk.melvitro.model.ListSortModel;
import com.zk.melvitro.model.SortModel;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.widget.SideBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class ContactsFragment extends BaseFragment {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.topbar_action)
    ImageView right;
    @Bind(R.id.Invitation)
    LinearLayout Invitation;

    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter sortAdapter;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * Friends from the last successful response, sorted by pinyin; shared by the adapter, the
     * filter and onEvent.
     */
    private List<SortModel> SourceDateList = new ArrayList<SortModel>();

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    EditText query;
    ArrayList nameList = new ArrayList();
    ContanctAdapter adapter;

    /**
     * Last token result from the server; its token is what RongIM.connect receives.
     */
    GerToken gerToken;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.activity_common_listiew, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A token is requested only for a logged-in user, sending the nickname and head image
        // stored in preferences.
        if (SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
            String nickname = SharePerferenceUtils.getIns().getString("personNickname", "");
            String headimg = SharePerferenceUtils.getIns().getString("personHeadImage", "");
            //注册融云
            RequestServerClient.getInstance().getToken(nickname,headimg, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String responseTxt, int id) {
                    ResultDO<GerToken> resultDO = getResult0Object(responseTxt,
                            new TypeToken<ResultDO<GerToken>>() {
                            }.getType());
                    if (resultDO.getCode() == 200) {
                        gerToken = resultDO.getData();
                        String token = gerToken.getToken();
                        // A 200 result connects this client to RongIM with the returned token.
                        RongIM.connect(token, new RongIMClient.ConnectCallback() {
                            @Override
                            public void onTokenIncorrect() {

                            }

                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });

                    }else {
                        // A non-200 result shows the server's message as a toast.
                        ToastUtils.showToast(mContext,resultDO.getMessage());
                    }

                }
            }, null, ContactsFragment.this);
        }

        // Clearing before the reload makes every return to this screen start from fresh server
        // data.
        SourceDateList.clear();
        nameList.clear();
        getData();
    }

    @OnClick(R.id.topbar_action)
    void right() {
        intent = new Intent(mContext, AddFriendActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.new_frienf)
    void myNewFriend() {
        Intent intent = new Intent(mContext, MyNewFriendActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.Invitation)
    void price() {
        // Invitation shows only a toast and opens no screen.
        ToastUtils.showToast(mContext, "升级中...");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        title.setText("通讯录");
        back.setVisibility(View.GONE);
        right.setImageResource(R.drawable.add_friend);
        right.setVisibility(View.VISIBLE);
        // An adapter exists before the first response so onEvent and the side bar have one to
        // call.
        sortAdapter = new SortAdapter(mContext, SourceDateList);
        // Registered here and unregistered in onDestroyView, so onEvent receives SortModel events
        // only while the view exists.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void getData() {
        // Nothing is requested when not logged in, and the list keeps whatever it held.
        if (SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
            RequestServerClient.getInstance().friendList(0, 0, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    onFailure();
                }

                @Override
                public void onResponse(String responseTxt, int id) {
                    ResultDO<ListSortModel> resultDO = getResult0Object(responseTxt,
                            new TypeToken<ResultDO<ListSortModel>>() {
                            }.getType());
                    if (resultDO.getCode() == 200) {
                        // Clearing first keeps a second response, such as the ones from both
                        // onStart and initViews calling getData, from adding the friends twice.
                        SourceDateList.clear();
                        nameList.clear();
                        SourceDateList.addAll(resultDO.getData().getItems());
                        // filledData edits the items in place and returns the same list, so this
                        // assignment keeps the reference that onEvent and filterData use.
                        SourceDateList = filledData(SourceDateList);
                        Collections.sort(SourceDateList, pinyinComparator);
                        // A fresh adapter replaces the one made in onActivityCreated and is set on
                        // the list that initViews found.
                        sortAdapter = new SortAdapter(mContext, SourceDateList);
                        sortListView.setAdapter(sortAdapter);

                    }else {
                        ToastUtils.showToast(mContext,resultDO.getMessage());
                    }


                }
            }, null, ContactsFragment.this);
        }
    }

    public void onEvent(SortModel event) {
        // Only events whose isDefriend is 1 are inserted, at the top and without re-sorting; every
        // event refreshes the adapter, and getIsDefriend must not be null.
        if (event.getIsDefriend().equals("1")) {
            SourceDateList.add(0, event);
        }
        sortAdapter.notifyDataSetChanged();
    }


    private void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) rootView.findViewById(R.id.friend_sidrbar);
        dialog = (TextView) rootView.findViewById(R.id.friend_dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = sortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position + 1);
                }

            }
        });

        sortListView = (ListView) rootView.findViewById(R.id.friend_list);
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_bar, null);
        query = (EditText) view.findViewById(R.id.query);
        ((EditText) view.findViewById(R.id.query)).setVisibility(View.GONE);
        // The header shifts every list position by one, which the side bar and click handlers both
        // compensate for.
        sortListView.addHeaderView(view);

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the search header and carries no friend.
                if (position < 1) {
                    return;
                }
                intent = new Intent(mContext, FriendInfoActivity.class);
                // Subtracting one maps the list position back to the adapter index; the friend
                // goes out as the sortModel extra with isFriend set to 1.
                intent.putExtra("sortModel", (SortModel) sortAdapter.getItem(position - 1));
                intent.putExtra("isFriend", 1);
                startActivity(intent);
            }
        });

        getData();

        query.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    /**
     * 拼音首字母
     */
    public int fillFirst(String name) {

        // Takes the first character of the name's pinyin, upper-cased, and returns its character
        // code, so pinyin wang returns 87 for W; an empty pinyin makes substring throw.
        String sortString = characterParser.getSelling(name).substring(0, 1).toUpperCase();
        int sa = sortString.charAt(0);


        return sa;
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<SortModel> date) {
        // For each friend, copies the nickname into name and derives a sort letter from the first
        // pinyin character: an A to Z letter is kept, anything else or an empty pinyin becomes #.
        // For example pinyin li gives L, while a nickname starting with a digit gives #. A null
        // nickname is stored as the text null by String.valueOf.
        for (int i = 0; i < date.size(); i++) {
            date.get(i).setName(String.valueOf(date.get(i).getFriendPersonNickname()));
            Log.e("name", String.valueOf(date.get(i).getFriendPersonNickname()));
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(String.valueOf(date.get(i).getFriendPersonNickname()));
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                date.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                date.get(i).setSortLetters("#");
            }
        }
        return date;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        // An empty filter shows the whole SourceDateList, sorted in place; otherwise a friend is
        // kept when its name contains the text or its pinyin starts with it, both checks
        // case-sensitive, so the filter an keeps a friend named Dan.
        List<SortModel> filterDateList = new ArrayList<SortModel>();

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
        sortAdapter.updateListView(filterDateList);
    }

    public void onFailure() {
        // Request errors are only logged, with an empty message; the list keeps its last contents.
        Log.i("TAG", "");
    }
}
