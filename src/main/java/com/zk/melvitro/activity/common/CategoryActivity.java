/*
 * Lets the user pick a category. It requests a list of channels and copies each channel's label
 * name and label id into two parallel lists. It shows the names in a ListView. On a tap it returns
 * the chosen name and id to the caller with RESULT_OK and closes.
 */
package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.Category;
import com.zk.melvitro.model.CategoryChannel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CategoryActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.category_list)
    ListView categoryList;

    /**
     * mData and mId stay aligned by index: entry i of each comes from the same channel, so a
     * tapped position selects both.
     */
    private List<String> mData = new ArrayList<>();
    private List<Integer> mId = new ArrayList<>();
    private String categoryName;
    private int labelId;
    private CommonAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);

        // The response handler calls adapter.notifyDataSetChanged, and adapter is only assigned
        // further down this method. The handler therefore depends on running after onCreate has
        // returned.
        RequestServerClient.getInstance().getFind("1", 1, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<Category> categoryresultDO = getResult0Object(response, new TypeToken<ResultDO<Category>>() {
                }.getType());

                // For any code other than 200 the lists stay empty and nothing is shown. A network
                // error goes to onFailure, which does nothing.
                if (categoryresultDO.getCode() == 200) {
                    List<CategoryChannel> categoryChannelList = categoryresultDO.getData().getItems();
                    // Items are appended in response order. For example, channels A (id 5) and B
                    // (id 7) give mData [A, B] and mId [5, 7].
                    for (int i = 0; i < categoryChannelList.size(); i++) {
                        mData.add(categoryChannelList.get(i).getLabelName());
                        mId.add(categoryChannelList.get(i).getLabelId());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }, null, this);

        title.setText("类目");
        // Each row shows one name from mData in the category_item view of the category_list
        // layout.
        adapter = new CommonAdapter<String>(this, R.layout.category_list, mData) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.category_item, s);
            }
        };

        categoryList.setAdapter(adapter);

        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Using the example above, tapping position 1 returns categoryName B and labelId
                // 7.
                categoryName = mData.get(position);
                labelId = mId.get(position);
                // The launching intent is reused as the result, so it carries whatever extras it
                // arrived with plus these two.
                intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("categoryName", categoryName);
                bundle.putInt("labelId", labelId);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void onFailure() {}
}
