/*
 * Declares the typed binding for the section_header_statistics layout. It exposes the header's
 * rank text view and detail icon as final fields and holds a bindable StatisticsBean slot. Every
 * static inflate and bind helper routes into the data binding library's inflateInternal or bind,
 * using the default component when none is passed. A concrete subclass fills the view fields
 * through the protected constructor and implements setBean.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.statistics.model.StatisticsBean;

public abstract class SectionHeaderStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankViewText;

  @NonNull
  public final AppCompatImageView stDetailIcon;

  @Bindable
  protected StatisticsBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Both views arrive
   * already resolved from the inflated layout.
   */
  protected SectionHeaderStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankViewText, AppCompatImageView stDetailIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankViewText = rankViewText;
    this.stDetailIcon = stDetailIcon;
  }

  public abstract void setBean(@Nullable StatisticsBean bean);

  @Nullable
  public StatisticsBean getBean() {
    return mBean;
  }

  @NonNull
  public static SectionHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the library's default component, so callers do not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself; with true, the view is added to root.
    return ViewDataBinding.<SectionHeaderStatisticsBinding>inflateInternal(inflater, R.layout.section_header_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static SectionHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<SectionHeaderStatisticsBinding>inflateInternal(inflater, R.layout.section_header_statistics, null, false, component);
  }

  public static SectionHeaderStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeaderStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from section_header_statistics; the layout id tells
    // the library which binding to create for the view.
    return (SectionHeaderStatisticsBinding)bind(component, view, R.layout.section_header_statistics);
  }
}
