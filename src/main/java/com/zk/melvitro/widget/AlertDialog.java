/*
 * Builds a small untitled dialog in code: builder() creates the message view, a horizontal button
 * row and the Dialog, the setters fill them in, and show() displays the result. builder() must run
 * first, because every other method uses the views it creates. Each button takes an equal share of
 * the row and dismisses the dialog after its listener runs.
 */
package com.zk.melvitro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog with a message and up to two buttons; a button runs its listener and closes the
 * dialog.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView msg;
    private LinearLayout buttons;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // 16dp in pixels; at density 2 this is 32.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        msg = new TextView(context);
        msg.setGravity(Gravity.CENTER);
        msg.setPadding(0, 0, 0, pad);
        root.addView(msg);
        buttons = new LinearLayout(context);
        root.addView(buttons);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        return this;
    }

    public AlertDialog setMsg(String text) {
        msg.setText(text);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        // Inserting at index 0 keeps the negative button first even when setPositiveButton was
        // called earlier.
        return addButton(text, listener, 0);
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        // Appending at the current child count puts the positive button last.
        return addButton(text, listener, buttons.getChildCount());
    }

    /** The negative button goes left, the positive one right. */
    private AlertDialog addButton(String text, final View.OnClickListener listener, int index) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setTextColor(0xff037bff);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismisses even with a null listener, so every button closes the dialog.
                dialog.dismiss();
            }
        });
        // Width 0 with weight 1 splits the row evenly among the buttons; the height is 44dp.
        buttons.addView(b, index, new LinearLayout.LayoutParams(0,
                (int) (44 * context.getResources().getDisplayMetrics().density), 1));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
