// Small replacement of the outside library com.sunday.common (UIAlertView) for this app.
package com.sunday.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A two-button alert: title (hidden when empty), message, a left and a right button. The caller dismisses it. */
public class UIAlertView extends Dialog {
    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }

    private ClickListenerInterface clickListener;

    public UIAlertView(Context context, String title, String message, String leftButton, String rightButton) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (!TextUtils.isEmpty(title)) {
            TextView t = text(context, title, pad);
            t.setTextSize(18);
            root.addView(t);
        }
        root.addView(text(context, message, pad));
        LinearLayout buttons = new LinearLayout(context);
        TextView left = text(context, leftButton, pad);
        TextView right = text(context, rightButton, pad);
        right.setTextColor(0xFFD14541);
        left.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (clickListener != null) clickListener.doLeft();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (clickListener != null) clickListener.doRight();
            }
        });
        buttons.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView text(Context context, String s, int pad) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(0xFF333333);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    public void setClicklistener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }
}
