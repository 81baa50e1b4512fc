/*
 * Declares the typed handle to the bill layout: five public final views, a view model and a click
 * listener for the add button. Subclasses get the views already located and decide, in their
 * setters, how the two bindable fields reach the views. Every static inflate and bind method ends
 * in the library's inflateInternal or bind with R.layout.activity_bill, so each instance describes
 * that one layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.bill.viewModels.XRXBillViewModel;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton billAddImageBt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout billCardView;

  @NonNull
  public final TextView billContentView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView billImageRecyclerView;

  @NonNull
  public final View billLineView;

  /**
   * Read by getViewModel. In the shown subclass only setViewModel writes it, so it stays null
   * until that call.
   */
  @Bindable
  protected XRXBillViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickAdd;

  /**
   * The views arrive in this parameter order from the subclass, which casts each one from the
   * array found in the inflated tree.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton billAddImageBt,
      androidx.constraintlayout.widget.ConstraintLayout billCardView, TextView billContentView,
      androidx.recyclerview.widget.RecyclerView billImageRecyclerView, View billLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billAddImageBt = billAddImageBt;
    this.billCardView = billCardView;
    this.billContentView = billContentView;
    this.billImageRecyclerView = billImageRecyclerView;
    this.billLineView = billLineView;
  }

  public abstract void setViewModel(@Nullable XRXBillViewModel viewModel);

  @Nullable
  public XRXBillViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickAdd(@Nullable View.OnClickListener onClickAdd);

  @Nullable
  public View.OnClickListener getOnClickAdd() {
    return mOnClickAdd;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing null and false, so the caller attaches the returned root
   * view itself.
   */
  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  /**
   * Wraps a view that is already the root of R.layout.activity_bill. The cast in the two-argument
   * overload relies on the view having that layout.
   */
  @NonNull
  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
