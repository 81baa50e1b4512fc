/*
 * Declares the typed handle for the activity_export layout, exposing the email field and the month
 * text as final view fields and holding two click listeners as bindable variables whose setters
 * the generated subclass supplies. Every inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_export, filling in the default
 * binding component when the caller gives none.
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
 * Binding for activity_export. The month text opens the picker, and the button without an id sends.
 */
public abstract class ActivityExportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText exportEmail;

  @NonNull
  public final android.widget.TextView exportTermDate;

  /**
   * Null until setOnClickSelectDate is called; the getter returns whatever was last stored, which
   * reaches the view only on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickSelectDate;

  @Bindable
  protected View.OnClickListener mOnClickSendBt;

  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText exportEmail,
      android.widget.TextView exportTermDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportEmail = exportEmail;
    this.exportTermDate = exportTermDate;
  }

  public abstract void setOnClickSelectDate(@Nullable View.OnClickListener onClickSelectDate);

  @Nullable
  public View.OnClickListener getOnClickSelectDate() {
    return mOnClickSelectDate;
  }

  public abstract void setOnClickSendBt(@Nullable View.OnClickListener onClickSendBt);

  @Nullable
  public View.OnClickListener getOnClickSendBt() {
    return mOnClickSendBt;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root for layout
   * parameters.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, null, false, component);
  }

  /**
   * Wraps an existing activity_export root instead of inflating a new one.
   */
  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_export.
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
