/*
 * Implements the mine_header_view binding with dirty bits 0x1 for the bean, 0x2 for the click
 * listener and 0x4 for a full invalidation. The setters store a value, set its bit, notify its
 * property id and schedule a rebind. executeBindings takes and clears the flags under the lock,
 * reads url and nickname from the bean only when the bean bit or 0x4 is set, and then updates the
 * icon, the nickname and the root's click listener according to which bits are set.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.dradanex.android.dami.common.adapter.BindingAdapterKt;
import com.dradanex.android.dami.module.mine.model.MineHeaderBean;

public class MineHeaderViewBindingImpl extends MineHeaderViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are listed by id; mapBindings finds all three by tag: the root in slot 0, the icon in
   * slot 1 and the nickname in slot 2, hence the array size of 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public MineHeaderViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MineHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These tags were only needed to locate the views while mapping.
    this.mineHeaderIcon.setTag(null);
    this.mineHeaderNickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 makes the first pass apply both the bean values and the listener, even while both
        // are still null.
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

  // variable ids: 1 = bean, 34 = onDidClick
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 1 goes to setBean and id 34 to setOnDidClick; any other id returns false.
    boolean variableSet = true;
    if (1 == variableId) {
      setBean((MineHeaderBean) variable);
    }
    else if (34 == variableId) {
      setOnDidClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable MineHeaderBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The bean bit is ORed in, so a pending listener change is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setOnDidClick(@Nullable View.OnClickListener OnDidClick) {
    this.mOnDidClick = OnDidClick;
    synchronized(this) {
      // The listener bit 0x2 is tested together with 0x4 in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are taken and cleared together under the lock so that a setter running during
        // the pass queues another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dradanex.android.dami.module.mine.model.MineHeaderBean bean = mBean;
    java.lang.String beanUrl = null;
    android.view.View.OnClickListener onDidClick = mOnDidClick;
    java.lang.String beanNickname = null;

    // 0x5 is the bean bit 0x1 or the full bit 0x4; if the bean is null, url and nickname stay null
    // and are still passed to the views below.
    if ((dirtyFlags & 0x5L) != 0) {



        if (bean != null) {
          // read bean.url
          beanUrl = bean.getUrl();
          // read bean.nickname
          beanNickname = bean.getNickname();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null listener removes any click handler from the root.
      this.mboundView0.setOnClickListener(onDidClick);
    }
    // Example: after setOnDidClick alone the flags are 0x2, and 0x2 & 0x5 is 0, so the icon and
    // the text are left as they were.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapterKt.setSrc(this.mineHeaderIcon, beanUrl);
      TextViewBindingAdapter.setText(this.mineHeaderNickname, beanNickname);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so this always reports no change.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
