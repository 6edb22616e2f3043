/*
 * Shows the logged-in user's friend list sorted by the pinyin initial of each nickname, with a
 * side letter bar that jumps to a section. The integer extra "type" picks the mode: 0 invites the
 * tapped friend into the community given by "communityId", and 1 opens a transfer detail screen
 * for that friend. onCreate binds views, then initViews reads the extras, wires the side bar and
 * list, and calls getData. A successful response refills SourceDateList, lets filledData set each
 * sort letter, sorts it and installs a new SortAdapter. Until that happens sortAdapter is null.
 */
package com.zk.melvitro.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.CharacterParser;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.TransRecordActivity;
import com.zk.melvitro.activity.my.TransfetDetialActivity;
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

/**
 * 转账+邀请加入共建圈
 */
public class TransferActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.topbar_action)
    ImageView topbarAction;

    /**
     * Only reachable in transfer mode, because initViews hides viewAdd when type is 0.
     */
    @OnClick(R.id.viewAdd)
    void addAcer() {
        openActivity(AddAcerActivity.class);
    }

    /**
     * The button behind this handler is set GONE in onCreate, so it only fires if the view is
     * shown again.
     */
    @OnClick(R.id.topbar_action)
    void topbar_action() {
        openActivity(BillActivity.class);

    }

    @Bind(R.id.viewAdd)
    LinearLayout viewAdd;

    @Bind(R.id.txtSet)
    TextView txtSet;

    @Bind(R.id.tran_record)
    ImageView tran_record;


    @OnClick(R.id.tran_record)
    void toRecord() {
        Intent intent = new Intent(this, TransRecordActivity.class);
        startActivity(intent);
    }


    @Bind(R.id.list_view)
    ListView listView;

    ContanctAdapter adapter;

    /**
     * Found by the same list_view id as listView; it is the reference that receives the adapter
     * and the item clicks.
     */
    private ListView sortListView;

    private TextView dialog;     //弹出的大写首字母

    private SideBar sideBar;  //右边缩写栏

    private CharacterParser characterParser;

    private PinyinComparator pinyinComparator;  //拼音比对封装类

    private SortAdapter sortAdapter;    //适配器

    /**
     * Reassigned from filledData, which returns the same list it was given, so the object stays
     * the one built here.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();  //SortMode是解析类,依据于名字解析

    ArrayList nameList = new ArrayList();


    // 0邀请1转账
    private int type = -1;

    // 共建圈ID
    private int communityId = -1;

    /**
     * ButterKnife.bind must run before topbarAction is touched and before initViews uses title and
     * viewAdd.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transfer);

        ButterKnife.bind(this);  //Activity自动注入

        topbarAction.setVisibility(View.GONE);

        topbarAction.setImageResource(R.drawable.transfer_list);

        initViews();
    }

    //获取好友列表
    public void getData() {
        // When the login flag is false no request is sent, so the list stays empty and sortAdapter
        // stays null.
        if (SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
            getRequestService().friendList(0, 0, new StringCallback() {
                // Network failures are ignored: nothing is shown and the previous list stays in
                // place.
                @Override
                public void onError(Call call, Exception e, int i) {

                }

                @Override
                public void onResponse(String s, int i) {
                    ResultDO<ListSortModel> resultDO = getResult0Object(s, new TypeToken<ResultDO<ListSortModel>>() {
                    }.getType());
                    if (resultDO.getCode() == 200) {
                        // Clearing before addAll keeps a second load from duplicating friends.
                        SourceDateList.clear();
                        nameList.clear();
                        SourceDateList.addAll(resultDO.getData().getItems());
                        SourceDateList = filledData(SourceDateList);
                        Collections.sort(SourceDateList, pinyinComparator);
                        // A new adapter is built for each load instead of updating the old one.
                        sortAdapter = new SortAdapter(mContext, SourceDateList);
                        sortListView.setAdapter(sortAdapter);
                    } else {
                        ToastUtils.showToast(mContext, resultDO.getMessage());
                    }

                }
            }, null, this);
        }
    }

    //接收好友Model事件
    public void onEvent(SortModel sortModel) {
        // Only models whose defriend flag is "1" are inserted, at the top and unsorted; a later
        // successful getData clears the list and drops them.
        if (sortModel.getIsDefriend().equals("1")) {
            SourceDateList.add(0, sortModel);
        }
        // Before the first load there is no adapter, so the insert shows up only once one is
        // created.
        if (sortAdapter != null) {
            sortAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {

        // Both extras fall back to -1 when absent.
        communityId = getIntent().getIntExtra("communityId", -1);

        type = getIntent().getIntExtra("type", -1);

        // A type other than 0 or 1 keeps the layout's title, and item taps then do nothing.
        switch (type) {
            case 0:
                title.setText("选择好友");
                viewAdd.setVisibility(View.GONE);
                break;
            case 1:
                title.setText("转账");
                break;
        }


        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) findViewById(R.id.transfer_friend_sidrbar);

        dialog = (TextView) findViewById(R.id.transfer_friend_dialog);

        // The bar shows the touched letter in the dialog text view.
        sideBar.setTextView(dialog);
        //控件监听

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Guards against touches that arrive before the first friend list has loaded.
                if (sortAdapter == null) {
                    return;
                }
                // The section is the letter's char code; -1 means no friend sorts under it, e.g.
                // touching "Q" with no Q names leaves the list where it is.
                int position = sortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });
        // Assigned after the side bar listener is set, which is fine because that listener reads
        // it only when touched.
        sortListView = (ListView) findViewById(R.id.list_view);

        //ListView点击事件 跳转页面
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows exist only after the adapter is set, so sortAdapter is non-null here.
                switch (type) {
                    case 0:
                        invite(((SortModel) sortAdapter.getItem(position)).getFriendPersonId());
                        break;
                    case 1:
                        Intent intents = new Intent(TransferActivity.this, TransfetDetialActivity.class);
                        intents.putExtra("person_img", ((SortModel) sortAdapter.getItem(position)).getPersonImage());
                        intents.putExtra("name", ((SortModel) sortAdapter.getItem(position)).getName());
                        intents.putExtra("personId", ((SortModel) sortAdapter.getItem(position)).getFriendPersonId());
                        intents.putExtra("code", "");
                        startActivity(intents);
                        break;
                }
            }
        });
        //加载好友列表
        getData();

    }


    /**
     * Returns the char code of the uppercased first pinyin letter, e.g. a name whose pinyin starts
     * with "zhang" gives 'Z', which is 90. Unlike filledData it needs a non-empty pinyin, because
     * substring(0, 1) on an empty string throws.
     */
    public int fillFirst(String name) {  //首字母大写处理方法
        String sortString;

        int firstLetter;

        //使用汉字转拼音类里的方法作比对  先返回为拼音大写 再取得第一个(拼音首字母表示中文名字)
        sortString = characterParser.getSelling(name).substring(0, 1).toUpperCase();

        //取首字母的字符编码
        firstLetter = sortString.charAt(0);

        return firstLetter;  //返回首字母
    }


    /**
     * Copies each nickname into name and sets its sort letter, mutating the given list in place.
     */
    private List<SortModel> filledData(List<SortModel> lists) {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < lists.size(); i++) {
            // String.valueOf turns a null nickname into the text "null", which then sorts under N.
            lists.get(i).setName(String.valueOf(lists.get(i).getFriendPersonNickname()));
            Log.e("name", String.valueOf(lists.get(i).getFriendPersonNickname()));

            //调用汉字转拼音类里的方法,返回传入汉字的拼音，即返回英文，并取第一个字母
            String pinyin = characterParser.getSelling(String.valueOf(lists.get(i).getFriendPersonNickname()));
            // Empty pinyin falls back to "#" rather than failing on substring.
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
            //判断第一个字母是否是大写
            if (sortString.matches("[A-Z]")) {

                //使用SortModel类中的方法setSortLetters-设置首字母
                lists.get(i).setSortLetters(sortString.toUpperCase());
            } else {

                lists.get(i).setSortLetters("#");
            }
        }
        return lists;
    }


    /**
     * An empty filter restores the full list. Otherwise it keeps entries whose name contains the
     * text or whose pinyin starts with it, matching case as typed. sortAdapter must already exist.
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // With an empty filter the source list itself is used, so the sort below reorders
            // SourceDateList in place.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();

                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDateList, pinyinComparator);
        sortAdapter.updateListView(filterDateList);
    }

    /**
     * 邀请加入共建圈
     *
     * @param personId 被邀请好友的ID
     */
    private void invite(String personId) {
        // communityId is -1 when the launching intent did not supply one.
        getRequestService().doInvite(communityId, personId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showToast(mContext, "邀请失败");
            }

            @Override
            public void onResponse(String s, int i) {
                ResultDO resultDO = getResult0Object(s, new TypeToken<ResultDO>() {
                }.getType());

                if (resultDO.getCode() == 200) {
                    ToastUtils.showToast(mContext, "邀请成功");
                    // Closes the picker after a successful invite, returning to the caller.
                    finish();
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }

            }
        }, null, this);
    }


}
