/*
 * Ties the custom-category layout's views to a binding object and keeps the back and finish
 * buttons' click listeners in sync with what is set on it. The constructor maps the view tree into
 * a nine-slot array and gives six views to the superclass. It keeps the root, back button and
 * finish button privately, then marks everything dirty. Each listener setter records its value,
 * sets one dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock and reapplies only the listeners whose bit or the all bit is set.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class FragmentCustomCategoryBindingImpl extends FragmentCustomCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids listed here fill slots 3 to 8. Slots 0 to 2 hold the root, back button and finish
    // button, which the constructor keeps in private fields.
    sViewsWithIds.put(R.id.category_setting_card_view, 3);
    sViewsWithIds.put(R.id.custom_category_image_view, 4);
    sViewsWithIds.put(R.id.category_custom_name_layout, 5);
    sViewsWithIds.put(R.id.custom_name_edit_text, 6);
    sViewsWithIds.put(R.id.custom_category_line_view, 7);
    sViewsWithIds.put(R.id.custom_category_recycler_view, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView1;

  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView2;

  /**
   * Bits of pending work: 0x1 means the back listener changed, 0x2 the finish listener, and 0x8
   * means everything. -1 at creation sets every bit until invalidateAll replaces it with 8.
   */
  private long mDirtyFlags = -1L;

  public FragmentCustomCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the bindings array, slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCustomCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes views in its parameter order, not slot order: slot 5 first, then 3, 4,
    // 7, 8 and 6.
    super(bindingComponent, root, 0, (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.view.View) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Makes the first pass set both listeners, to null if their setters have not run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8;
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
    // Unknown ids return false, telling the caller this layout has no such variable.
    if (12 == variableId) {
      setOnClickBackBt((android.view.View.OnClickListener) variable);
    }
    else if (19 == variableId) {
      setOnClickFinishBt((android.view.View.OnClickListener) variable);
    }
    else if (37 == variableId) {
      setViewModel((com.dradanex.android.dami.module.add.viewmodel.CustomCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickBackBt(@Nullable android.view.View.OnClickListener OnClickBackBt) {
    this.mOnClickBackBt = OnClickBackBt;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setOnClickFinishBt(@Nullable android.view.View.OnClickListener OnClickFinishBt) {
    this.mOnClickFinishBt = OnClickFinishBt;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable com.dradanex.android.dami.module.add.viewmodel.CustomCategoryViewModel ViewModel) {
    // Not marked dirty and not notified, so no executeBindings pass reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags together under the lock. A setter racing with this pass then
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickBackBt = mOnClickBackBt;
    android.view.View.OnClickListener onClickFinishBt = mOnClickFinishBt;
    // 0x9 is the back bit plus the all bit. For example, after only setOnClickFinishBt, dirtyFlags
    // is 0x2: 0x2 & 0x9 is zero, so the back button keeps its listener, while 0x2 & 0xa reassigns
    // the finish button's.
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView1.setOnClickListener(onClickBackBt);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView2.setOnClickListener(onClickFinishBt);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every case returns false, so a local field change never asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return false;
      case 1 :
        return false;
      case 2 :
        return false;
    }
    return false;
  }
}
