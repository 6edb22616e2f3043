/*
 * A Dialog subclass whose constructors only pass their arguments on to Dialog; it adds no layout,
 * fields or behaviour of its own.
 */
package com.melvitro.code.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogForSetPrice extends Dialog {
    public DialogForSetPrice(Context context) {
        super(context);
    }

    public DialogForSetPrice(Context context, int theme) {
        super(context, theme);
    }

    public DialogForSetPrice(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
