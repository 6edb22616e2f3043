package com.zk.melvitro.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * Base of views that show an adapter's items and keep one of them selected; the listener is told
 * of each new selection.
 */
public abstract class TosAdapterView<T extends Adapter> extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public TosAdapterView(Context context) {
        super(context);
    }

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TosAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract T getAdapter();

    public abstract int getSelectedItemPosition();

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Reports the current selection; an empty adapter reports nothing selected. */
    protected void fireSelected(View view) {
        if (onItemSelectedListener == null) {
            return;
        }
        int pos = getSelectedItemPosition();
        if (getAdapter() == null || pos < 0 || pos >= getAdapter().getCount()) {
            onItemSelectedListener.onNothingSelected(this);
        } else {
            onItemSelectedListener.onItemSelected(this, view, pos, getAdapter().getItemId(pos));
        }
    }
}
