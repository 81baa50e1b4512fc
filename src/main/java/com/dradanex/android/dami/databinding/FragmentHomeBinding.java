/*
 * Abstract binding for the fragment_home layout. It exposes the layout's views as final fields and
 * holds two bindable variables: a date-selection click listener and a HomeViewModel. The
 * constructor takes views that a subclass has already located. The setters are abstract so the
 * subclass can record what changed and schedule a rebind, while the getters read the protected
 * fields directly. Each static inflate or bind overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart that takes one.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.home.viewmodels.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View fastGuideLine;

  @NonNull
  public final RecyclerView homeBillListView;

  @NonNull
  public final TextView homeDateContent;

  @NonNull
  public final TextView homeDateTitle;

  @NonNull
  public final CardView homeFastFuncView;

  @NonNull
  public final RecyclerView homeFastFuncView1;

  @NonNull
  public final TextView homeIncomeContent;

  @NonNull
  public final TextView homeIncomeTitle;

  @NonNull
  public final View homeLineView;

  @NonNull
  public final TextView homePayContent;

  @NonNull
  public final TextView homePayTitle;

  @NonNull
  public final ShapeableImageView homeTitleView;

  @NonNull
  public final ConstraintLayout homeTopBgView;

  /**
   * Written only through the subclass's setOnClickSelectDate, which also queues a rebind, and read
   * back by getOnClickSelectDate.
   */
  @Bindable
  protected View.OnClickListener mOnClickSelectDate;

  /**
   * Null is allowed, and a null view model leaves the bound texts null on the next binding pass.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers listeners on, and
   * it is passed straight to ViewDataBinding. The views are stored exactly as given.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fastGuideLine, RecyclerView homeBillListView, TextView homeDateContent,
      TextView homeDateTitle, CardView homeFastFuncView, RecyclerView homeFastFuncView1,
      TextView homeIncomeContent, TextView homeIncomeTitle, View homeLineView,
      TextView homePayContent, TextView homePayTitle, ShapeableImageView homeTitleView,
      ConstraintLayout homeTopBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastGuideLine = fastGuideLine;
    this.homeBillListView = homeBillListView;
    this.homeDateContent = homeDateContent;
    this.homeDateTitle = homeDateTitle;
    this.homeFastFuncView = homeFastFuncView;
    this.homeFastFuncView1 = homeFastFuncView1;
    this.homeIncomeContent = homeIncomeContent;
    this.homeIncomeTitle = homeIncomeTitle;
    this.homeLineView = homeLineView;
    this.homePayContent = homePayContent;
    this.homePayTitle = homePayTitle;
    this.homeTitleView = homeTitleView;
    this.homeTopBgView = homeTopBgView;
  }

  /**
   * Implementations store the listener and request a rebind so the date views pick it up on the
   * next pass.
   */
  public abstract void setOnClickSelectDate(@Nullable View.OnClickListener onClickSelectDate);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getOnClickSelectDate() {
    return mOnClickSelectDate;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, if given.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_home, because the cast assumes that layout ID
    // yields this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
