/*
 * Implements the album preview binding. The constructor finds four slots and hands the text view
 * and the list to the base class. The back listener goes through setOnDidClickBackBt, which sets
 * bit 0x1 and requests a rebind. executeBindings puts the listener on the image button in slot 1
 * whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

/**
 * Slot 0 is the root, 1 a bound view, 2 albumPreviewTv, 3 previewRv.
 * Dirty bits: 0x1L onDidClickBackBt, 0x2L a full rebind.
 */
public class ActivityAlbumPreviewBindingImpl extends ActivityAlbumPreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 must match the bindings[2] and bindings[3] casts in the constructor.
    sViewsWithIds.put(R.id.album_preview_tv, 2);
    sViewsWithIds.put(R.id.preview_rv, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityAlbumPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped: the root, the back button, the text view and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAlbumPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order: the text view first, then the list.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slot 1 must hold an AppCompatImageButton in the layout, or this cast throws.
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first rebind can use them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-rebind bit.
        mDirtyFlags = 0x2L;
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
    // The id 35 must match notifyPropertyChanged(35) in the setter. Any other id returns false.
    if (35 == variableId) {
      setOnDidClickBackBt((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnDidClickBackBt(@Nullable View.OnClickListener OnDidClickBackBt) {
    this.mOnDidClickBackBt = OnDidClickBackBt;
    synchronized(this) {
      // OR keeps any other pending bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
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
    // For example, after the first rebind a new setOnDidClickBackBt leaves flags 0x1, and 0x1 &
    // 0x3 is non-zero, so the new listener replaces the old one.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(mOnDidClickBackBt);
    }
  }
}
