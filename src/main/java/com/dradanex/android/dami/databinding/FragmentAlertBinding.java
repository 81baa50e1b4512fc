/*
 * Declares the binding type for the fragment_alert layout: two text views exposed as final fields
 * and two click-listener variables for the cancel and confirm buttons. Each variable pairs a
 * concrete getter that returns the protected field with an abstract setter, so storing a listener
 * and refreshing the buttons is left to the subclass. The static factories inflate the layout or
 * bind an existing view with the default DataBindingComponent.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

/**
 * Binding for R.layout.fragment_alert. Views with an id are public fields; views that only carry a
 * bound listener are reached through the variables.
 */
public abstract class FragmentAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView alertDesc;

  @NonNull
  public final android.widget.TextView alertTitle;

  @Bindable
  protected View.OnClickListener mOnClickCancelBt;

  @Bindable
  protected View.OnClickListener mOnClickSureBt;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView alertDesc,
      android.widget.TextView alertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDesc = alertDesc;
    this.alertTitle = alertTitle;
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

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View view) {
    // Returns a binding typed for fragment_alert; the cast assumes the view was inflated from that
    // layout.
    return (FragmentAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_alert);
  }
}
