/*
 * Declares the binding for the auto screen. It exposes the recycler view and keeps a bindable
 * click listener for the submit button, whose setter the subclass implements. Every inflate
 * overload inflates R.layout.activity_auto through inflateInternal, using the default component
 * unless a component is passed in. The overloads without a component forward to the deprecated
 * overloads that take one. bind wraps a view of that layout that is already inflated.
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
 * Binding for activity_auto. Only the submit button's click listener is bound.
 */
public abstract class ActivityAutoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView autoRecyclerView;

  /**
   * This is null until the setter runs, and the getter returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickSubmitBt;

  protected ActivityAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView autoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRecyclerView = autoRecyclerView;
  }

  /**
   * The implementation stores the listener and marks it dirty, so the next rebind sets it on the
   * submit button.
   */
  public abstract void setOnClickSubmitBt(@Nullable View.OnClickListener onClickSubmitBt);

  @Nullable
  public View.OnClickListener getOnClickSubmitBt() {
    return mOnClickSubmitBt;
  }

  @NonNull
  public static ActivityAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to root. With false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoBinding>inflateInternal(inflater, R.layout.activity_auto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityAutoBinding>inflateInternal(inflater, R.layout.activity_auto, null, false, component);
  }

  public static ActivityAutoBinding bind(@NonNull View view) {
    // Uses the default component and relies on the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_auto.
    return (ActivityAutoBinding)bind(component, view, R.layout.activity_auto);
  }
}
