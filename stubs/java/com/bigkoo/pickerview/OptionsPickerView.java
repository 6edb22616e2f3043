// Small replacement of the Android-PickerView library (OptionsPickerView) for this app.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Up to three wheels of options. With linkage, the second level shows the list at the first
 * wheel's position and the third the list at the first two positions; without it, the lists at
 * position 0. OK hands the three positions to the listener.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final NumberPicker[] wheels = new NumberPicker[3];
    private final List<?>[] levels = new List<?>[3];
    private final Dialog dialog;
    private boolean linkage;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            final int next = i + 1;
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (linkage && next < wheels.length) {
                        fill(next);
                    }
                }
            });
        }
        dialog = PickerDialog.create(context, wheels, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
                }
            }
        });
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2, boolean linkage) {
        setPicker(options1, options2, null, linkage);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3, boolean linkage) {
        levels[0] = options1;
        levels[1] = options2;
        levels[2] = options3;
        this.linkage = linkage;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setWrapSelectorWheel(cyclic1);
        wheels[1].setWrapSelectorWheel(cyclic2);
        wheels[2].setWrapSelectorWheel(cyclic3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        fill(0);
        dialog.show();
    }

    /** Shows the items of this level for the current positions, then refills the levels below. */
    private void fill(int level) {
        Object items = levels[level];
        for (int i = 0; i < level && items != null; i++) {
            List<?> list = (List<?>) items;
            int position = linkage ? wheels[i].getValue() : 0;
            items = position < list.size() ? list.get(position) : null;
        }
        List<?> list = (List<?>) items;
        String[] names = new String[list == null || list.isEmpty() ? 1 : list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list == null || list.isEmpty() ? "" : String.valueOf(list.get(i));
        }
        NumberPicker wheel = wheels[level];
        wheel.setVisibility(levels[level] == null ? View.GONE : View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        if (level + 1 < wheels.length) {
            fill(level + 1);
        }
    }
}
