/*
 * Concrete binding for the reset-password screen. It maps six views, hands five of them to
 * ActivityResetPwdBinding and installs the captcha and submit click listeners. Each listener
 * setter stores its value, sets its own dirty bit under the lock, notifies observers and requests
 * a rebind. executeBindings snapshots and clears the bits and reapplies each listener whose own
 * bit or the full-rebind bit 0x8L is set. The view model setter only stores the reference.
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
 * Slot 0 is the root, 1 resetCaptchaBt, 2 resetSubmitBt, 3 resetPhoneEt, 4 resetCaptchaEt, 5
 * resetNewPwdEt. Dirty bits: 0x1L onClickCaptchaBt, 0x2L onClickSubmitBt, 0x4L viewModel, 0x8L a
 * full rebind.
 */
public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the three text inputs have entries. The two buttons take slots 1 and 2 through their
    // binding tags.
    sViewsWithIds.put(R.id.reset_phone_et, 3);
    sViewsWithIds.put(R.id.reset_captcha_et, 4);
    sViewsWithIds.put(R.id.reset_new_pwd_et, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, two buttons and three inputs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the base constructor: captcha button 1, captcha input 4,
    // new-password input 5, phone input 3, submit button 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two bound buttons lose their binding tags once mapped; the inputs are not touched here.
    this.resetCaptchaBt.setTag(null);
    this.resetSubmitBt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L is the full-rebind bit, and both listener tests in executeBindings include it.
        mDirtyFlags = 0x8L;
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
    // Three ids are accepted, one per variable. Any other id returns false and leaves every field
    // as it was.
    if (14 == variableId) {
      setOnClickCaptchaBt((View.OnClickListener) variable);
    }
    else if (29 == variableId) {
      setOnClickSubmitBt((View.OnClickListener) variable);
    }
    else if (37 == variableId) {
      setViewModel((com.dradanex.android.dami.module.userInfo.viewModel.ResetPwdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickCaptchaBt(@Nullable View.OnClickListener OnClickCaptchaBt) {
    this.mOnClickCaptchaBt = OnClickCaptchaBt;
    synchronized(this) {
      // Set under the lock, so executeBindings either sees the bit in its snapshot or leaves it
      // for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  public void setOnClickSubmitBt(@Nullable View.OnClickListener OnClickSubmitBt) {
    this.mOnClickSubmitBt = OnClickSubmitBt;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.dradanex.android.dami.module.userInfo.viewModel.ResetPwdViewModel ViewModel) {
    // No dirty bit, notification or rebind follows, and executeBindings reads no view model, so
    // calling this changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so nothing is reported as changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x9L is 0x8L or 0x1L. Flags of 0x1L after setOnClickCaptchaBt give 0x1 & 0x9 = 1, so the
    // captcha button is updated. Flags of 0x2L give 0, so it is skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      this.resetCaptchaBt.setOnClickListener(mOnClickCaptchaBt);
    }
    // 0xaL is 0x8L or 0x2L. After construction the flags are 0x8L and pass both tests, so each
    // button gets its listener, null if none was set yet.
    if ((dirtyFlags & 0xaL) != 0) {
      this.resetSubmitBt.setOnClickListener(mOnClickSubmitBt);
    }
  }
}
