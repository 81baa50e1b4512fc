// Stand-in for Android-PickerView's IPickerViewData, written for this project: an option that gives
// the text the options picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
