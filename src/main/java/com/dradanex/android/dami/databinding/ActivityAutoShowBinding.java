/*
 * Declares the binding for the auto show layout. It exposes the recycler view as its only field
 * and has no bindable variables. Every inflate overload inflates R.layout.activity_auto_show
 * through inflateInternal, using the default component unless a component is passed in. The
 * overloads without a component forward to the deprecated overloads that take one. bind wraps a
 * view of that layout that is already inflated.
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
 * Binding for activity_auto_show. It exposes only the list and has no bindable variables.
 */
public abstract class ActivityAutoShowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView autoShowRv;

  protected ActivityAutoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView autoShowRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once, when the binding is built. The field is final, so it always refers to the same
    // list view.
    this.autoShowRv = autoShowRv;
  }

  @NonNull
  public static ActivityAutoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to root. With false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoShowBinding>inflateInternal(inflater, R.layout.activity_auto_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent. The overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityAutoShowBinding>inflateInternal(inflater, R.layout.activity_auto_show, null, false, component);
  }

  public static ActivityAutoShowBinding bind(@NonNull View view) {
    // Uses the default component and relies on the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_auto_show.
    return (ActivityAutoShowBinding)bind(component, view, R.layout.activity_auto_show);
  }
}
