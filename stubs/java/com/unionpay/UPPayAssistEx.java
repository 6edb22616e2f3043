// Stand-in for the UnionPay payment plugin (UPPayAssistEx). No payment is ever made: every
// payment comes back as cancelled, the way the plugin reports a payment the user backed out of.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    /** Request code the calling screens' onActivityResult sees for the payment result. */
    public static final int REQUEST_CODE = 10;

    /**
     * Hands the calling screen, on the main looper, the result extra "pay_result" = "cancel"
     * through its onActivityResult(10, RESULT_OK, data). Returns 0, or -1 when the context is
     * not an Activity (there is nobody to answer).
     */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (!(context instanceof Activity)) {
            return -1;
        }
        final Activity activity = (Activity) context;
        final Intent data = new Intent().putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        return 0;
    }
}
