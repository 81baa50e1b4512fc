/*
 * Declares the typed view holder for the custom-category layout: six view references, three
 * bindable values, and static factories that inflate or bind that layout. A subclass looks up the
 * views and passes them to the constructor, which only stores them. The subclass also implements
 * the three abstract setters. Each getter returns whatever its setter last stored in the protected
 * field, or null before any setter runs. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_custom_category. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.add.viewmodel.CustomCategoryViewModel;

public abstract class FragmentCustomCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout categoryCustomNameLayout;

  @NonNull
  public final CardView categorySettingCardView;

  @NonNull
  public final ShapeableImageView customCategoryImageView;

  @NonNull
  public final View customCategoryLineView;

  @NonNull
  public final RecyclerView customCategoryRecyclerView;

  @NonNull
  public final TextInputEditText customNameEditText;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel reads it back unchanged.
   */
  @Bindable
  protected CustomCategoryViewModel mViewModel;

  /**
   * Written by the subclass's setOnClickBackBt, which also marks the back button for rebinding.
   */
  @Bindable
  protected View.OnClickListener mOnClickBackBt;

  @Bindable
  protected View.OnClickListener mOnClickFinishBt;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must already be this
   * layout's views, since the fields are final and assigned only here.
   */
  protected FragmentCustomCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout categoryCustomNameLayout, CardView categorySettingCardView,
      ShapeableImageView customCategoryImageView, View customCategoryLineView,
      RecyclerView customCategoryRecyclerView, TextInputEditText customNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCustomNameLayout = categoryCustomNameLayout;
    this.categorySettingCardView = categorySettingCardView;
    this.customCategoryImageView = customCategoryImageView;
    this.customCategoryLineView = customCategoryLineView;
    this.customCategoryRecyclerView = customCategoryRecyclerView;
    this.customNameEditText = customNameEditText;
  }

  public abstract void setViewModel(@Nullable CustomCategoryViewModel viewModel);

  @Nullable
  public CustomCategoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickBackBt(@Nullable View.OnClickListener onClickBackBt);

  @Nullable
  public View.OnClickListener getOnClickBackBt() {
    return mOnClickBackBt;
  }

  public abstract void setOnClickFinishBt(@Nullable View.OnClickListener onClickFinishBt);

  @Nullable
  public View.OnClickListener getOnClickFinishBt() {
    return mOnClickFinishBt;
  }

  /**
   * Inflates with the default binding component. root supplies the parent, and when attachToRoot
   * is true the new view tree is added to it.
   */
  @NonNull
  public static FragmentCustomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component unchanged, together with the layout id, to inflateInternal, which
    // creates and returns the binding.
    return ViewDataBinding.<FragmentCustomCategoryBinding>inflateInternal(inflater, R.layout.fragment_custom_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentCustomCategoryBinding>inflateInternal(inflater, R.layout.fragment_custom_category, null, false, component);
  }

  @NonNull
  public static FragmentCustomCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated fragment_custom_category view tree rather than inflating a new
    // one, and casts the base result to this type.
    return (FragmentCustomCategoryBinding)bind(component, view, R.layout.fragment_custom_category);
  }
}
