/*
 * Declares the binding for the grid_fast_func_item layout. It exposes the icon and text views,
 * holds an item model and a click listener as bindable fields, and offers static factories. The
 * inflate overloads create the layout, and the bind overloads attach to a view that already
 * exists. The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil's default component. Subclasses supply the setters, which decide how a new value
 * reaches the views.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.home.viewmodels.HomeFastViewModel;

public abstract class GridFastFuncItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Is set only through the abstract setter. The getter returns whatever was stored last, which
   * may be null.
   */
  @Bindable
  protected HomeFastViewModel mItem;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  protected GridFastFuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setItem(@Nullable HomeFastViewModel item);

  @Nullable
  public HomeFastViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. With a null root, nothing is
   * attached.
   */
  @NonNull
  public static GridFastFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridFastFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridFastFuncItemBinding>inflateInternal(inflater, R.layout.grid_fast_func_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridFastFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridFastFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and without layout params from a
    // container.
    return ViewDataBinding.<GridFastFuncItemBinding>inflateInternal(inflater, R.layout.grid_fast_func_item, null, false, component);
  }

  @NonNull
  public static GridFastFuncItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridFastFuncItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from grid_fast_func_item. bind receives that layout
    // id so it can look up the matching binding.
    return (GridFastFuncItemBinding)bind(component, view, R.layout.grid_fast_func_item);
  }
}
