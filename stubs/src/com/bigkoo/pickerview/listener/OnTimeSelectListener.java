// Stand-in for Android-PickerView's OnTimeSelectListener, written for this project: receives the
// date confirmed in a TimePickerView (v: the view the picker was shown for, here always null).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
