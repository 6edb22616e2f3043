/*
 * Connects the base wheel to a WheelViewAdapter and to lists of changing, scrolling and clicking
 * listeners. setViewAdapter wraps the adapter in a BaseAdapter that uses positions as items and
 * ids. The base item-selected callback reports old and new positions to the changing listeners.
 * The moved flag drives the other two lists: onTouchEvent clears it on ACTION_DOWN, move sets it
 * and fires onScrollingStarted once per gesture, and ACTION_UP reports either that scrolling
 * finished or a click on the current item.
 */
package com.zk.melvitro.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zk.melvitro.activity.widget.adapters.WheelViewAdapter;
import com.zk.melvitro.widget.wheel.TosAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel over a WheelViewAdapter with the changed, scrolling and clicked listeners of this package.
 * The drawing and dragging are those of widget.wheel.WheelView.
 */
public class WheelView extends com.zk.melvitro.widget.wheel.WheelView {
    private WheelViewAdapter viewAdapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    /**
     * Last position reported to the changing listeners, used as the old value of the next report;
     * setViewAdapter resets it to 0.
     */
    private int previous;
    /**
     * Whether the current touch gesture has moved the wheel; cleared on each ACTION_DOWN.
     */
    private boolean moved;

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
        setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                for (OnWheelChangedListener l : changingListeners) {
                    // For example, a selection going from 2 to 5 reports (2, 5), and previous then
                    // becomes 5.
                    l.onChanged(WheelView.this, previous, position);
                }
                previous = position;
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {
            }
        });
    }

    public void setViewAdapter(final WheelViewAdapter adapter) {
        viewAdapter = adapter;
        // Resetting here makes the first change after a new adapter report 0 as its old position.
        previous = 0;
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemsCount();
            }

            @Override
            public Object getItem(int position) {
                // Items are just their positions; the rows themselves come from adapter.getItem in
                // getView.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return adapter.getItem(position, convertView, parent);
            }
        });
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return getSelectedItemPosition();
    }

    public void setCurrentItem(int index) {
        // Ignores the index already selected and any index below 0 or at or above count().
        if (index != getSelectedItemPosition() && index >= 0 && index < count()) {
            setSelection(index, false);
        }
    }

    public void setCyclic(boolean cyclic) {
        setScrollCycle(cyclic);
    }

    public void setVisibleItems(int count) {
        // Writes the base class's visibleItems field, then refresh applies it.
        visibleItems = count;
        refresh();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    @Override
    protected boolean move(int steps) {
        // Only the first move of a gesture fires onScrollingStarted; later moves in the same
        // gesture only move.
        if (!moved) {
            moved = true;
            for (OnWheelScrollListener l : scrollingListeners) {
                l.onScrollingStarted(this);
            }
        }
        return super.move(steps);
    }

    /** A tap without dragging reports a click on the current item. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before the base class handles the event, so moves it makes during this gesture
        // set the flag again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            moved = false;
        }
        boolean handled = super.onTouchEvent(event);
        // For example, a tap gives DOWN (moved cleared), no move, then UP, which reports a click
        // on getCurrentItem(); a drag reports onScrollingFinished instead.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (moved) {
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingFinished(this);
                }
            } else {
                for (OnWheelClickedListener l : clickingListeners) {
                    l.onItemClicked(this, getCurrentItem());
                }
            }
        }
        return handled;
    }
}
