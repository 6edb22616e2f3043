/*
 * Lets the user arrange labels in two grids: the draggable top grid holds the chosen labels in
 * order, and the bottom grid holds the rest. findLabel fetches both lists from the request service
 * and fills the two backing lists. Taps move a label between the lists, and drags reorder the top
 * list. Saving joins the top list's ids into one comma-separated string for saveMyLabel, which
 * closes the screen on a 200 code. Leaving without saving goes through a confirmation dialog.
 */
package com.zk.melvitro.activity.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.MyLabelBean;
import com.zk.melvitro.utils.DragGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * Description:标签管理界面
 */
public class ChannelManagerActivity extends BaseActivity {

    private ImageView back;
    private TextView title;
    private TextView textSet;
    private DragGridView changeGridView;
    private GridView addGridView;

    /**
     * Backing list for the top, draggable grid; its order is the order sent on save.
     */
    private List<MyLabelBean.NotMyLabelListBean> changeData = new ArrayList<>();
    /**
     * Backing list for the bottom grid, holding the labels that are not chosen.
     */
    private List<MyLabelBean.NotMyLabelListBean> addData = new ArrayList<>();
    private CommonAdapter<MyLabelBean.NotMyLabelListBean> changeAdapter;
    private CommonAdapter<MyLabelBean.NotMyLabelListBean> addAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_manager);

        initView();
        findLabel();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        title.setText("频道管理");
        textSet = (TextView) findViewById(R.id.txtSet);
        textSet.setText("保存");
        textSet.setTextColor(0xffffffff);
        textSet.setVisibility(View.VISIBLE);
        textSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each id is followed by a comma, so ids 3 then 7 give "3,7,"; the order follows
                // the current top grid.
                String myId = "";
                for (int i = 0; i < changeData.size(); i++) {
                    myId += changeData.get(i).getLabelId() + ",";
                }
                saveMyLabel(myId);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        changeGridView = (DragGridView) findViewById(R.id.channel_change_item);
        changeAdapter = new CommonAdapter<MyLabelBean.NotMyLabelListBean>(this, R.layout.channel_item, changeData) {
            @Override
            protected void convert(ViewHolder viewHolder, MyLabelBean.NotMyLabelListBean item, int position) {
                viewHolder.setText(R.id.change_item_name, item.getLabelName());
            }
        };
        changeGridView.setAdapter(changeAdapter);
        changeGridView.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                // Moves the dragged item from index from to index to by adjacent swaps, shifting
                // the items in between one step. Example: [A,B,C] with from 0 and to 2 swaps to
                // [B,A,C] and then to [B,C,A]; setting index 2 to A leaves it there.
                MyLabelBean.NotMyLabelListBean bean = changeData.get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(changeData, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        Collections.swap(changeData, i, i - 1);
                    }
                }
                changeData.set(to, bean);
                changeAdapter.notifyDataSetChanged();
            }
        });
        changeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped chosen label is appended to the end of the bottom list, and both grids
                // refresh because both lists changed. addAdapter is assigned further down in
                // initView, before any tap can reach this listener.
                addData.add(changeData.get(position));
                changeData.remove(position);
                changeAdapter.notifyDataSetChanged();
                addAdapter.notifyDataSetChanged();
            }
        });

        addAdapter = new CommonAdapter<MyLabelBean.NotMyLabelListBean>(this, R.layout.channel_item, addData) {
            @Override
            protected void convert(ViewHolder viewHolder, MyLabelBean.NotMyLabelListBean item, int position) {
                viewHolder.setText(R.id.change_item_name, item.getLabelName());
            }
        };
        addGridView = (GridView) findViewById(R.id.channel_add_item);
        addGridView.setAdapter(addAdapter);
        addGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped unchosen label goes to the end of the top list, so it is saved last
                // unless it is dragged.
                changeData.add(addData.get(position));
                addData.remove(position);
                changeAdapter.notifyDataSetChanged();
                addAdapter.notifyDataSetChanged();
            }
        });
    }

    public void onFailure() {

    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the back image arrive here. Only the positive button
        // finishes the screen, and the null listener on the negative button just closes the
        // dialog. A successful save calls finish directly and skips this prompt.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("您还没保存，要直接退出吗?");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        dialog.setNegativeButton("去保存", null).show();
    }

    /**
     * 标签列表
     */
    private void findLabel() {
        getRequestService().findLabel(1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // With the lists not loaded, the save button is hidden, so no save can be sent
                // from this screen.
                textSet.setVisibility(View.GONE);
                ToastUtils.showToast(mContext, "标签加载失败");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<MyLabelBean> result = getResult0Object(response, new TypeToken<ResultDO<MyLabelBean>>() {
                }.getType());
                // Only code 200 fills the lists, and they are appended to rather than cleared; any
                // other code shows the server's message instead.
                if (result.getCode() == 200) {
                    List<MyLabelBean.NotMyLabelListBean> myLabelList = result.getData().getMyLabelList();
                    for (int i = 0; i < myLabelList.size(); i++) {
                        changeData.add(myLabelList.get(i));
                    }
                    List<MyLabelBean.NotMyLabelListBean> notMyLabelList = result.getData().getNotMyLabelList();
                    for (int i = 0; i < notMyLabelList.size(); i++) {
                        addData.add(notMyLabelList.get(i));
                    }
                    changeAdapter.notifyDataSetChanged();
                    addAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(mContext, result.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * 保存标签
     */
    private void saveMyLabel(String myId) {
        getRequestService().saveMyLabel(1, myId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request calls the empty onFailure, so the screen stays open and no
                // message is shown.
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO result = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                // On code 200 the screen closes; otherwise the server's message is shown and the
                // edits stay for another try.
                if (result.getCode() == 200) {
                    ToastUtils.showToast(mContext, "保存成功");
                    finish();
                } else {
                    ToastUtils.showToast(mContext, result.getMessage());
                }
            }
        }, null, this);
    }
}
