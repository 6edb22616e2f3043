// Small replacement of the MaterialRefreshLayout library (MaterialRefreshLayout) for this app.
package com.cjj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one scrolling child. Pulling down while the child is at its top (and this layout is
 * enabled) starts a refresh; pulling up while it is at its end starts a load-more once
 * setLoadMore(true) was called. Each lasts until its finish method is called.
 */
public class MaterialRefreshLayout extends FrameLayout {

    private final int touchSlop;
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /** Starts a refresh from code, on the main thread. */
    public void autoRefresh() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    /** Starts a load-more from code, on the main thread, if load-more is on. */
    public void autoRefreshLoadMore() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startLoadMore();
            }
        });
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pull(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pull(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean pull(MotionEvent ev) {
        View child = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && child != null) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && isEnabled() && !child.canScrollVertically(-1)) {
                startRefresh();
                return true;
            }
            if (dy < -touchSlop && loadMore && !child.canScrollVertically(1)) {
                startLoadMore();
                return true;
            }
        }
        return false;
    }

    private void startRefresh() {
        if (!refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (loadMore && !loadingMore && listener != null) {
            loadingMore = true;
            listener.onRefreshLoadMore(this);
        }
    }
}
