/*
 * Concrete binding for fragment_input that attaches the two button listeners through a three-bit
 * dirty mask. Each setter ORs in its bit (0x1 confirm, 0x2 cancel), notifies property observers
 * and requests a rebind. executeBindings snapshots and clears the mask, then sets only the
 * listeners whose own bit or the full-refresh bit 0x4 is present. No observable fields are
 * registered, so onFieldChange returns false.
 */
package com.dradanex.android.dami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class FragmentInputBindingImpl extends FragmentInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title and edit text have IDs but no expressions, so they map to slots 3 and 4. The
        // buttons (slots 1 and 2) and the root (slot 0) are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_input_title, 3);
        sViewsWithIds.put(R.id.fragment_input_edit_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, cancel button, confirm button, title and edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags by which mapBindings found the two buttons.
        this.fragmentInputCancelBt.setTag(null);
        this.fragmentInputSureBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets both listeners even if they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested by executeBindings (0x5 and 0x6).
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
        // IDs 30 and 13 are the two listeners. Any other ID returns false, and a value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        // 30: onClickSureBt
        if (30 == variableId) {
            setOnClickSureBt((android.view.View.OnClickListener) variable);
        }
        // 13: onClickCancelBt
        else if (13 == variableId) {
            setOnClickCancelBt((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickSureBt(@Nullable android.view.View.OnClickListener OnClickSureBt) {
        this.mOnClickSureBt = OnClickSureBt;
        synchronized(this) {
            // Setting only this listener leaves mask 0x1. That passes the 0x5 test and fails the
            // 0x6 test, so only the confirm button is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setOnClickCancelBt(@Nullable android.view.View.OnClickListener OnClickCancelBt) {
        this.mOnClickCancelBt = OnClickCancelBt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 13, then requestRebind schedules executeBindings.
        notifyPropertyChanged(13);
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
            // Snapshot and clear under the lock, so a setter running during this pass sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickSureBt = mOnClickSureBt;
        android.view.View.OnClickListener onClickCancelBt = mOnClickCancelBt;
        // 0x6 means the cancel bit 0x2 or the full refresh 0x4, and a null listener clears the
        // button's listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.fragmentInputCancelBt.setOnClickListener(onClickCancelBt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.fragmentInputSureBt.setOnClickListener(onClickSureBt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickSureBt
        flag 1 (0x2L): onClickCancelBt
        flag 2 (0x4L): null
    flag mapping end*/
}
