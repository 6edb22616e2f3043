/*
 * Numeric price field: each constructor ends by installing one CashierInputFilter, which replaces
 * any filters set before, so every instance filters typed input the same way.
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.util.AttributeSet;

import com.melvitro.code.Utils.CashierInputFilter;

public class EditTextPrice extends CustomEditText {

	public EditTextPrice(Context context) {
		super(context);
		init();
	}

	public EditTextPrice(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public EditTextPrice(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	void init(){
		setFilters(new CashierInputFilter[]{new CashierInputFilter()});
	}
}
