/*
 * Concrete binding for fragment_portrait. It finds its views once and keeps a three-bit dirty mask
 * that the two listener setters raise. executeBindings takes and clears the mask and attaches each
 * changed listener to its button, the confirm button at index 1 and the cancel button at index 2.
 * The full-refresh bit 0x4 passes both checks, so the first pass sets both listeners.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dradanex.android.dami.R;

public class FragmentPortraitBindingImpl extends FragmentPortraitBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only views without binding expressions have ids here; the root and the two buttons at
    // indexes 0 to 2 are located through binding tags, cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.portrait_back_view, 3);
    sViewsWithIds.put(R.id.portrait_line_view, 4);
    sViewsWithIds.put(R.id.portrait_select_icon, 5);
    sViewsWithIds.put(R.id.portrait_recycler_view, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Confirm button at index 1, receiving onClickSureBt; mboundView2 below is the cancel button at
   * index 2, receiving onClickCancelBt.
   */
  @NonNull
  private final AppCompatButton mboundView1;

  @NonNull
  private final AppCompatButton mboundView2;

  /**
   * Bit 0 is the confirm listener, bit 1 the cancel listener, bit 2 a full refresh; -1 marks all
   * bits until invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root, the two buttons and four child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPortraitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, since both variables are plain listeners.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[6]
        , (ShapeableImageView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x4, which both checks in executeBindings include.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // 30 is the id for onClickSureBt and 13 for onClickCancelBt; other ids return false.
    if (30 == variableId) {
      setOnClickSureBt((View.OnClickListener) variable);
    }
    else if (13 == variableId) {
      setOnClickCancelBt((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickSureBt(@Nullable View.OnClickListener OnClickSureBt) {
    this.mOnClickSureBt = OnClickSureBt;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding, then schedules executeBindings to move the listener onto
    // the button.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  public void setOnClickCancelBt(@Nullable View.OnClickListener OnClickCancelBt) {
    this.mOnClickCancelBt = OnClickCancelBt;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both listeners are read whichever bits are set; only the dirty checks decide which button is
    // updated.
    android.view.View.OnClickListener onClickSureBt = mOnClickSureBt;
    android.view.View.OnClickListener onClickCancelBt = mOnClickCancelBt;

    // 0x5 covers bits 0 and 2. Example: setOnClickCancelBt leaves the mask at 0x2; 0x2 & 0x5 = 0,
    // so the confirm button keeps its listener.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView1.setOnClickListener(onClickSureBt);
    }
    // 0x6 covers bits 1 and 2: the cancel listener changed, or a full refresh.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView2.setOnClickListener(onClickCancelBt);
    }
  }
  /* flag mapping
      flag 0 (0x1L): onClickSureBt
      flag 1 (0x2L): onClickCancelBt
      flag 2 (0x4L): null
    flag mapping end*/
}
