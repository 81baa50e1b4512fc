/*
 * Abstract binding for the sync layout that holds its progress bar as a final field and has no
 * bindable variables. Its factories work in two steps. The public overloads supply
 * DataBindingUtil's default component and delegate to deprecated overloads that take the component
 * as an Object and call ViewDataBinding to inflate or bind.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

/**
 * Binding for activity_xrx_sync. It exposes only the loading view and has no bindable variables.
 */
public abstract class ActivityXrxSyncBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views by the subclass constructor.
   */
  @NonNull
  public final android.widget.ProgressBar syncLoadingView;

  protected ActivityXrxSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar syncLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncLoadingView = syncLoadingView;
  }

  @NonNull
  public static ActivityXrxSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXrxSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; root may be null when not
    // attaching.
    return ViewDataBinding.<ActivityXrxSyncBinding>inflateInternal(inflater, R.layout.activity_xrx_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXrxSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXrxSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXrxSyncBinding>inflateInternal(inflater, R.layout.activity_xrx_sync, null, false, component);
  }

  public static ActivityXrxSyncBinding bind(@NonNull View view) {
    // Delegates with the default component. Unlike the inflate methods, this overload carries no
    // @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXrxSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_xrx_sync.
    return (ActivityXrxSyncBinding)bind(component, view, R.layout.activity_xrx_sync);
  }
}
