/*
 * Gives callers a typed handle to the statistics grid item layout. It exposes a background view,
 * two text views and an icon view, plus one bindable StatisticsBean. setBean is abstract, so the
 * concrete class can mark the bean dirty and schedule the rebind that fills the name, value and
 * icon. getBean returns the last stored bean, which is null until one is set. The inflate and bind
 * overloads forward to ViewDataBinding with R.layout.grid_statistics_item, using the default
 * component when none is given.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.statistics.model.StatisticsBean;

public abstract class GridStatisticsItemBinding extends ViewDataBinding {
  @Bindable
  protected StatisticsBean mBean;

  @NonNull
  public final View gridStatisticsItemBack;

  @NonNull
  public final AppCompatTextView gridStatisticsItemName;

  @NonNull
  public final AppCompatTextView gridStatisticsItemValue;

  @NonNull
  public final AppCompatImageView stBillTypeIcon;

  protected GridStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gridStatisticsItemBack, AppCompatTextView gridStatisticsItemName,
      AppCompatTextView gridStatisticsItemValue, AppCompatImageView stBillTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridStatisticsItemBack = gridStatisticsItemBack;
    this.gridStatisticsItemName = gridStatisticsItemName;
    this.gridStatisticsItemValue = gridStatisticsItemValue;
    this.stBillTypeIcon = stBillTypeIcon;
  }

  /**
   * The concrete class stores the bean, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setBean(@Nullable StatisticsBean bean);

  @Nullable
  public StatisticsBean getBean() {
    // Returns the stored reference, which stays null until setBean runs.
    return mBean;
  }

  @NonNull
  public static GridStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<GridStatisticsItemBinding>inflateInternal(inflater, R.layout.grid_statistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<GridStatisticsItemBinding>inflateInternal(inflater, R.layout.grid_statistics_item, null, false, component);
  }

  public static GridStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridStatisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from grid_statistics_item.
    return (GridStatisticsItemBinding)bind(component, view, R.layout.grid_statistics_item);
  }
}
