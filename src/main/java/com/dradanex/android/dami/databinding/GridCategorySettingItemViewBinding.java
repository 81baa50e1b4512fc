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
 * Binding for R.layout.grid_category_setting_item_view. XRXCategorySettingAdapter inflates
 * the layout as a plain item; the binding has no ids and no variables.
 */
public abstract class GridCategorySettingItemViewBinding extends ViewDataBinding {
  protected GridCategorySettingItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GridCategorySettingItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GridCategorySettingItemViewBinding>inflateInternal(inflater, R.layout.grid_category_setting_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridCategorySettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<GridCategorySettingItemViewBinding>inflateInternal(inflater, R.layout.grid_category_setting_item_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridCategorySettingItemViewBinding bind(@NonNull View view) {
    return (GridCategorySettingItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.grid_category_setting_item_view);
  }
}
