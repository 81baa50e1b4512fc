/*
 * Declares the binding for the grid_keyboard_item layout, holding an XRXKeyboardModel and a click
 * listener as bindable fields but exposing no views. The static inflate overloads create the
 * layout, and the bind overloads wrap an existing view. The overloads without a component forward
 * to the deprecated versions with DataBindingUtil's default component. Subclasses implement the
 * setters, and the getters return whatever was stored last.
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
import com.dradanex.android.dami.module.add.model.XRXKeyboardModel;

public abstract class GridKeyboardItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setItem, possibly null.
   */
  @Bindable
  protected XRXKeyboardModel mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes no view arguments, because the layout's views are kept private in
   * GridKeyboardItemBindingImpl.
   */
  protected GridKeyboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable XRXKeyboardModel item);

  @Nullable
  public XRXKeyboardModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static GridKeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect, and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridKeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridKeyboardItemBinding>inflateInternal(inflater, R.layout.grid_keyboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridKeyboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridKeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<GridKeyboardItemBinding>inflateInternal(inflater, R.layout.grid_keyboard_item, null, false, component);
  }

  @NonNull
  public static GridKeyboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridKeyboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from grid_keyboard_item.
    return (GridKeyboardItemBinding)bind(component, view, R.layout.grid_keyboard_item);
  }
}
