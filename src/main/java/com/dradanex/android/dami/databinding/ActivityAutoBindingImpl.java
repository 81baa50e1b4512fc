/*
 * Implements the auto screen binding. It finds the root, the submit button and the list once, and
 * passes the list to the base class. setOnClickSubmitBt, called directly or through setVariable,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock
 * and sets the listener on the button when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.dradanex.android.dami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

/**
 * Dirty bits: 0x1L onClickSubmitBt, and 0x2L a full rebind.
 */
public class ActivityAutoBindingImpl extends ActivityAutoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 must match the bindings[2] cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Tagged slots (1) are found by their binding_N tags, not listed here.
        sViewsWithIds.put(R.id.auto_recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;

    public ActivityAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus 2 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is the base class's only view argument. The root and the button stay private to
        // this class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        // Clears the tag that located the button during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after all fields are set, so that rebind can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 29 must match notifyPropertyChanged(29) in the setter. Other ids store nothing
        // and return false.
        if (29 == variableId) {
            setOnClickSubmitBt((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickSubmitBt(@Nullable android.view.View.OnClickListener OnClickSubmitBt) {
        this.mOnClickSubmitBt = OnClickSubmitBt;
        synchronized(this) {
            // OR keeps bits already pending from earlier calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observable, field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a setter that runs
            // meanwhile leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickSubmitBt = mOnClickSubmitBt;
        // 0x3 covers the listener bit and the full-rebind bit. After invalidateAll the flags are
        // 0x2, so the listener is set even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickSubmitBt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickSubmitBt
        flag 1 (0x2L): null
    flag mapping end*/
}
