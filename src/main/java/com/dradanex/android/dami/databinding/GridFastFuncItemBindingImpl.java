/*
 * Keeps the fast-function grid item's text and root click listener in step with an item model and
 * a listener. Each setter stores its value, ORs in its own dirty bit under the lock (0x1 for the
 * item, 0x2 for the listener), announces the change and requests a rebind. executeBindings later
 * takes all the bits at once, reads the item's text only when it is needed, and updates just the
 * views whose masks match. Bit 0x4 forces every view to update and is the value the constructor
 * sets.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.home.viewmodels.HomeFastViewModel;

public class GridFastFuncItemBindingImpl extends GridFastFuncItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the icon is found by ID, and it lands in slot 2. The text view in slot 1 has no entry
    // here, and its tag is cleared in the constructor.
    sViewsWithIds.put(R.id.icon, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public GridFastFuncItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GridFastFuncItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass constructor: the icon from slot 2 comes first,
    // then the text from slot 1.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Schedules a first full pass, so the text and the listener are applied even before any setter
    // is called.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5: item, 20: onClickItem
    if (5 == variableId) {
      setItem((HomeFastViewModel) variable);
    }
    else if (20 == variableId) {
      setOnClickItem((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HomeFastViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding of property id 5, the same id that setVariable accepts
    // for the item.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setOnClickItem(@Nullable View.OnClickListener OnClickItem) {
    this.mOnClickItem = OnClickItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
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
    // localize variables for thread safety
    // item
    HomeFastViewModel item = mItem;
    // onClickItem
    View.OnClickListener onClickItem = mOnClickItem;
    // item.text
    String itemText = null;
    // item != null
    boolean itemJavaLangObjectNull = false;

    itemJavaLangObjectNull = (item) != (null);
    // The text is read only if the item bit or the full-refresh bit is set and the item is
    // non-null. With a null item, itemText stays null, and the text view receives that null.
    if ((dirtyFlags & 0x5L) != 0 && itemJavaLangObjectNull) {
      itemText = item.getText();
    }

    // Mask 0x6 covers the listener bit 0x2 and the full-refresh bit 0x4. For flags 0x1 after
    // setItem, 0x1 & 0x6 = 0, so the listener is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rootLayout.setOnClickListener(onClickItem);
    }
    // For flags 0x1, 0x1 & 0x5 = 1, so the text is rewritten. After invalidateAll, 0x4 matches
    // both masks, so both views are set.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.text, itemText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
