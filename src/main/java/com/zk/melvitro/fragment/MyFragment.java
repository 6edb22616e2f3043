/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.zk.melvitro.fragment;

public class MyFragment {
}
