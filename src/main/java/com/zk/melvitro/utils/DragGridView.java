/*
 * A GridView that turns a long press into a drag. The long-click listener records the pressed
 * position; while that position is set, onTouchEvent takes over every touch, reports each move
 * onto a different item to the OnChanageListener and follows the item to its new position, and
 * ends the drag on lift or cancel. The grid reorders nothing itself: the items only move if the
 * listener changes the data behind the adapter.
 */
package com.zk.melvitro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * GridView whose items can be reordered: a long press picks an item up, and while the finger
 * moves over other items the listener is told to move it there.
 */
public class DragGridView extends GridView {

    public interface OnChanageListener {
        /** Move the item at from to position to. */
        void onChange(int from, int to);
    }

    private OnChanageListener onChanageListener;
    /**
     * INVALID_POSITION means no drag is in progress; any other value is the position the dragged
     * item now occupies.
     */
    private int dragPosition = INVALID_POSITION;

    public DragGridView(Context context) {
        super(context);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true marks the long press as handled; the drag itself begins with the
                // touch events that follow.
                dragPosition = position;
                return true;
            }
        });
    }

    public void setOnChangeListener(OnChanageListener onChanageListener) {
        this.onChanageListener = onChanageListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no drag under way the grid behaves normally, scrolling and clicks included.
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Reports only when the finger is over an item other than the current one; a gap
                // between cells or the same cell fires nothing.
                if (to != INVALID_POSITION && to != dragPosition) {
                    if (onChanageListener != null) {
                        onChanageListener.onChange(dragPosition, to);
                    }
                    // Follows the item to its new place, so a drag from 0 over 1 and then 2
                    // reports (0, 1) and then (1, 2), each step from the last position.
                    dragPosition = to;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener is not told the drag ended, so the last onChange already stands as
                // the final order.
                dragPosition = INVALID_POSITION;
                break;
        }
        // Every event of a drag is consumed, so the grid does not scroll while an item is held.
        return true;
    }
}
