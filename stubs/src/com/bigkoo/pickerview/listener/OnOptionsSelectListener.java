// Stand-in for Android-PickerView's OnOptionsSelectListener, written for this project: receives the
// indices confirmed in an OptionsPickerView (only one list is used; options2/options3 are 0; v is
// always null).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
