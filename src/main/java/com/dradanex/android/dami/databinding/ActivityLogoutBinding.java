/*
 * Abstract binding for the logout layout: it exposes logoutTv and holds the copy button's
 * listener, while the concrete subclass implements the setter and the rebinding. The static
 * inflate and bind methods create a binding for R.layout.activity_logout or attach one to an
 * existing view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
 * Binding for activity_logout. didClickCopyBt handles the copy button.
 */
public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView logoutTv;

  @Bindable
  protected View.OnClickListener mDidClickCopyBt;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view is handed
   * over already found by the subclass.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView logoutTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutTv = logoutTv;
  }

  /**
   * The implementation must store the listener, mark it dirty and request a rebind so the button
   * picks it up.
   */
  public abstract void setDidClickCopyBt(@Nullable View.OnClickListener didClickCopyBt);

  @Nullable
  public View.OnClickListener getDidClickCopyBt() {
    return mDidClickCopyBt;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from R.layout.activity_logout instead of inflating
    // a new one.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
