// Small replacement of the outside library com.sunday.common (SwipeMenuListView) for this app.
package com.sunday.common.widgets.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows slide left under a finger to show a menu (built per row by the
 * SwipeMenuCreator). Tapping a menu item calls the OnMenuItemClickListener with the row's adapter
 * position and the item's index; the row closes again unless the listener returns true.
 */
public class SwipeMenuListView extends ListView {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator creator;
    private OnMenuItemClickListener menuListener;
    private final int slop;
    private float downX, downY;
    private int startScroll;
    private boolean swiping;
    private Row touchRow, openRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return track(ev) || super.onTouchEvent(ev);
    }

    /** Follows a horizontal drag on a row; true while the drag is ours. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
                touchRow = child instanceof Row ? (Row) child : null;
                if (openRow != null && openRow != touchRow) {
                    openRow.scrollTo(0, 0);
                    openRow = null;
                }
                startScroll = touchRow == null ? 0 : touchRow.getScrollX();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (touchRow == null || touchRow.menuView.getMeasuredWidth() == 0) return false;
                float dx = downX - ev.getX();
                if (!swiping) {
                    if (Math.abs(dx) <= slop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) return false;
                    swiping = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                int max = touchRow.menuView.getMeasuredWidth();
                touchRow.scrollTo((int) Math.max(0, Math.min(max, startScroll + dx)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) return false;
                swiping = false;
                // The menu opens only when more than half of it is showing at release; the library
                // also opens or closes it on a fast fling.
                boolean open = touchRow.getScrollX() > touchRow.menuView.getMeasuredWidth() / 2;
                // The row jumps straight to open or closed here, while the library animates the
                // slide with a scroller.
                touchRow.scrollTo(open ? touchRow.menuView.getMeasuredWidth() : 0, 0);
                openRow = open ? touchRow : null;
                return true;
        }
        return false;
    }

    /** One list row: the adapter's view at full width with the menu laid out to its right. */
    private class Row extends ViewGroup {
        View content;
        final LinearLayout menuView;
        int position;

        Row(View content, final SwipeMenu menu) {
            super(SwipeMenuListView.this.getContext());
            this.content = content;
            menuView = new LinearLayout(getContext());
            for (int i = 0; i < menu.items.size(); i++) {
                SwipeMenuItem item = menu.items.get(i);
                // Each menu item is drawn as a text-only button here, whereas the library also
                // shows an item's icon.
                TextView button = new TextView(getContext());
                button.setText(item.title);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                button.setTextColor(item.titleColor);
                button.setGravity(Gravity.CENTER);
                if (item.background != 0) button.setBackgroundResource(item.background);
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        if (menuListener != null && menuListener.onMenuItemClick(position, menu, index)) return;
                        // Closing after a tap is likewise instant here instead of the library's
                        // animated close.
                        scrollTo(0, 0);
                        if (openRow == Row.this) openRow = null;
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.width, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            addView(content);
            addView(menuView);
        }

        void setContent(View view) {
            if (view != content) {
                removeView(content);
                content = view;
                addView(view, 0);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            boolean free = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int h = lp != null && lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(free ? widthMeasureSpec
                    : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), h);
            int height = content.getMeasuredHeight();
            menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(content.getMeasuredWidth(), height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = r - l, h = b - t;
            content.layout(0, 0, w, h);
            menuView.layout(w, 0, w + menuView.getMeasuredWidth(), h);
        }
    }

    /** Wraps the app's adapter so that each of its views sits in a Row. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter inner;

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : null;
            View content = inner.getView(position, row == null ? null : row.content, parent);
            if (row == null) {
                SwipeMenu menu = new SwipeMenu();
                if (creator != null) creator.create(menu);
                row = new Row(content, menu);
            } else {
                row.setContent(content);
                row.scrollTo(0, 0);
                if (openRow == row) openRow = null;
            }
            row.position = position;
            return row;
        }

        public ListAdapter getWrappedAdapter() {
            return inner;
        }

        public boolean areAllItemsEnabled() {
            return inner.areAllItemsEnabled();
        }

        public boolean isEnabled(int position) {
            return inner.isEnabled(position);
        }

        public void registerDataSetObserver(DataSetObserver observer) {
            inner.registerDataSetObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            inner.unregisterDataSetObserver(observer);
        }

        public int getCount() {
            return inner.getCount();
        }

        public Object getItem(int position) {
            return inner.getItem(position);
        }

        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        public boolean isEmpty() {
            return inner.isEmpty();
        }
    }
}
