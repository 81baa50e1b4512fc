// Stand-in for Android-PickerView's BasePickerView, written for this project: a bottom dialog whose
// content is a full-width container (getDialogContainerLayout, inside a FrameLayout) with a title
// bar (取消 / title / 确定) over a row of NumberPicker wheels. 确定 hands the choice on (onSubmit),
// 取消 calls the cancel listener; both close the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions o;
    private final Dialog dialog;
    private final LinearLayout container, wheels;

    protected BasePickerView(PickerOptions o) {
        this.o = o;
        Context c = o.context;
        dialog = new Dialog(c);
        container = new LinearLayout(c);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(o.bgColor);
        LinearLayout bar = new LinearLayout(c);
        bar.setBackgroundColor(o.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(text("取消", o.cancelColor, v -> {
            if (o.cancelListener != null) o.cancelListener.onClick(v);
            dialog.dismiss();
        }));
        bar.addView(text(o.titleText, o.titleColor, null), new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(text("确定", o.submitColor, v -> { onSubmit(); dialog.dismiss(); }));
        container.addView(bar, -1, -2);
        wheels = new LinearLayout(c);
        container.addView(wheels, -1, -2);
        FrameLayout root = new FrameLayout(c);
        root.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(-1, -2);
            w.setGravity(Gravity.BOTTOM);
        }
    }

    private TextView text(String s, int color, View.OnClickListener l) {
        TextView t = new TextView(o.context);
        int pad = (int) (16 * o.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setGravity(Gravity.CENTER);
        t.setText(s);
        t.setTextColor(color);
        t.setOnClickListener(l);
        return t;
    }

    /** Adds one wheel to the row; the wheels share the width. */
    protected NumberPicker wheel() {
        NumberPicker p = new NumberPicker(o.context);
        wheels.addView(p, new LinearLayout.LayoutParams(0, -2, 1f));
        return p;
    }

    protected abstract void onSubmit();

    public void show() { dialog.show(); }

    public Dialog getDialog() { return dialog; }

    public ViewGroup getDialogContainerLayout() { return container; }
}
