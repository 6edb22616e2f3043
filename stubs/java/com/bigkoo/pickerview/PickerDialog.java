// Small replacement of the Android-PickerView library (shared dialog of its pickers) for this app.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

final class PickerDialog {

    private PickerDialog() {
    }

    /** A dialog showing an OK button above the wheels side by side; OK closes it, then runs onConfirm. */
    static Dialog create(Context context, NumberPicker[] wheels, final Runnable onConfirm) {
        final Dialog dialog = new Dialog(context);
        LinearLayout row = new LinearLayout(context);
        for (NumberPicker wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onConfirm.run();
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(ok);
        root.addView(row);
        dialog.setContentView(root);
        return dialog;
    }
}
