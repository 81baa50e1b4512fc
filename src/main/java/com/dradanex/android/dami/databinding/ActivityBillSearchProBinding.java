/*
 * Declares the typed handle to the pro search layout: a RecyclerView, a SearchView and a Toolbar,
 * with no bindable variables. The subclass supplies the three views through the constructor.
 * Callers get an instance through the static inflate or bind overloads, which all resolve
 * R.layout.activity_bill_search_pro. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityBillSearchProBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView billSearchProRv;

  @NonNull
  public final androidx.appcompat.widget.SearchView billSearchProSv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar searchProToolBar;

  /**
   * The views are assigned once here into final fields, so callers may keep references to them for
   * the binding's lifetime.
   */
  protected ActivityBillSearchProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView billSearchProRv,
      androidx.appcompat.widget.SearchView billSearchProSv,
      androidx.appcompat.widget.Toolbar searchProToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billSearchProRv = billSearchProRv;
    this.billSearchProSv = billSearchProSv;
    this.searchProToolBar = searchProToolBar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBillSearchProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSearchProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillSearchProBinding>inflateInternal(inflater, R.layout.activity_bill_search_pro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityBillSearchProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSearchProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillSearchProBinding>inflateInternal(inflater, R.layout.activity_bill_search_pro, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.activity_bill_search_pro.
   */
  @NonNull
  public static ActivityBillSearchProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSearchProBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillSearchProBinding)bind(component, view, R.layout.activity_bill_search_pro);
  }
}
