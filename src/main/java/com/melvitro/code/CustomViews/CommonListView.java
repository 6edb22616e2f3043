/*
 * A vertical list with pull-to-refresh and load-more, built by inflating common_listview and
 * adding it as this view's only child. Pull and load-more gestures from MaterialRefreshLayout are
 * passed to the registered onLoadMoreAndRefreshListener. After its work is done, the caller must
 * call finishRefresh or finishLoadMore to close the indicator. With no listener set, the indicator
 * closes at once. The list's own scroll callback turns pull-to-refresh on only while the list sits
 * at its very top.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zk.melvitro.R;

public class CommonListView extends LinearLayout implements
        AbsListView.OnScrollListener {
    /**
     * Stored by setScrollContainer; nothing else in this class reads it.
     */
    private MaterialRefreshLayout layout_container;
    private ListView listView;
    private MaterialRefreshLayout refresh;
    private TextView default_bg;
    private Context context;
    private LinearLayout layout;

    /**
     * Receives refresh and load-more requests; it may stay null.
     */
    private onLoadMoreAndRefreshListener onLoadMoreAndRefreshListener;


    public CommonListView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CommonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CommonListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public void setOnLoadMoreAndRefreshListener(onLoadMoreAndRefreshListener onLoadMoreAndRefreshListener) {
        this.onLoadMoreAndRefreshListener = onLoadMoreAndRefreshListener;
    }

    /**
     * All three constructors call this, so the child views are set up before any public method can
     * touch listView or refresh.
     */
    void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_listview, null);

        listView = (ListView) layout.findViewById(R.id.list_view);
        refresh = (MaterialRefreshLayout) layout.findViewById(R.id.refresh);
        // Turns on the load-more gesture at the bottom of the list, alongside pull-to-refresh.
        refresh.setLoadMore(true);
        default_bg = (TextView) layout.findViewById(R.id.empty_layout);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Without a listener nobody would ever call finishRefresh, so the spinner is
                // closed here to avoid leaving it running.
                if (onLoadMoreAndRefreshListener != null) {
                    onLoadMoreAndRefreshListener.refresh();
                } else
                    refresh.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Same rule for load-more: with no listener, the footer indicator is closed right
                // away.
                if (onLoadMoreAndRefreshListener != null) {
                    onLoadMoreAndRefreshListener.loadMore();
                } else
                    refresh.finishRefreshLoadMore();
            }
        });
        // Registers this view as the scroll listener, so onScroll can switch refresh on and off.
        listView.setOnScrollListener(this);
        addView(layout);
    }

    public void setScrollContainer(MaterialRefreshLayout layout) {
        this.layout_container = layout;
    }

    /**
     * Called by the owner after loadMore's work ends; this hides the load-more indicator.
     */
    public void finishLoadMore() {
        refresh.finishRefreshLoadMore();
    }

    /**
     * Called by the owner after refresh's work ends; this hides the refresh spinner.
     */
    public void finishRefresh() {
        refresh.finishRefresh();
    }

    public void setAdapter(BaseAdapter adapter) {
        // An empty or null adapter replaces the one on the list too, and the empty-state text is
        // shown.
        listView.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 0) {
            default_bg.setVisibility(View.GONE);
        } else
            default_bg.setVisibility(View.VISIBLE);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        listView.setOnItemLongClickListener(listener);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Example: if the first visible position is 0 and child 0 has top 0, refresh is enabled. If
     * the list is scrolled 5 px, child 0's top is -5 and refresh is disabled. If the list has no
     * children, enable stays false.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean enable = false;
        if (listView != null && listView.getChildCount() > 0) {
            // check if the first item of the list is visible
            boolean firstItemVisible = listView.getFirstVisiblePosition() == 0;
            // check if the top of the first item is visible
            boolean topOfFirstItemVisible = listView.getChildAt(0).getTop() == 0;
            // enabling or disabling the refresh layout
            enable = firstItemVisible && topOfFirstItemVisible;
        }
        //如果在顶部就使可以刷新，否则不能刷新
        if (refresh != null)
            refresh.setEnabled(enable);
    }

    /**
     * Implemented by the owner. Each call must later be followed by the matching finishRefresh or
     * finishLoadMore.
     */
    public interface onLoadMoreAndRefreshListener {
        void refresh();

        void loadMore();
    }
}
