// Small replacement of the Android-PickerView library (TimePickerView) for this app.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/** Year, month and day wheels; OK hands the chosen date (time of day from setTime) to the listener. */
public class TimePickerView {

    /**
     * Only YEAR_MONTH_DAY exists here, whereas the library's Type also has time-of-day kinds such
     * as HOURS_MINS; the constructor ignores its type argument and always builds year, month and
     * day wheels.
     */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar calendar = Calendar.getInstance();
    private final Dialog dialog;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        year = new NumberPicker(context);
        month = new NumberPicker(context);
        day = new NumberPicker(context);
        year.setMinValue(1900);
        year.setMaxValue(2100);
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        NumberPicker.OnValueChangeListener updateDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        year.setOnValueChangedListener(updateDays);
        month.setOnValueChangedListener(updateDays);
        setTime(calendar.getTime());
        dialog = PickerDialog.create(context, new NumberPicker[]{year, month, day}, new Runnable() {
            @Override
            public void run() {
                updateDays();
                calendar.set(year.getValue(), month.getValue() - 1, day.getValue());
                if (listener != null) {
                    listener.onTimeSelect(calendar.getTime());
                }
            }
        });
    }

    public void setRange(int startYear, int endYear) {
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        updateDays();
    }

    public void setTime(Date date) {
        calendar.setTime(date);
        year.setValue(calendar.get(Calendar.YEAR));
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDays();
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setCyclic(boolean cyclic) {
        year.setWrapSelectorWheel(cyclic);
        month.setWrapSelectorWheel(cyclic);
        day.setWrapSelectorWheel(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    /** Limits the day wheel to the length of the chosen month. */
    private void updateDays() {
        Calendar c = (Calendar) calendar.clone();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
