/*
 * Declares the binding for the custom-category grid item. It exposes two views with ids, a
 * background view and an image view, and two bindable variables, a click listener and an item
 * view-model. The setters are abstract and left to a subclass, and the getters only return the
 * stored field. The static methods inflate R.layout.grid_custom_category_item_view, or attach to
 * an already inflated view, through the default binding component.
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
 * Binding for R.layout.grid_custom_category_item_view. Views with an id are public fields.
 */
public abstract class GridCustomCategoryItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View customCategoryItemBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView customCategoryItemIcon;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel mItem;

  /**
   * The subclass passes the views it mapped for the two ids; they are stored once and stay final.
   */
  protected GridCustomCategoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customCategoryItemBack,
      androidx.appcompat.widget.AppCompatImageView customCategoryItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCategoryItemBack = customCategoryItemBack;
    this.customCategoryItemIcon = customCategoryItemIcon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel item);

  @Nullable
  public com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static GridCustomCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<GridCustomCategoryItemViewBinding>inflateInternal(inflater, R.layout.grid_custom_category_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridCustomCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<GridCustomCategoryItemViewBinding>inflateInternal(inflater, R.layout.grid_custom_category_item_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridCustomCategoryItemViewBinding bind(@NonNull View view) {
    // view must be the root of this layout, since the binding is resolved for
    // grid_custom_category_item_view.
    return (GridCustomCategoryItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.grid_custom_category_item_view);
  }
}
