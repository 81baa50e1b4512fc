// Stand-in for Android-PickerView's PickerOptions, written for this project: the settings a builder
// collects and a picker view is made from. Colours are applied; item count, line spacing, alpha
// gradient, divider, outside colour, restore-item and centre-label flags are only kept.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public View.OnClickListener cancelListener;
    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean isDialog, isAlphaGradient, isRestoreItem, isCenterLabel = true;
    public int itemVisibleCount = 7, contentTextSize = 18, option1, option2;
    public float lineSpacingMultiplier = 1.6f;
    public String titleText = "", label1 = "";
    public int bgColor = Color.WHITE, titleBgColor = 0xFFF5F5F5, titleColor = Color.BLACK,
            cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF, textColorCenter = 0xFF2A2A2A,
            dividerColor = 0xFFD5D5D5, outSideColor = -1;

    public PickerOptions(Context context) { this.context = context; }
}
