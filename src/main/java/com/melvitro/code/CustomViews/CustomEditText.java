/*
 * An EditText that passes every afterTextChanged event on to a single optional listener. Each
 * constructor attaches one internal TextWatcher. setTextChangedListener can be called at any time,
 * and changes made while no listener is set are not reported.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that reports each finished text change to one TextChangedListener.
 */
public class CustomEditText extends EditText {

    public interface TextChangedListener {
        void afterChanged(Editable s);
    }

    /**
     * Only one listener is held: setting another replaces it, and setting null stops the reports.
     */
    private TextChangedListener textChangedListener;

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs on every change because the watcher is attached in the
                // constructor, before any listener can be set, for example while text is applied
                // during inflation.
                if (textChangedListener != null)
                    textChangedListener.afterChanged(s);
            }
        });
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }
}
