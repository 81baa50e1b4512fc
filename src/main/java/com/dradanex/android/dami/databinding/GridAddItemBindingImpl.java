/*
 * Implements the add-item binding. The constructor maps the layout's four views into slots and
 * keeps the root, image and text views. It then marks everything dirty so that the first rebind
 * fills them. setItem and setClickListener store their value, set their dirty bit, notify
 * listeners and request a rebind. executeBindings later takes and clears the bits under the lock
 * and refreshes only the views that depend on what changed. The bits are shared between the
 * setters and the rebind, hence the synchronized blocks.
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
 * Slot 0 is the root, 1 a bound view, 2 a bound view, 3 addItemBack.
 * Dirty bits: 0x1L item, 0x2L clickListener, 0x4L a full rebind.
 */
public class GridAddItemBindingImpl extends GridAddItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the view with id add_item_back in slot 3, which the private constructor passes up as
    // addItemBack.
    sViewsWithIds.put(R.id.add_item_back, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public GridAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GridAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Clears the binding tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with the full-rebind bit, so the first executeBindings
    // fills every view even if no variable is ever set.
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
    // 5 and 2 are the only ids taken, routed to their setters. Any other id returns false so the
    // caller knows the variable was not accepted.
    if (5 == variableId) {
      setItem((com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel) variable);
    }
    else if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dradanex.android.dami.module.add.viewmodel.XRXAddItemViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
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
    // 0x5L is the item bit or the full-rebind bit. A null item passes a null image name and null
    // text.
    if ((dirtyFlags & 0x5L) != 0) {
      com.dradanex.android.dami.common.adapter.BindingAdapterKt.setLocalSrc(this.mboundView1, mItem != null ? mItem.getImageName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItem != null ? mItem.getName() : null);
    }
    // 0x6L is the listener bit or the full-rebind bit. A null listener is set too, clearing any
    // earlier one.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(mClickListener);
    }
  }
}
