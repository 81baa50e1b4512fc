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
 * Binding for R.layout.activity_customer. Views with an id are public fields; views that only carry a
 * bound listener are reached through the variables.
 */
public abstract class ActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView customerRecyclerView;

  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView customerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerRecyclerView = customerRecyclerView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View view) {
    return (ActivityCustomerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_customer);
  }
}
