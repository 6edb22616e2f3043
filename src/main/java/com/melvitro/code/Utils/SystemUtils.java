/*
 * Copies text to the system clipboard and shows a short toast to confirm it.
 */
package com.melvitro.code.Utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.sunday.common.utils.ToastUtils;

public class SystemUtils {
    /**
     * 粘贴板复制
     *
     * @param Text，String
     */
    public static void copy(String Text, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(Text);
        ToastUtils.showToast(context, "已复制", Toast.LENGTH_SHORT);
    }
}
