// Small replacement of the BGARefreshLayout library (BGARefreshLayout) for this app.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one scrolling child. Pulling down while the child is at its top starts a refresh;
 * pulling up while it is at its end starts a load-more when the view holder enables it.
 * Each lasts until endRefreshing / endLoadingMore.
 */
public class BGARefreshLayout extends FrameLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns true to stay in the loading-more state until endLoadingMore(). */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private final int touchSlop;
    private BGARefreshLayoutDelegate delegate;
    private BGARefreshViewHolder refreshViewHolder;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
    }

    public void beginRefreshing() {
        if (!refreshing && delegate != null) {
            refreshing = true;
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void beginLoadingMore() {
        if (!loadingMore && delegate != null && refreshViewHolder != null && refreshViewHolder.loadingMoreEnabled) {
            loadingMore = delegate.onBGARefreshLayoutBeginLoadingMore(this);
        }
    }

    public void endRefreshing() {
        refreshing = false;
    }

    public void endLoadingMore() {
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
            if (dy > touchSlop && !child.canScrollVertically(-1)) {
                beginRefreshing();
                return true;
            }
            if (dy < -touchSlop && !child.canScrollVertically(1)) {
                beginLoadingMore();
                return true;
            }
        }
        return false;
    }
}
