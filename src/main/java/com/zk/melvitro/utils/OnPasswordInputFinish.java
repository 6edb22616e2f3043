package com.zk.melvitro.utils;

/**
 * Called by PasswordView once all six digits of the payment password are entered.
 */
public interface OnPasswordInputFinish {
    void inputFinish();
}
