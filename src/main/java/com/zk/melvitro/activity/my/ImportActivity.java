/*
 * Sets up a search screen: it binds the title, search box, select-all checkbox and grid, then
 * shows a ProductAdapter built over dataSet in a non-scrolling grid. Taps on the search text reach
 * onClick through the generated binder.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sunday.common.widgets.gridview.NoScrollGridView;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.ProductAdapter;
import com.zk.melvitro.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImportActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.checkAll)
    CheckBox checkAll;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;

    /**
     * The adapter's backing list; it starts empty, so the grid shows no items until entries are
     * added to it.
     */
    private List<String> dataSet = new ArrayList<>();
    private ProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import);
        // Binding must follow setContentView, because the binder looks up each id in the inflated
        // layout.
        ButterKnife.bind(this);
        title.setText("一键导入");

        adapter = new ProductAdapter(mContext, dataSet);
        gridView.setAdapter(adapter);
    }


    /**
     * Called from the binder's debounced listener on txtSearch.
     */
    @OnClick({R.id.txtSearch})
    public void onClick() {

    }


}
