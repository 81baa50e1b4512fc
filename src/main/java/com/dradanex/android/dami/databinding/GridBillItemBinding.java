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
 * Binding for R.layout.grid_bill_item. HomeBillAdapter inflates the layout as a plain
 * item; the binding has no ids and no variables.
 */
public abstract class GridBillItemBinding extends ViewDataBinding {
  protected GridBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GridBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GridBillItemBinding>inflateInternal(inflater, R.layout.grid_bill_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<GridBillItemBinding>inflateInternal(inflater, R.layout.grid_bill_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridBillItemBinding bind(@NonNull View view) {
    return (GridBillItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.grid_bill_item);
  }
}
