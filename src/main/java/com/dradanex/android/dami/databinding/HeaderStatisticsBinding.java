/*
 * Gives typed access to the views of the header_statistics layout: an icon, a line chart, a text
 * view, a total text view and week, month and year buttons. It also holds one bindable click
 * listener per button in protected fields. The abstract setters are implemented elsewhere so that
 * they can store the listener and flag it for rebinding. Until that rebind runs, the getters
 * return the stored value, not the listener on the button. The static inflate and bind overloads
 * create or attach the binding for this layout, and the forms without a component use
 * DataBindingUtil's default component.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.dradanex.android.dami.R;

public abstract class HeaderStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView stPreviewIcon;

  @NonNull
  public final LineChart stPreviewLineChart;

  @NonNull
  public final AppCompatButton stPreviewMonthBt;

  @NonNull
  public final MaterialTextView stPreviewTextView;

  @NonNull
  public final AppCompatTextView stPreviewTotalTv;

  @NonNull
  public final AppCompatButton stPreviewWeekBt;

  @NonNull
  public final AppCompatButton stPreviewYearBt;

  /**
   * Month-button listener; it reaches the button only when bindings execute, and null then clears
   * the button's handler.
   */
  @Bindable
  protected View.OnClickListener mOnClickMonthBt;

  /**
   * Year-button listener, applied to stPreviewYearBt on rebind in the same way as the month
   * listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickYearBt;

  /**
   * Week-button listener, applied to stPreviewWeekBt on rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickWeekBt;

  protected HeaderStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView stPreviewIcon, LineChart stPreviewLineChart,
      AppCompatButton stPreviewMonthBt, MaterialTextView stPreviewTextView,
      AppCompatTextView stPreviewTotalTv, AppCompatButton stPreviewWeekBt,
      AppCompatButton stPreviewYearBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stPreviewIcon = stPreviewIcon;
    this.stPreviewLineChart = stPreviewLineChart;
    this.stPreviewMonthBt = stPreviewMonthBt;
    this.stPreviewTextView = stPreviewTextView;
    this.stPreviewTotalTv = stPreviewTotalTv;
    this.stPreviewWeekBt = stPreviewWeekBt;
    this.stPreviewYearBt = stPreviewYearBt;
  }

  /**
   * Setting the listener schedules a rebind rather than attaching it at once, so the button
   * changes only after pending bindings run.
   */
  public abstract void setOnClickMonthBt(@Nullable View.OnClickListener onClickMonthBt);

  @Nullable
  public View.OnClickListener getOnClickMonthBt() {
    return mOnClickMonthBt;
  }

  public abstract void setOnClickYearBt(@Nullable View.OnClickListener onClickYearBt);

  @Nullable
  public View.OnClickListener getOnClickYearBt() {
    return mOnClickYearBt;
  }

  public abstract void setOnClickWeekBt(@Nullable View.OnClickListener onClickWeekBt);

  @Nullable
  public View.OnClickListener getOnClickWeekBt() {
    return mOnClickWeekBt;
  }

  @NonNull
  public static HeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_statistics through inflateInternal; the result is typed by the type
    // parameter and must be this binding.
    return ViewDataBinding.<HeaderStatisticsBinding>inflateInternal(inflater, R.layout.header_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so it is detached and has no parent layout params.
    return ViewDataBinding.<HeaderStatisticsBinding>inflateInternal(inflater, R.layout.header_statistics, null, false, component);
  }

  public static HeaderStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of header_statistics for the layout id to select this binding.
    return (HeaderStatisticsBinding)bind(component, view, R.layout.header_statistics);
  }
}
