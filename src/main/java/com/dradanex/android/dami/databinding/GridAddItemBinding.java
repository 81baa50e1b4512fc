/*
 * Declares the add-item grid binding: it holds the addItemBack view plus two bindable variables,
 * an item view-model and a click listener, whose setters are abstract and left to a subclass that
 * also pushes them into the views. The static inflate and bind methods create a binding for
 * R.layout.grid_add_item, or attach one to an inflated view, through the default binding
 * component.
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
 * Binding for R.layout.grid_add_item. The icon (localName of item.imageName) and the name
 * text are bound views; addItemBack shows the selection.
 */
public abstract class GridAddItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout maps to it, and final, so it cannot
   * be swapped later.
   */
  @NonNull
  public final View addItemBack;

  /**
   * Only the subclass setter writes this; getItem just returns it.
   */
  @Bindable
  protected com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel mItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected GridAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addItemBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemBack = addItemBack;
  }

  public abstract void setItem(@Nullable com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel item);

  @Nullable
  public com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static GridAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; otherwise root only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<GridAddItemBinding>inflateInternal(inflater, R.layout.grid_add_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<GridAddItemBinding>inflateInternal(inflater, R.layout.grid_add_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridAddItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated grid_add_item layout, since the binding is resolved for
    // that layout id.
    return (GridAddItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.grid_add_item);
  }
}
