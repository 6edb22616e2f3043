/*
 * Adds no methods to View.OnClickListener, so an implementer supplies only onClick(View).
 */
package com.melvitro.code.Utils.interfaces;

import android.view.View;

public interface OnDialogClickYes extends View.OnClickListener {
}
