/*
 * Implements the binding for the bind-phone layout, in which two buttons each take a click
 * listener. Each listener has its own dirty bit, and invalidateAll sets a third bit that stands
 * for everything. executeBindings takes and clears the flags under the lock. It sets only the
 * listener whose bit, or the full-rebind bit, is set, so a change to one button leaves the other
 * alone.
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
 * Slot 0 is the root, 1 resetCaptchaBt, 2 resetSubmitBt, 3 resetPhoneEt, 4 resetCaptchaEt. Dirty
 * bits: 0x1L onClickCaptchaBt, 0x2L onClickSubmitBt, 0x4L a full rebind.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 must match the bindings[3] and bindings[4] casts in the constructor.
    sViewsWithIds.put(R.id.reset_phone_et, 3);
    sViewsWithIds.put(R.id.reset_captcha_et, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are mapped: the root, the two buttons and the two edit texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order: captcha button, captcha edit, phone edit,
    // submit button. This differs from the slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The buttons are base class fields reached after super returns. Their mapping tags are
    // cleared here.
    this.resetCaptchaBt.setTag(null);
    this.resetSubmitBt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-rebind bit 0x4.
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
    // Id 14 selects the captcha listener and id 29 the submit listener. Each must match its
    // setter's notifyPropertyChanged. Any other id returns false.
    if (14 == variableId) {
      setOnClickCaptchaBt((View.OnClickListener) variable);
    }
    else if (29 == variableId) {
      setOnClickSubmitBt((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickCaptchaBt(@Nullable View.OnClickListener OnClickCaptchaBt) {
    this.mOnClickCaptchaBt = OnClickCaptchaBt;
    synchronized(this) {
      // Bit 0x1 belongs to the captcha listener only, and OR keeps the submit bit if it is already
      // pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  public void setOnClickSubmitBt(@Nullable View.OnClickListener OnClickSubmitBt) {
    this.mOnClickSubmitBt = OnClickSubmitBt;
    synchronized(this) {
      // Bit 0x2 belongs to the submit listener only.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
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
      // Taking and clearing the flags in one locked step keeps a setter call that runs meanwhile
      // from being lost.
      mDirtyFlags = 0;
    }
    // 0x5 is 0x1 | 0x4. For example, if only the submit listener was set, the flags are 0x2, and
    // 0x2 & 0x5 is 0, so the captcha button is left unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      this.resetCaptchaBt.setOnClickListener(mOnClickCaptchaBt);
    }
    // 0x6 is 0x2 | 0x4. With flags 0x2 the result is 0x2, which is non-zero, so the submit
    // listener is applied.
    if ((dirtyFlags & 0x6L) != 0) {
      this.resetSubmitBt.setOnClickListener(mOnClickSubmitBt);
    }
  }
}
