/*
 * Declares no methods, so a class can implement it without adding any behavior.
 */
package com.melvitro.code.Utils.interfaces;

public interface OnRequeset {
}
