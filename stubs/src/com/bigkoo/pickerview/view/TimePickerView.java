// Stand-in for Android-PickerView's TimePickerView, written for this project: wheels for year
// (1900-2100), month, day, hour, minute and second, of which those the type flags ask for are shown;
// they start at the current time, the day wheel follows the chosen month's length, and 确定 hands
// the chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions o) {
        super(o);
        Calendar now = Calendar.getInstance();
        int[] min = {1900, 1, 1, 0, 0, 0}, max = {2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            String[] names = new String[max[i] - min[i] + 1];
            for (int k = 0; k < names.length; k++) names[k] = (min[i] + k) + "年月日时分秒".substring(i, i + 1);
            NumberPicker p = wheels[i] = wheel();
            p.setMinValue(min[i]);
            p.setMaxValue(max[i]);
            p.setDisplayedValues(names);
            p.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setVisibility(o.type[i] ? View.VISIBLE : View.GONE);
        }
        NumberPicker.OnValueChangeListener monthLength = (p, oldValue, newValue) -> updateDays();
        wheels[0].setOnValueChangedListener(monthLength);
        wheels[1].setOnValueChangedListener(monthLength);
        updateDays();
    }

    /** The wheels' time with the day of month left at 1. */
    private Calendar chosen() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1,
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        return c;
    }

    private void updateDays() { wheels[2].setMaxValue(chosen().getActualMaximum(Calendar.DAY_OF_MONTH)); }

    @Override
    protected void onSubmit() {
        Calendar c = chosen();
        c.set(Calendar.DAY_OF_MONTH, wheels[2].getValue());
        o.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
