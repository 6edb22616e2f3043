package com.melvitro.code.Utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only a money amount be typed: digits with at most one dot and two decimals.
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches("\\d*(\\.\\d{0,2})?"))
            return null;
        return dest.subSequence(dstart, dend);
    }
}
