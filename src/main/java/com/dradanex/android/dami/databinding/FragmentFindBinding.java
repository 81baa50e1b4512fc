/*
 * Declares the typed view holder for the find screen layout: two banner views, a background view,
 * a function list and a title card, plus a bindable view model. A subclass passes in the looked-up
 * views and implements setViewModel. getViewModel returns the last stored model, or null before
 * one is set. The static inflate and bind methods all resolve to ViewDataBinding calls with
 * R.layout.fragment_find, filling in the default binding component when the caller gives none.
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

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.find.viewModel.FindViewModel;
import com.youth.banner.Banner;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final Banner findBanner;

  @NonNull
  public final View findBannerBgView;

  @NonNull
  public final RecyclerView findFuncListView;

  /**
   * A second Banner view, filled from bindings slot 5 by the subclass.
   */
  @NonNull
  public final Banner findNoticeListView;

  @NonNull
  public final CardView findTitleView;

  /**
   * Set by the subclass's setViewModel; that subclass's executeBindings does not read it.
   */
  @Bindable
  protected FindViewModel mViewModel;

  /**
   * All five views are final and assigned only here.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner findBanner, View findBannerBgView, RecyclerView findFuncListView,
      Banner findNoticeListView, CardView findTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findBanner = findBanner;
    this.findBannerBgView = findBannerBgView;
    this.findFuncListView = findFuncListView;
    this.findNoticeListView = findNoticeListView;
    this.findTitleView = findTitleView;
  }

  public abstract void setViewModel(@Nullable FindViewModel viewModel);

  @Nullable
  public FindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component, adding the tree to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_find tree and casts the base result.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
