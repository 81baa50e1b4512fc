/*
 * Declares the typed handle to the bill search layout: a RecyclerView, a sort label, a sort view
 * and the listener field for the sort button. Subclasses get the views already found and implement
 * setOnClickSortBt. Every static inflate and bind overload resolves R.layout.activity_bill_search,
 * and those without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityBillSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView billSearchRecyclerView;

  @NonNull
  public final TextView billSearchSortText;

  @NonNull
  public final View billSearchSortView;

  /**
   * Null until the subclass setter stores a listener. getOnClickSortBt returns whatever is stored,
   * including null.
   */
  @Bindable
  protected View.OnClickListener mOnClickSortBt;

  /**
   * Takes the views in this order, whatever their slots in the layout's bindings array.
   */
  protected ActivityBillSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView billSearchRecyclerView,
      TextView billSearchSortText, View billSearchSortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billSearchRecyclerView = billSearchRecyclerView;
    this.billSearchSortText = billSearchSortText;
    this.billSearchSortView = billSearchSortView;
  }

  public abstract void setOnClickSortBt(@Nullable View.OnClickListener onClickSortBt);

  @Nullable
  public View.OnClickListener getOnClickSortBt() {
    return mOnClickSortBt;
  }

  /**
   * With attachToRoot false the root ViewGroup only supplies layout parameters. With true, the
   * inflated tree is added to it.
   */
  @NonNull
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillSearchBinding>inflateInternal(inflater, R.layout.activity_bill_search, root, attachToRoot, component);
  }

  /**
   * Inflates detached, passing a null parent and false.
   */
  @NonNull
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillSearchBinding>inflateInternal(inflater, R.layout.activity_bill_search, null, false, component);
  }

  /**
   * Binds an existing root view of R.layout.activity_bill_search. The cast in the next overload
   * relies on the view having that layout.
   */
  @NonNull
  public static ActivityBillSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillSearchBinding)bind(component, view, R.layout.activity_bill_search);
  }
}
