/*
 * Builds an action sheet in code as a bottom-anchored Dialog. builder() has to run first, because
 * it creates the dialog and the items container that setCancelable, setCanceledOnTouchOutside,
 * addSheetItem and show all use. Items stack in their own vertical list above a separate cancel
 * row; each item dismisses the dialog before calling its listener with its number, and the cancel
 * row only dismisses.
 */
package com.zk.melvitro.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet of choices with a "取消" row. Items are numbered from 1 in the order they are added;
 * a tap closes the sheet and reports the item's number.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * Hex colour strings, turned into colours by row through Color.parseColor.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This grey shows only in the gap left by the cancel row's top margin.
        root.setBackgroundColor(Color.parseColor("#efeff4"));
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        root.addView(items);
        // The cancel row sits in root, not in items, so it never counts toward an item's number.
        TextView cancel = row("取消", "#000000");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // An 8 dp gap that separates the cancel row from the items.
        lp.topMargin = dp(8);
        root.addView(cancel, lp);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Anchors the sheet to the bottom of the screen, full width, only as tall as its rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color,
            final OnSheetItemClickListener listener) {
        // Fixed when the item is added, from the items already in the list: with two items added,
        // the next gets 3.
        final int which = items.getChildCount() + 1;
        // A null colour falls back to Blue.
        TextView item = row(text, (color == null ? SheetItemColor.Blue : color).color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes whether or not a listener was given.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(18);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    private int dp(int v) {
        // Rounds to the nearest pixel: 50 dp at density 1.5 gives 75 + 0.5 = 75.5, so 75 px.
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
