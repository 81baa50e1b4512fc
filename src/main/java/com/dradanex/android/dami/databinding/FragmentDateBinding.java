/*
 * Declares the typed view holder for the date-picking layout: a date picker, a cancel button and a
 * confirm button. It also holds a bindable view model and two bindable click listeners. A subclass
 * supplies the looked-up views through the constructor and implements the three setters. Each
 * getter returns the last stored value, or null before any setter runs. The static inflate and
 * bind methods all end in a ViewDataBinding call with R.layout.fragment_date, using the default
 * binding component when none is given.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.add.viewmodel.XRXDatePickViewModel;

public abstract class FragmentDateBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatButton datePickerCancelBt;

  @NonNull
  public final AppCompatButton datePickerSureBt;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected XRXDatePickViewModel mViewModel;

  /**
   * Set through setOnClickCancelBt, which also schedules the cancel button's rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickCancelBt;

  @Bindable
  protected View.OnClickListener mOnClickSureBt;

  /**
   * Stores the three views as final fields, so they cannot be replaced after construction.
   */
  protected FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker, AppCompatButton datePickerCancelBt, AppCompatButton datePickerSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.datePickerCancelBt = datePickerCancelBt;
    this.datePickerSureBt = datePickerSureBt;
  }

  public abstract void setViewModel(@Nullable XRXDatePickViewModel viewModel);

  @Nullable
  public XRXDatePickViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickCancelBt(@Nullable View.OnClickListener onClickCancelBt);

  @Nullable
  public View.OnClickListener getOnClickCancelBt() {
    return mOnClickCancelBt;
  }

  public abstract void setOnClickSureBt(@Nullable View.OnClickListener onClickSureBt);

  @Nullable
  public View.OnClickListener getOnClickSureBt() {
    return mOnClickSureBt;
  }

  /**
   * Parent-aware inflate: root supplies layout parameters, and with attachToRoot true the new tree
   * is added to it.
   */
  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the component, unchanged, to inflateInternal.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() in a container itself.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, null, false, component);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_date view tree instead of inflating one, and casts the base
    // result.
    return (FragmentDateBinding)bind(component, view, R.layout.fragment_date);
  }
}
