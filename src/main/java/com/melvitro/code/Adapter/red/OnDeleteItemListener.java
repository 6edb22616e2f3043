/*
 * Callback that receives the list position of a row whose cover button was clicked.
 */
package com.melvitro.code.Adapter.red;

public interface OnDeleteItemListener {
    void onDelete(int position);
}
