/*
 * Builds a small confirm dialog entirely in code. The Builder collects a title, a message and up
 * to two button captions with their listeners; create then lays out a vertical column of optional
 * title, message and a row of buttons inside a fresh CustomDialog. Titles and captions are string
 * resource ids resolved at once through the builder's Context, while the message is a plain
 * String. Each button either calls its listener with the dialog and its BUTTON_ constant, or
 * dismisses the dialog when no listener was given.
 */
package com.zk.melvitro.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog with a title, a message and a confirm and a cancel button, made by its Builder.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Resolved to text at once; when never called, title stays null and create leaves the
         * title view out.
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * As with the negative button, a null listener makes this button only dismiss; a non-null
         * listener is called instead of dismissing, so it has to close the dialog itself if it
         * should close.
         */
        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            positiveText = context.getString(text);
            positiveListener = listener;
            return this;
        }

        /** A null listener just closes the dialog. */
        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            negativeText = context.getString(text);
            negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Each call builds a new dialog from the builder's current values, so calling create
            // twice gives two separate dialogs.
            final CustomDialog dialog = new CustomDialog(context);
            // Must come before setContentView, since the framework refuses window features once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // 16 dp in pixels, truncated by the cast: at density 2.0 this is 32 px, at 1.5 it is
            // 24 px.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            if (title != null) {
                TextView t = new TextView(context);
                t.setText(title);
                t.setTextSize(18);
                t.setGravity(Gravity.CENTER);
                root.addView(t);
            }
            // The message view is always added, even without a message, so its padding still takes
            // space.
            TextView m = new TextView(context);
            m.setText(message);
            m.setGravity(Gravity.CENTER);
            m.setPadding(0, pad, 0, pad);
            root.addView(m);
            LinearLayout buttons = new LinearLayout(context);
            root.addView(buttons);
            // The negative button is added first, so it sits on the left and the positive on the
            // right; a button whose caption was never set is left out.
            if (negativeText != null) {
                addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            }
            if (positiveText != null) {
                addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(final CustomDialog dialog, LinearLayout parent, String text,
                final DialogInterface.OnClickListener listener, final int which) {
            TextView b = new TextView(context);
            b.setText(text);
            b.setGravity(Gravity.CENTER);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passing which lets one listener tell the two buttons apart.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // Width 0 with weight 1 shares the row equally between the buttons; the height is 44
            // dp, truncated like the padding.
            parent.addView(b, new LinearLayout.LayoutParams(0, (int) (44 * context.getResources()
                    .getDisplayMetrics().density), 1));
        }
    }
}
