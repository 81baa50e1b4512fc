/*
 * Displays a keyboard model's name in a grid item and sets a click listener on the item's root.
 * The setters for the model and the listener each store the value, set their own dirty bit (0x1 or
 * 0x2) under the lock, notify and request a rebind. executeBindings takes and clears all the bits
 * at once and applies the name and the listener only where the bits match. The constructor starts
 * with a full refresh, bit 0x4.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradanex.android.dami.module.add.model.XRXKeyboardModel;

public class GridKeyboardItemBindingImpl extends GridKeyboardItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView keyboardItemText;

  public GridKeyboardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only two slots are needed: slot 0 is the root and slot 1 is the name text view. No view is
    // looked up by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private GridKeyboardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The text view is held here because the superclass exposes no views.
    this.keyboardItemText = (TextView) bindings[1];
    this.keyboardItemText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone matches both masks tested in executeBindings.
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

  /**
   * Returns false for any id other than 5 and 6, so an unknown variable leaves this binding
   * unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5: item, 6: onClick
    if (5 == variableId) {
      setItem((XRXKeyboardModel) variable);
    }
    else if (6 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable XRXKeyboardModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock keeps any bits that a setter sets concurrently
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // Item.name
    String itemName = null;
    // Item
    XRXKeyboardModel item = mItem;
    // onClick
    View.OnClickListener onClick = mOnClick;
    // Item != null
    boolean itemJavaLangObjectNull = false;

    itemJavaLangObjectNull = (item) != (null);
    // The name is read only for item or full-refresh changes, and only for a non-null item, so a
    // null item sends null to the text view.
    if ((dirtyFlags & 0x5L) != 0 && itemJavaLangObjectNull) {
      itemName = item.getName();
    }

    // Mask 0x6: setting only the item gives 0x1 & 0x6 = 0, which leaves the listener as it was.
    // setOnClick gives 0x2 and replaces the listener, possibly with null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rootLayout.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Mask 0x5 matches the item bit and a full refresh. For example, flags 0x4 give 0x4 & 0x5 =
      // 4, so the name is set.
      TextViewBindingAdapter.setText(this.keyboardItemText, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
