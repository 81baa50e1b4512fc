/*
 * Implements the logout binding: it finds the root, the copy button and logoutTv, and keeps the
 * button's click listener in step with the didClickCopyBt variable. setDidClickCopyBt and
 * invalidateAll set dirty bits and request a rebind. executeBindings clears the bits under the
 * lock and sets the listener when either bit is set.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the bound button, both found by tag.
        sViewsWithIds.put(R.id.logout_tv, 2);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;

    public ActivityLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 the root, 1 the button, 2 logoutTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the only view the base class keeps; the root and button stay private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it makes the first pass attach the listener, even a
                // null one.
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
        // Variable id 39 matches the id setDidClickCopyBt notifies; any other id is ignored and
        // false is returned.
        if (39 == variableId) {
            setDidClickCopyBt((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDidClickCopyBt(@Nullable View.OnClickListener DidClickCopyBt) {
        this.mDidClickCopyBt = DidClickCopyBt;
        synchronized(this) {
            // Setting bit 0x1 under the lock lets executeBindings see the change on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Taking and zeroing the flags together stops a setter call during the pass from being
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener didClickCopyBt = mDidClickCopyBt;

        // Mask 0x3 covers both bits: 0x1 after setDidClickCopyBt or 0x2 after invalidateAll both
        // reattach the listener, and a null listener clears it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(didClickCopyBt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): didClickCopyBt
        flag 1 (0x2L): null
    flag mapping end*/
}
