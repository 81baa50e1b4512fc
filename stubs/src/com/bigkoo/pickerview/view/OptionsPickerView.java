// Stand-in for Android-PickerView's OptionsPickerView, written for this project: one wheel showing
// the options' getPickerViewText() (toString() for other types) followed by label1; it starts at
// option1 of setSelectOptions, and 确定 hands the chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel = wheel();

    public OptionsPickerView(PickerOptions o) { super(o); }

    public void setPicker(List<T> options) {
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            T t = options.get(i);
            names[i] = (t instanceof IPickerViewData ? ((IPickerViewData) t).getPickerViewText() : String.valueOf(t)) + o.label1;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(o.option1);
    }

    @Override
    protected void onSubmit() { o.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, null); }
}
