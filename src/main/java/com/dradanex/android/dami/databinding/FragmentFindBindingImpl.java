/*
 * Binds the find screen layout's views into a binding object that has no expressions to apply. The
 * constructor maps the view tree into a six-slot array, passes five views to the superclass, keeps
 * the root privately and marks it dirty. The only variable, the view model, is just stored.
 * executeBindings only clears the pending flags, so a rebind changes no view.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class FragmentFindBindingImpl extends FragmentFindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Every view except the root is found by id, at slots 1 to 5; slot 0 is the root.
    sViewsWithIds.put(R.id.find_title_view, 1);
    sViewsWithIds.put(R.id.find_banner_bg_view, 2);
    sViewsWithIds.put(R.id.find_banner, 3);
    sViewsWithIds.put(R.id.find_func_list_view, 4);
    sViewsWithIds.put(R.id.find_notice_list_view, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 0x2 serves as the all bit. -1 at creation keeps bindings pending until invalidateAll sets 2,
   * and the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.youth.banner.Banner) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.youth.banner.Banner) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 37 returns false.
    if (37 == variableId) {
      setViewModel((com.dradanex.android.dami.module.find.viewModel.FindViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.dradanex.android.dami.module.find.viewModel.FindViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags so hasPendingBindings turns false; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a field change never requests a rebind.
    return false;
  }
}
