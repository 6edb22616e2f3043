/*
 * Shows the user's blacklist as a list sorted by pinyin initial, with a side letter bar that jumps
 * to the first entry for a letter. getData fetches the entries, filledData gives each one a
 * display name and an initial, and the result is sorted into a fresh SortAdapter. Tapping an entry
 * opens an action sheet whose single item asks the server to lift the block and closes the screen
 * on success. onEvent, when called with a SortModel, can put an entry at the top of the list.
 */
package com.zk.melvitro.activity.contanct;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.CharacterParser;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.SortAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.common.PinyinComparator;
import com.zk.melvitro.model.ListSortModel;
import com.zk.melvitro.model.SortModel;
import com.zk.melvitro.widget.ActionSheetDialog;
import com.zk.melvitro.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class BackListActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView textView;
    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    EditText query;
    private CharacterParser characterParser;
    /**
     * Backing list for the adapter. List row n maps to index n-1 here, because the search bar is
     * added as header row 0.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    private PinyinComparator pinyinComparator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_contacts);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, which runs before super.onDestroy.
        EventBus.getDefault().register(this);
        textView.setText("黑名单");
        initViews();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Only a model whose isDefriend is "1" is inserted, and it goes at position 0. The adapter is
     * refreshed in either case.
     */
    public void onEvent(SortModel sortModel){
        if (sortModel.getIsDefriend().equals("1")){
            SourceDateList.add(0,sortModel);
        }
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // The +1 skips the header row, so adapter position 0 maps to list row 1.
                    sortListView.setSelection(position+1);
                }

            }
        });

        sortListView = (ListView) findViewById(R.id.country_lvcountry);

        // The search bar is inflated with no parent, only to serve as the list header.
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_bar, null);
        query = (EditText)view.findViewById(R.id.query);
        // The query box is hidden, and the touch listener below consumes every touch on it, so
        // touching it does nothing.
        query.setVisibility(View.GONE);
        // Finds the same view that query already holds.
        EditText editText = (EditText) view.findViewById(R.id.query);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        sortListView.addHeaderView(view);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // Row 0 is the header, so taps on it are ignored.
                if (position < 1) {
                    return;
                }
                new ActionSheetDialog(mContext)
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("取消拉黑", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        showLoadingDialog();
                                        // position is final so this callback can read it, and
                                        // position-1 picks the SourceDateList entry behind the
                                        // tapped row.
                                        getRequestService().getCancleBlack(SourceDateList.get(position-1).getFriendId(), new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                dissMissDialog();
                                                onFailure();
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                dissMissDialog();
                                                ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                                                }.getType());
                                                if (resultDO.getCode() == 200) {
                                                    ToastUtils.showToast(mContext,resultDO.getMessage());
                                                    // On success the screen is closed; the list itself
                                                    // is not changed here.
                                                    finish();
                                                }else {
                                                    ToastUtils.showToast(mContext,resultDO.getMessage());
                                                }
                                            }
                                        }, null, BackListActivity.this);
                                    }
                                }).show();
            }
        });

        // getData is started before the adapter below is created, and its reply replaces both the
        // list contents and the adapter.
        getData();

        adapter = new SortAdapter(mContext, SourceDateList);
        sortListView.setAdapter(adapter);
        // Every text change re-filters the shown list through filterData.
        query.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    public void getData(){
        getRequestService().blackList(0, 0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                ResultDO<ListSortModel> resultDO = getResult0Object(response, new TypeToken<ResultDO<ListSortModel>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    // The list is cleared before adding, so repeated loads do not duplicate
                    // entries.
                    SourceDateList.clear();
                    SourceDateList.addAll(resultDO.getData().getItems());

                    // filledData edits the entries in place and returns the list it was given, so
                    // SourceDateList stays the same object.
                    SourceDateList = filledData(SourceDateList);
                    Collections.sort(SourceDateList, pinyinComparator);

                    // A new adapter replaces the one created in initViews, so the list shows the
                    // sorted data.
                    adapter = new SortAdapter(mContext, SourceDateList);
                    sortListView.setAdapter(adapter);
                }else {
                    // Any code other than 200 shows a fixed message instead of the server's.
                    ToastUtils.showToast(mContext,"暂无信息");
                }
            }
        }, null, this);
    }
    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<SortModel> lists) {
        List<SortModel> lis = new ArrayList<>();

        for (int i = 0; i < lists.size(); i++) {
            // The display name comes from the nickname, and string concatenation turns a null
            // nickname into "null".
            lists.get(i).setName(lists.get(i).getFriendPersonNickname()+"");
            Log.e("name",String.valueOf(lists.get(i).getFriendPersonNickname()));
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(String.valueOf(lists.get(i).getFriendPersonNickname()));
            // Takes the first pinyin letter in upper case, or "#" when the pinyin is empty; for
            // example, "zhang" gives "Z".
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // Only A to Z is kept as the initial; something like "1" becomes "#", so every
                // non-letter initial shares "#".
                lists.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                lists.get(i).setSortLetters("#");
            }
        }
        return lists;
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        // With an empty filter, the full SourceDateList itself is sorted and shown; otherwise a
        // new list collects the matches.
        List<SortModel> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // An entry matches if its name contains the filter text or its pinyin starts with
                // it. Both checks are case-sensitive String methods.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }
    /**
     * Only closes the loading dialog; the list keeps whatever it showed before.
     */
    public void onFailure() {
        dissMissDialog();
    }
}
