/*
 * A TextView that shows the remaining time as hours, minutes and seconds, redrawn from a
 * CountDownTimer. start cancels any running timer before creating a new one, and detaching from
 * the window cancels it as well, so at most one timer drives the text and none outlives the view.
 */
package com.zk.melvitro.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss and counts it down once a second after start(millis).
 */
public class CountdownView extends TextView {
    private CountDownTimer timer;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts (or restarts) the countdown from millis; zero or less just shows 00:00:00. */
    public void start(long millis) {
        // Cancelling first means a second start replaces the old countdown instead of two timers
        // writing the text in turn.
        stop();
        show(Math.max(0, millis));
        if (millis <= 0) {
            return;
        }
        // Ticks every 1000 ms; onFinish writes the final 00:00:00, since the last tick may still
        // show a remainder.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                show(left);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        // Rounds up to whole seconds: 1500 ms shows 00:00:02 and 1 ms shows 00:00:01, so 00:00:00
        // appears only at zero. Hours are not wrapped, so 360000000 ms shows 100:00:00.
        long s = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer before detaching, so it does not keep calling setText on a view that has
        // left the window.
        stop();
        super.onDetachedFromWindow();
    }
}
