/*
 * Abstract binding for the footer layout that holds its button as a final field and has no
 * bindable variables. The public inflate and bind overloads pass DataBindingUtil's default
 * component to deprecated overloads that take the component as an Object. Those overloads call
 * ViewDataBinding keyed by R.layout.footer_auto_show_view.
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
 * Binding for footer_auto_show_view. The footer is inflated plainly by its callers; this type exists for the
 * mapper and exposes only the button.
 */
public abstract class FooterAutoShowViewBinding extends ViewDataBinding {
  /**
   * Filled from the mapped views by the subclass constructor.
   */
  @NonNull
  public final android.widget.Button footerAutoShowBt;

  protected FooterAutoShowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button footerAutoShowBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerAutoShowBt = footerAutoShowBt;
  }

  @NonNull
  public static FooterAutoShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterAutoShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null when not
    // attaching.
    return ViewDataBinding.<FooterAutoShowViewBinding>inflateInternal(inflater, R.layout.footer_auto_show_view, root, attachToRoot, component);
  }

  @NonNull
  public static FooterAutoShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterAutoShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent with attachToRoot false, so the new root is left detached.
    return ViewDataBinding.<FooterAutoShowViewBinding>inflateInternal(inflater, R.layout.footer_auto_show_view, null, false, component);
  }

  public static FooterAutoShowViewBinding bind(@NonNull View view) {
    // Delegates with the default component. Unlike the inflate methods, this overload carries no
    // @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterAutoShowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated footer_auto_show_view.
    return (FooterAutoShowViewBinding)bind(component, view, R.layout.footer_auto_show_view);
  }
}
