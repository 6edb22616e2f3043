/*
 * Keeps the selected position and rebuilds its children on every change. refresh() lays out
 * visibleItems rows centred on the selection, taking each from the adapter and filling
 * out-of-range slots with empty views. Drags become whole-row steps that move() clamps or wraps,
 * and setSelection reports the centre row through fireSelected. The registered data observer
 * rebuilds the rows whenever the adapter reports a change.
 */
package com.zk.melvitro.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

/**
 * Vertical wheel: shows the selected item in the middle with its neighbours above and below.
 * Dragging up or down moves the selection one item per row height; with scroll cycle on it wraps
 * around. setAdapter resets the selection to the first item without reporting it.
 */
public class WheelView extends TosAdapterView<BaseAdapter> {
    private BaseAdapter adapter;
    private int selected;
    private boolean cycle;
    private float unselectedAlpha = 1f;
    protected int visibleItems = 5;
    private float lastY;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregisters from the old adapter first so its changes stop rebuilding this wheel.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        selected = 0;
        refresh();
    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getSelectedItemPosition() {
        return selected;
    }

    public void setSelection(int position, boolean animate) {
        selected = position;
        refresh();
        // visibleItems / 2 is the centre child, which is the selected row; with 5 rows it is child
        // 2.
        fireSelected(getChildAt(visibleItems / 2));
    }

    public void setScrollCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setUnselectedAlpha(float alpha) {
        unselectedAlpha = alpha;
        refresh();
    }

    protected int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    protected int rowHeight() {
        return (int) (40 * getResources().getDisplayMetrics().density);
    }

    /** Rebuilds the rows around the selection. */
    protected void refresh() {
        removeAllViews();
        int n = count();
        for (int off = -(visibleItems / 2); off <= visibleItems / 2; off++) {
            int i = selected + off;
            if (cycle && n > 0) {
                // The double modulo wraps negatives too: with 3 items, position -2 becomes 1.
                i = ((i % n) + n) % n;
            }
            // Empty views hold the slots before the first and after the last item, which keeps the
            // selection in the middle.
            View row = i >= 0 && i < n ? adapter.getView(i, null, this) : new View(getContext());
            row.setAlpha(off == 0 ? 1f : unselectedAlpha);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight()));
        }
    }

    /** Moves the selection by steps rows and reports it; returns whether it moved. */
    protected boolean move(int steps) {
        int n = count();
        if (n == 0) {
            return false;
        }
        // With 10 items, selected 8 and 3 steps, cycle gives 1 and no cycle clamps to 9.
        int to = cycle ? ((selected + steps) % n + n) % n : Math.max(0, Math.min(n - 1, selected + steps));
        if (to == selected) {
            return false;
        }
        setSelection(to, true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A finger moving up gives positive steps, toward higher positions; with 40 px rows a
            // drag of 85 px gives 2.
            int steps = (int) ((lastY - event.getY()) / rowHeight());
            if (steps != 0) {
                move(steps);
                // Subtracts only the whole rows used, so the 5 px left over counts toward the next
                // step; this happens even when move() did not move.
                lastY -= steps * rowHeight();
            }
        }
        return true;
    }
}
