/*
 * Shows a FindBean's name and icon resource in a grid item and puts a click listener on the item's
 * root. setBean and setOnClick each store their value, set bit 0x1 or 0x2 under the lock, notify
 * and request a rebind. executeBindings then drains the bits. It updates the text and icon
 * together when the bean changed, and the root listener when the listener changed. Bit 0x4 stands
 * for a full refresh and is set by the constructor through invalidateAll.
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

import com.dradanex.android.dami.common.adapter.BindingAdapterKt;
import com.dradanex.android.dami.module.find.bean.FindBean;

public class GridFindItemBindingImpl extends GridFindItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * No view is found by ID. mapBindings fills all three slots (root, icon and text) from the
   * layout itself, and the constructor clears each of those views' tags afterward.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final AppCompatImageView findItemIcon;

  public GridFindItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GridFindItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text view comes from slot 2 and goes to the superclass. The icon from slot 1 is kept
    // here as a private field.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    // Runs after super(), so findItemTextView is already assigned when its tag is cleared.
    this.findItemTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.findItemIcon = (AppCompatImageView) bindings[1];
    this.findItemIcon.setTag(null);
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

  /**
   * Returns false for ids other than 1 and 6. The casts fail for values of the wrong type.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1: bean, 6: onClick
    if (1 == variableId) {
      setBean((FindBean) variable);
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
  public void setBean(@Nullable FindBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // Bean.name
    String beanName = null;
    // Bean
    FindBean bean = mBean;
    // onClick
    View.OnClickListener onClick = mOnClick;
    // Bean.resId
    int beanResId = 0;
    // Bean != null
    boolean beanJavaLangObjectNull = false;

    beanJavaLangObjectNull = (bean) != (null);
    // The name and resource id are read only when the bean bit or the full-refresh bit is set and
    // the bean is non-null. A null bean leaves beanName null and beanResId 0, and those defaults
    // are still applied below.
    if ((dirtyFlags & 0x5L) != 0 && beanJavaLangObjectNull) {
      beanName = bean.getName();
      beanResId = bean.getResId();
    }

    // The text and the icon share one mask, so they always update together. Flags 0x1 from setBean
    // give 0x1 & 0x5 = 1, and 0x4 from invalidateAll gives 4.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.findItemTextView, beanName);
      BindingAdapterKt.setResId(this.findItemIcon, beanResId);
    }
    // Mask 0x6 covers the listener bit and the full refresh. After only setBean, 0x1 & 0x6 = 0, so
    // the listener is untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rootLayout.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
