// Stand-in for Android-PickerView's OptionsPickerBuilder, written for this project: collects the
// settings the app gives and builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o = new PickerOptions(context);
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { o.titleText = text; return this; }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int size) { o.contentTextSize = size; return this; }

    public OptionsPickerBuilder setDividerColor(int color) { o.dividerColor = color; return this; }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) { o.option1 = option1; o.option2 = option2; return this; }

    public OptionsPickerBuilder setBgColor(int color) { o.bgColor = color; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { o.titleBgColor = color; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { o.titleColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { o.cancelColor = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }

    public OptionsPickerBuilder isRestoreItem(boolean restore) { o.isRestoreItem = restore; return this; }

    public OptionsPickerBuilder isCenterLabel(boolean center) { o.isCenterLabel = center; return this; }

    /** Only the first list is used, so only label1 is shown (after each option). */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) { o.label1 = label1; return this; }

    public OptionsPickerBuilder setOutSideColor(int color) { o.outSideColor = color; return this; }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(o); }
}
