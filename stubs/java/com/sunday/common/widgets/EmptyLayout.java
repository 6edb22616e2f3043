// Small replacement of the outside library com.sunday.common (EmptyLayout) for this app.
package com.sunday.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands over a list while it has nothing to show. Types: 1 = error (tap to retry), 2 = loading,
 * 3 = no data, 4 = hidden (the state it starts in).
 */
public class EmptyLayout extends LinearLayout {
    private final ProgressBar progress;
    private final TextView text;
    private String errorMessage = "加载失败，点击重试";
    private int state;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);
        progress = new ProgressBar(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF999999);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setErrorType(4);
    }

    public void setErrorType(int type) {
        state = type;
        setVisibility(type == 4 ? GONE : VISIBLE);
        progress.setVisibility(type == 2 ? VISIBLE : GONE);
        text.setText(type == 1 ? errorMessage : type == 2 ? "加载中..." : type == 3 ? "暂无数据" : "");
    }

    public int getErrorState() {
        return state;
    }

    public void setErrorMessage(String message) {
        errorMessage = message;
        if (state == 1) {
            text.setText(message);
        }
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
