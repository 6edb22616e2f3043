/*
 * A six-digit payment password pad built entirely in code: a header with a cancel image and a
 * title, a row of six cells, and a 3-by-4 keypad whose keys all share this view's onClick. Digits
 * collect in one StringBuilder and the cells are redrawn from it after each key, so the buffer is
 * the only record of what was typed. The cancel image only calls the onCancelClicked listener and
 * leaves the digits as they are.
 */
package com.zk.melvitro.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit payment password entry with its own keypad. The digits show as dots; when the sixth
 * is entered the OnPasswordInputFinish listener is called. Showing the view again clears it.
 */
public class PasswordView extends LinearLayout implements View.OnClickListener {
    private static final int LENGTH = 6;
    private static final String DELETE = "删除";

    /**
     * Called when the cancel image is tapped; nothing else happens on cancel, so the digits stay
     * until the view is shown again.
     */
    public interface onCancelClicked {
        void cancel();
    }

    /**
     * The single store of typed digits; it never holds more than LENGTH characters, because
     * onClick stops appending at six.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] cells = new TextView[LENGTH];
    private ImageView cancel;
    private OnPasswordInputFinish onFinish;
    private onCancelClicked onCancel;

    public PasswordView(Context context) {
        super(context);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Being clickable, the panel consumes taps on its empty areas, so they do not reach views
        // behind it.
        setClickable(true);
        LinearLayout head = new LinearLayout(getContext());
        head.setGravity(Gravity.CENTER_VERTICAL);
        cancel = new ImageView(getContext());
        cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancel != null) {
                    onCancel.cancel();
                }
            }
        });
        head.addView(cancel, new LayoutParams(dp(40), dp(40)));
        TextView title = new TextView(getContext());
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(head);

        LinearLayout box = new LinearLayout(getContext());
        for (int i = 0; i < LENGTH; i++) {
            cells[i] = new TextView(getContext());
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextSize(20);
            box.addView(cells[i], new LayoutParams(0, dp(44), 1));
        }
        addView(box);

        // Laid out row by row: 1-2-3, 4-5-6, 7-8-9, then a blank key, 0 and the delete key.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 3; col++) {
                TextView key = new TextView(getContext());
                // Index row * 3 + col: row 3, column 2 gives 11, the delete key; row 3, column 0
                // gives 9, the blank key.
                key.setText(keys[row * 3 + col]);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(20);
                key.setOnClickListener(this);
                line.addView(key, new LayoutParams(0, dp(50), 1));
            }
            addView(line);
        }
    }

    private int dp(int v) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 50 dp at density 1.33 gives 66.5
        // + 0.5 = 67 px.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A keypad key: a digit is appended, "删除" removes the last digit. */
    @Override
    public void onClick(View v) {
        // The key's own caption tells what it does, so the keys need no separate ids.
        String key = ((TextView) v).getText().toString();
        if (DELETE.equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (key.length() == 1 && password.length() < LENGTH) {
            password.append(key);
            if (password.length() == LENGTH) {
                // The cells show all six dots before the listener runs, and the return skips a
                // second redraw.
                showCells();
                if (onFinish != null) {
                    onFinish.inputFinish();
                }
                return;
            }
        }
        // Also reached by the blank key and by delete on an empty buffer, where the redraw changes
        // nothing.
        showCells();
    }

    private void showCells() {
        for (int i = 0; i < LENGTH; i++) {
            cells[i].setText(i < password.length() ? "●" : "");
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // cells is null while the View constructor runs.
        if (cells != null && visibility == VISIBLE && getVisibility() != VISIBLE) {
            // Clears only on a change from not visible to visible, so setting VISIBLE again while
            // shown keeps the digits.
            password.setLength(0);
            showCells();
        }
        super.setVisibility(visibility);
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinish) {
        this.onFinish = onFinish;
    }

    public void setOnCancelClicked(onCancelClicked onCancel) {
        this.onCancel = onCancel;
    }

    /**
     * May hold fewer than six digits when read before input has finished.
     */
    public String getStrPassword() {
        return password.toString();
    }

    /**
     * The same ImageView whose click calls the onCancelClicked listener.
     */
    public ImageView getCancelImageView() {
        return cancel;
    }
}
