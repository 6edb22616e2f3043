/*
 * Draws a pill-shaped switch whose fill and knob position follow the on flag. The click listener
 * set in the constructor flips the flag through setOn, which redraws, and only then tells the
 * listener the new state, so setOn alone never notifies.
 */
package com.zk.melvitro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob. A click toggles it and tells the
 * listener; setOn changes it silently.
 */
public class ShSwitchView extends View {

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }

    private boolean on;
    private OnSwitchStateChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShSwitchView(Context context) {
        this(context, null);
    }

    public ShSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // Set through super so the toggle becomes the view's click listener; a later
        // setOnClickListener call would replace it.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOn(!on);
                if (listener != null) {
                    listener.onSwitchStateChange(on);
                }
            }
        });
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Prefers 51 by 31 dp, but resolveSize lets an exact or smaller parent size win.
        setMeasuredDimension(resolveSize((int) (51 * d), widthMeasureSpec),
                resolveSize((int) (31 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, so the track's ends are full semicircles and the knob spans the
        // height.
        float h = getHeight(), w = getWidth(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(on ? Color.parseColor("#4cd864") : Color.parseColor("#e3e3e3"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob centre is at x = r when off and w - r when on; r - 2 leaves a 2 px rim, so a
        // height of 62 gives r 31 and a knob radius of 29.
        canvas.drawCircle(on ? w - r : r, r, r - 2, paint);
    }
}
