/*
 * Declares PayDetailView, a public class that declares no fields or methods.
 */
package com.melvitro.code.CustomViews;

public class PayDetailView {
}
