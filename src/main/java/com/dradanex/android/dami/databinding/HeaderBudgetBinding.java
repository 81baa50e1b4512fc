/*
 * Gives callers a typed handle to the budget header layout, exposing its pie chart, edit button,
 * divider line, three amount text views and title. The only bindable value is a click listener for
 * the edit button. Its setter is abstract, so the concrete class can mark it dirty and schedule
 * the rebind that attaches it. The inflate and bind overloads forward to ViewDataBinding with
 * R.layout.header_budget, filling in the default component when none is given.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanex.android.dami.R;

public abstract class HeaderBudgetBinding extends ViewDataBinding {
  /**
   * A pie chart from the MPAndroidChart library; the binding puts no data into it.
   */
  @NonNull
  public final PieChart budgetPieChart;

  /**
   * The only view the binding updates: it receives mOnClickEditBudget on each matching rebind.
   */
  @NonNull
  public final AppCompatButton budgetPreviewEdit;

  @NonNull
  public final View budgetPreviewLine;

  @NonNull
  public final TextView budgetPreviewPay;

  @NonNull
  public final TextView budgetPreviewSurplus;

  @NonNull
  public final TextView budgetPreviewTotal;

  @NonNull
  public final TextView budgetTitle;

  @Bindable
  protected View.OnClickListener mOnClickEditBudget;

  protected HeaderBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart budgetPieChart, AppCompatButton budgetPreviewEdit, View budgetPreviewLine,
      TextView budgetPreviewPay, TextView budgetPreviewSurplus, TextView budgetPreviewTotal,
      TextView budgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetPieChart = budgetPieChart;
    this.budgetPreviewEdit = budgetPreviewEdit;
    this.budgetPreviewLine = budgetPreviewLine;
    this.budgetPreviewPay = budgetPreviewPay;
    this.budgetPreviewSurplus = budgetPreviewSurplus;
    this.budgetPreviewTotal = budgetPreviewTotal;
    this.budgetTitle = budgetTitle;
  }

  /**
   * The concrete class stores the listener, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setOnClickEditBudget(@Nullable View.OnClickListener onClickEditBudget);

  @Nullable
  public View.OnClickListener getOnClickEditBudget() {
    return mOnClickEditBudget;
  }

  @NonNull
  public static HeaderBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the header_budget layout id, which returns
    // the typed binding.
    return ViewDataBinding.<HeaderBudgetBinding>inflateInternal(inflater, R.layout.header_budget, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<HeaderBudgetBinding>inflateInternal(inflater, R.layout.header_budget, null, false, component);
  }

  public static HeaderBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_budget.
    return (HeaderBudgetBinding)bind(component, view, R.layout.header_budget);
  }
}
