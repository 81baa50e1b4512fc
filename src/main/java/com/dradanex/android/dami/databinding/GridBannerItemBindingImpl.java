/*
 * Implements the banner binding, whose one bindable bean supplies an image URL loaded into the
 * image view through BindingAdapterKt.setRemoteSrcNotClip. setBean stores the bean, sets bit 0x1L,
 * notifies property id 1 and requests a rebind. executeBindings takes and clears the dirty bits
 * under the lock, then reloads the image when the bean bit or a full rebind is pending. No view
 * has an id, so both slots come from the layout's binding tags alone.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.common.adapter.BindingAdapterKt;

/**
 * Slot 0 is the root, 1 a bound view. Dirty bits: 0x1L bean, 0x2L a full rebind.
 */
public class GridBannerItemBindingImpl extends GridBannerItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  private long mDirtyFlags = -1L;

  public GridBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private GridBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets 0x2L, so the first rebind loads the image even if setBean is never called, passing a
    // null URL.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1 is accepted. The cast throws ClassCastException for a non-null value that
    // is not an XRXQueryBanner.
    if (1 == variableId) {
      setBean((com.dradanex.android.dami.module.find.bean.XRXQueryBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.dradanex.android.dami.module.find.bean.XRXQueryBanner Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    // Reads mBean once into a local so the null check and getImgUrl use the same object even if
    // setBean runs meanwhile.
    com.dradanex.android.dami.module.find.bean.XRXQueryBanner bean = mBean;
    java.lang.String beanImgUrl = null;
    // 0x3L covers the bean bit and the full-rebind bit. With a null bean the URL stays null and is
    // still passed to the loader.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        beanImgUrl = bean.getImgUrl();
      }
      // Banner pages keep the picture's proportions, so the not-clipped loader is used.
      BindingAdapterKt.setRemoteSrcNotClip(this.mboundView1, beanImgUrl);
    }
  }
}
