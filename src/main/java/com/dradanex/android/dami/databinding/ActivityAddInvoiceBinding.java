/*
 * Declares the binding for the add-invoice layout. It exposes the two edit texts as public fields
 * and keeps a bindable click listener for the save button, whose setter the subclass implements.
 * Every inflate overload inflates R.layout.activity_add_invoice through
 * ViewDataBinding.inflateInternal, using the default component unless a component is passed in.
 * The non-deprecated overloads simply forward to the deprecated ones that take a component. bind
 * wraps a view of that layout that is already inflated.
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
 * Binding for activity_add_invoice. Only the save button's click listener is bound.
 */
public abstract class ActivityAddInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText addInvoiceCodeEdit;

  @NonNull
  public final android.widget.EditText addInvoiceUnitNameEdit;

  /**
   * Only the setter writes this field, and the getter returns whatever was last set, or null
   * before that.
   */
  @Bindable
  protected View.OnClickListener mOnClickSaveBt;

  protected ActivityAddInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText addInvoiceCodeEdit,
      android.widget.EditText addInvoiceUnitNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvoiceCodeEdit = addInvoiceCodeEdit;
    this.addInvoiceUnitNameEdit = addInvoiceUnitNameEdit;
  }

  /**
   * The implementation stores the listener and marks it dirty, so the next rebind applies it to
   * the save button.
   */
  public abstract void setOnClickSaveBt(@Nullable View.OnClickListener onClickSaveBt);

  @Nullable
  public View.OnClickListener getOnClickSaveBt() {
    return mOnClickSaveBt;
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_add_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_add_invoice, null, false, component);
  }

  public static ActivityAddInvoiceBinding bind(@NonNull View view) {
    // Uses the default component and relies on the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_invoice.
    return (ActivityAddInvoiceBinding)bind(component, view, R.layout.activity_add_invoice);
  }
}
