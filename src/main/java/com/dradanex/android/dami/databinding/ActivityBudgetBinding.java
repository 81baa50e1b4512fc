/*
 * Declares the typed handle for the activity_budget layout: the three views with ids are exposed
 * as final fields, and two click listeners are held as bindable variables whose setters are left
 * to the generated subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_budget, using the default binding
 * component when none is passed. Callers therefore get back the concrete subclass that the data
 * binding library maps to that layout.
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
 * Binding for activity_budget. The add-category button (slot 2) has no id and is reached through
 * its tag; the date title doubles as the month picker trigger.
 */
public abstract class ActivityBudgetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView budgetNavTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView budgetRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar budgetToolBar;

  /**
   * Holds the last listener passed to setOnClickAddBudget; it stays null until one is set, and the
   * getter below returns it as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickAddBudget;

  @Bindable
  protected View.OnClickListener mOnClickSelectDate;

  /**
   * Called only by the subclass, which passes the views it found in the inflated hierarchy; the
   * fields are final, so they are fixed for the life of the binding.
   */
  protected ActivityBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView budgetNavTitle,
      androidx.recyclerview.widget.RecyclerView budgetRecyclerView,
      androidx.appcompat.widget.Toolbar budgetToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetNavTitle = budgetNavTitle;
    this.budgetRecyclerView = budgetRecyclerView;
    this.budgetToolBar = budgetToolBar;
  }

  public abstract void setOnClickAddBudget(@Nullable View.OnClickListener onClickAddBudget);

  @Nullable
  public View.OnClickListener getOnClickAddBudget() {
    return mOnClickAddBudget;
  }

  public abstract void setOnClickSelectDate(@Nullable View.OnClickListener onClickSelectDate);

  @Nullable
  public View.OnClickListener getOnClickSelectDate() {
    return mOnClickSelectDate;
  }

  /**
   * With attachToRoot false, root is still used to build layout parameters for the inflated view,
   * but the view is not added to it.
   */
  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBudgetBinding>inflateInternal(inflater, R.layout.activity_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBudgetBinding>inflateInternal(inflater, R.layout.activity_budget, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_budget rather than inflating a new one.
   */
  public static ActivityBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_budget.
    return (ActivityBudgetBinding)bind(component, view, R.layout.activity_budget);
  }
}
