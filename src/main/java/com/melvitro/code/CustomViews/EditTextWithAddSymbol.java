/*
 * Counter widget that inflates a text box between plus and minus buttons and keeps an integer in
 * current_number within [min, max], by default 1 to 999. Button taps change the count and write it
 * into the box. That write fires the TextWatcher callbacks, which clamp values outside the range
 * and report to the OnTextChanged listener. The box starts unfocusable, so typing stays off until
 * setEditAble(true).
 */
package com.melvitro.code.CustomViews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zk.melvitro.R;

public class EditTextWithAddSymbol extends LinearLayout implements View.OnClickListener, TextWatcher {

	/**
	 * Holds the displayed value. The buttons and setText update it, and changed(int) reports it.
	 */
	int current_number = 1;

	private int max = 999;
	private int min = 1;

	private RelativeLayout layout;
	private EditText editText;
	private TextView add, minus;

	public EditTextWithAddSymbol(Context context) {
		super(context);
		init();
	}

	public EditTextWithAddSymbol(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public EditTextWithAddSymbol(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private OnTextChanged onTextChanged;

	public OnTextChanged getOnTextChanged() {
		return onTextChanged;
	}

	public void setOnTextChanged(OnTextChanged onTextChanged) {
		this.onTextChanged = onTextChanged;
	}

	void init(){
		layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.edit_with_add_minus_symbol, null);
		addView(layout);
		editText = (CustomEditText) layout.findViewById(R.id.edit);
		add = (TextView) layout.findViewById(R.id.num_add);
		minus = (TextView) layout.findViewById(R.id.num_minus);
		editText.setFocusable(false);
		editText.addTextChangedListener(this);
		add.setOnClickListener(this);
		minus.setOnClickListener(this);
		requestFocus();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.num_minus:
			// The check runs before the step, so the count can go one past a limit. Writing it
			// into the box then runs onTextChanged, which snaps it back. Example with min 1: the
			// count is 1, a minus tap writes 0, and the watcher clamps it to 1.
			if(current_number>=getMin()){
				current_number --;
				editText.setText(String.valueOf(current_number));
			}
			break;
		case R.id.num_add:
			if(current_number<=getMax()){
				current_number ++;
				editText.setText(String.valueOf(current_number));
			}
			break;
		}
		invalidate();
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public String getText() {
		return editText.getText().toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		if(s.length()>0){
			// Text that is not an integer makes Integer.valueOf throw NumberFormatException.
			int number = Integer.valueOf(s.toString());
			// Clamp the entered value into [min, max]
			if(number>getMax()){
				current_number = getMax();
				// Setting the text runs this callback again with the clamped value. That value
				// passes both checks, so the recursion stops there.
				editText.setText(String.valueOf(getMax()));
			}
			if(number<getMin()){
				current_number = getMin();
				editText.setText(String.valueOf(getMin()));
			}
		}else{
		// An emptied box is refilled through setText, which also clamps 1 into the current range.
		setText("1");}

		if(onTextChanged!=null&&s.length()>0){
			onTextChanged.changed(current_number);
		}
	}

	/**
	 * Parses and clamps before writing. For example, with max 999, setText("1500") stores and
	 * shows 999, and the write then runs the text watcher.
	 */
	public void setText(String s) {
		current_number = Integer.valueOf(s);
		if(current_number>getMax()){
			current_number = getMax();
		}
		if(current_number<getMin()){
			current_number = getMin();
		}
		editText.setText(String.valueOf(current_number));
	}

	@Override
	public void afterTextChanged(Editable s) {
		// This fires on every edit, the empty one included. changed(int) above fires only for
		// non-empty text.
		if(onTextChanged!=null){
			onTextChanged.changed(s.toString());
		}
	}

	/**
	 * Turns typing in the box and both buttons on or off together.
	 */
	public void setEditAble(boolean editAble) {
		editText.setFocusable(editAble);
		editText.setFocusableInTouchMode(editAble);
		add.setClickable(editAble);
		minus.setClickable(editAble);
	}

	public interface OnTextChanged{
		public void changed(int a);
		public void changed(String ss);
	}
}
