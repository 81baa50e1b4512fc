/*
 * Declares the binding type for the fragment_category_setting layout: four views exposed as final
 * fields (a card view, a button, a recycler view and an XRXSegmentView). It also declares three
 * bindable variables: a back listener, a more listener and an XRXCategorySettingViewModel. Each
 * variable has a getter that returns its protected field and an abstract setter, so the concrete
 * subclass decides how a new value reaches the views. Static factories create the binding by
 * inflating the layout or by attaching to an existing view, both with the default
 * DataBindingComponent.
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
 * Binding for R.layout.fragment_category_setting. Views with an id are public fields; the back
 * button is reached through its listener variable.
 */
public abstract class FragmentCategorySettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView categorySettingCardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton categorySettingMoreBt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categorySettingRecyclerView;

  @NonNull
  public final com.dradanex.android.dami.common.view.XRXSegmentView categorySettingSegmentView;

  @Bindable
  protected View.OnClickListener mOnClickBackBt;

  @Bindable
  protected View.OnClickListener mOnClickMoreBt;

  /**
   * The view model is held by reference only; nothing in this class observes it.
   */
  @Bindable
  protected com.dradanex.android.dami.module.add.viewmodel.XRXCategorySettingViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so the references stay fixed for the binding's
   * lifetime.
   */
  protected FragmentCategorySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView categorySettingCardView,
      androidx.appcompat.widget.AppCompatButton categorySettingMoreBt,
      androidx.recyclerview.widget.RecyclerView categorySettingRecyclerView,
      com.dradanex.android.dami.common.view.XRXSegmentView categorySettingSegmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySettingCardView = categorySettingCardView;
    this.categorySettingMoreBt = categorySettingMoreBt;
    this.categorySettingRecyclerView = categorySettingRecyclerView;
    this.categorySettingSegmentView = categorySettingSegmentView;
  }

  public abstract void setOnClickBackBt(@Nullable View.OnClickListener onClickBackBt);

  @Nullable
  public View.OnClickListener getOnClickBackBt() {
    return mOnClickBackBt;
  }

  public abstract void setOnClickMoreBt(@Nullable View.OnClickListener onClickMoreBt);

  @Nullable
  public View.OnClickListener getOnClickMoreBt() {
    return mOnClickMoreBt;
  }

  /**
   * Abstract: storing the model and scheduling a rebind are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable com.dradanex.android.dami.module.add.viewmodel.XRXCategorySettingViewModel viewModel);

  @Nullable
  public com.dradanex.android.dami.module.add.viewmodel.XRXCategorySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCategorySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentCategorySettingBinding>inflateInternal(inflater, R.layout.fragment_category_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategorySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<FragmentCategorySettingBinding>inflateInternal(inflater, R.layout.fragment_category_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategorySettingBinding bind(@NonNull View view) {
    return (FragmentCategorySettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_category_setting);
  }
}
