/*
 * Builds the password screen's binding and keeps the sure button's click listener in step with the
 * onClickSureBt variable. The constructor maps the inflated view tree into five slots, passes the
 * three edit texts up to ActivityPasswordBinding and marks everything dirty. The setter records a
 * dirty bit under the object's lock and requests a rebind. executeBindings later takes and clears
 * the bits in one locked step and applies the listener to the button when its bit or the
 * full-rebind bit is set.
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
 * Slot 0 is the root, 1 a bound view, 2 userOriginPasswordEditText, 3 userPasswordEditText, 4
 * userCheckPasswordEditText. Dirty bits: 0x1L onClickSureBt, 0x2L a full rebind.
 */
public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_origin_password_edit_text, 2);
    sViewsWithIds.put(R.id.user_password_edit_text, 3);
    sViewsWithIds.put(R.id.user_check_password_edit_text, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView1;

  /**
   * -1L sets every bit, so hasPendingBindings is true from the start; the constructor's
   * invalidateAll then narrows it to 0x2L.
   */
  private long mDirtyFlags = -1L;

  public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: root, button and three edit texts. Each view's slot comes from its
    // binding tag or from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The edit texts are passed from slots 4, 2 and 3 in that order, which follows the parameter
    // order of the base constructor and not the slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
    // Only the id that setOnClickSureBt also announces is accepted, and any other id returns
    // false. A value of the wrong type makes the cast throw ClassCastException.
    if (30 == variableId) {
      setOnClickSureBt((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickSureBt(@Nullable View.OnClickListener OnClickSureBt) {
    this.mOnClickSureBt = OnClickSureBt;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses, so a set that lands after its
      // snapshot stays in the field for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable fields are tracked and there is never
    // a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3L is 0x1L or 0x2L. After construction the flags are 0x2L, 0x2 & 0x3 = 2, so the button
    // gets the current listener, which is null if none was set. After one setOnClickSureBt they
    // are 0x1L and the test passes the same way.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(mOnClickSureBt);
    }
  }
}
