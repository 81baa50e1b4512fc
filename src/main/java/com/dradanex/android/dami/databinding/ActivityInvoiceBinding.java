/*
 * Declares the typed handle for the activity_invoice layout: the RecyclerView with an id is a
 * final field, and a single add-invoice click listener is a bindable variable whose setter the
 * generated subclass provides. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_invoice, using the default
 * binding component when no component is given.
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
 * Binding for activity_invoice. Only the add button's click listener is bound.
 */
public abstract class ActivityInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView invoiceRecyclerView;

  /**
   * Stays null until setOnClickAddInvoice runs; the getter below returns the stored value, which
   * reaches the button only on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickAddInvoice;

  protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView invoiceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceRecyclerView = invoiceRecyclerView;
  }

  public abstract void setOnClickAddInvoice(@Nullable View.OnClickListener onClickAddInvoice);

  @Nullable
  public View.OnClickListener getOnClickAddInvoice() {
    return mOnClickAddInvoice;
  }

  /**
   * When root is non-null, its layout parameters are applied to the inflated root; attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_invoice instead of creating a new hierarchy.
   */
  public static ActivityInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_invoice.
    return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
  }
}
