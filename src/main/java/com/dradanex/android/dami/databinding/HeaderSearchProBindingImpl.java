/*
 * Implements the header_search_pro binding with no variables. The public constructor walks the
 * inflated tree once through mapBindings, which uses sViewsWithIds to place each listed view at a
 * fixed slot of an array. The private constructor then passes the six text views to the parent.
 * Because nothing is bound, the dirty flag only records whether the first pass is still pending:
 * invalidateAll sets it, and executeBindings clears it.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class HeaderSearchProBindingImpl extends HeaderSearchProBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 index the bindings array, and slot 0 holds the root layout, so the array length
    // passed to mapBindings is 7.
    sViewsWithIds.put(R.id.header_search_pro_pay_title, 1);
    sViewsWithIds.put(R.id.header_search_pro_income_title, 2);
    sViewsWithIds.put(R.id.header_search_pro_total_title, 3);
    sViewsWithIds.put(R.id.header_search_pro_pay_value, 4);
    sViewsWithIds.put(R.id.header_search_pro_income_value, 5);
    sViewsWithIds.put(R.id.header_search_pro_total_value, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public HeaderSearchProBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HeaderSearchProBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 2 (income title) comes
    // first and slot 1 (pay title) third.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so later bind calls on that view can find
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, and it only marks that a pass is due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id, known or not, although nothing is stored.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply, so a pass only clears the pending flag and
        // hasPendingBindings then reports false.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
