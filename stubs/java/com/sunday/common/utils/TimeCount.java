// Small replacement of the outside library com.sunday.common (TimeCount) for this app.
package com.sunday.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts down on the send-code view: disabled and showing the seconds left, restored when done. */
public class TimeCount extends CountDownTimer {
    private final TextView view;
    private final CharSequence text;

    public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.text = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        view.setText(text);
        view.setEnabled(true);
    }
}
