/*
 * Input helpers for amount fields: setPricePoint attaches a TextWatcher that corrects the text
 * after every edit.
 */
package com.zk.melvitro.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input helpers.
 */
public class Tools {

    /** Keeps an amount field to at most two decimals; a leading "." becomes "0.". */
    public static void setPricePoint(final EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int dot = text.indexOf('.');
                // Text starting with a dot, such as ".5", becomes "0.5".
                if (dot == 0) {
                    // Editing s here fires this watcher again; the second pass finds nothing to
                    // change, so it stops there.
                    s.insert(0, "0");
                } else if (dot > 0 && text.length() - dot - 1 > 2) {
                    // For "12.3456" the dot is at 2 and four digits follow, so characters from
                    // index 5 onward are cut, leaving "12.34".
                    s.delete(dot + 3, text.length());
                }
            }
        });
    }
}
