/*
 * Declares the binding for the grid_find_item layout, exposing its text view and holding a
 * FindBean and a click listener as bindable fields. The static inflate overloads create the
 * layout, and the bind overloads wrap an existing view. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones. Subclasses implement the setters
 * that carry new values into the views.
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
import com.dradanex.android.dami.module.find.bean.FindBean;

public abstract class GridFindItemBinding extends ViewDataBinding {
  /**
   * This is the only view exposed to callers. The layout's icon is kept private in the subclass.
   */
  @NonNull
  public final TextView findItemTextView;

  /**
   * Holds the last bean passed to setBean. getBean returns it unchanged, and it may be null.
   */
  @Bindable
  protected FindBean mBean;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected GridFindItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findItemTextView = findItemTextView;
  }

  public abstract void setBean(@Nullable FindBean bean);

  @Nullable
  public FindBean getBean() {
    return mBean;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static GridFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates grid_find_item into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<GridFindItemBinding>inflateInternal(inflater, R.layout.grid_find_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<GridFindItemBinding>inflateInternal(inflater, R.layout.grid_find_item, null, false, component);
  }

  @NonNull
  public static GridFindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridFindItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from grid_find_item for the lookup to yield this
    // type.
    return (GridFindItemBinding)bind(component, view, R.layout.grid_find_item);
  }
}
