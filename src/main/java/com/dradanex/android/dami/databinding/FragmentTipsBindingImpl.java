/*
 * Concrete binding for fragment_tips that routes two click listeners to the buttons at slots 1 and
 * 2: didClickAgree to the first and didClickRefuse to the second. Each setter stores its listener,
 * sets its own dirty bit under the lock, notifies observers and requests a rebind. executeBindings
 * then takes and clears all bits and updates just the buttons whose bit, or the full-rebind bit
 * 0x4L, is set. tipsTv is mapped by id and passed to the superclass.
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
 * Slot 0 is the root, 1 a bound view, 2 a bound view, 3 tipsTv. Dirty bits: 0x1L didClickAgree,
 * 0x2L didClickRefuse, 0x4L a full rebind.
 */
public class FragmentTipsBindingImpl extends FragmentTipsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tips_tv, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView1;

  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView2;

  /**
   * Starts all ones, so the binding is pending before the constructor's invalidateAll narrows it
   * to 0x4L, the full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the highest mapped index, 3 for tips_tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (3 == variableId) {
      setDidClickAgree((View.OnClickListener) variable);
    }
    else if (4 == variableId) {
      setDidClickRefuse((View.OnClickListener) variable);
    }
    else {
      // Unknown ids return false; a listener id paired with a value of another type throws
      // ClassCastException at the cast above.
      variableSet = false;
    }
    return variableSet;
  }

  public void setDidClickAgree(@Nullable View.OnClickListener DidClickAgree) {
    this.mDidClickAgree = DidClickAgree;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setDidClickRefuse(@Nullable View.OnClickListener DidClickRefuse) {
    this.mDidClickRefuse = DidClickRefuse;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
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
    // On the first pass the flags are 0x4L, which matches both masks, so both buttons get their
    // listeners even if null. Later, a lone setDidClickAgree leaves 0x1L and updates only this
    // button.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setOnClickListener(mDidClickAgree);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView2.setOnClickListener(mDidClickRefuse);
    }
  }
}
