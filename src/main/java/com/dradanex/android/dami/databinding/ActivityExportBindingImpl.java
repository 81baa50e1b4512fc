/*
 * Concrete binding for activity_export: it finds four slots in the inflated hierarchy, then wires
 * the select-date listener to the month text and the send listener to the button without an id.
 * Setters record the listener, raise a dirty bit under the lock and request a rebind.
 * executeBindings takes the bits, clears them and sets only the listeners whose own bit, or the
 * full-rebind bit 0x4L, is up.
 */
package com.dradanex.android.dami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

/**
 * Dirty bits: 0x1L onClickSelectDate, 0x2L onClickSendBt, and 0x4L a full rebind.
 */
public class ActivityExportBindingImpl extends ActivityExportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tagged slots (1, 2) are found by their binding_N tags, not listed here.
        sViewsWithIds.put(R.id.export_email, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;

    public ActivityExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus 3 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] comes from the R.id.export_email entry above and bindings[1] from a binding
        // tag; the order of these casts must follow the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.exportTermDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor call lands here too, so the first executeBindings pass sets both
                // listeners even if neither was given.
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
        // Id 25 is the same one ActivityBudgetBindingImpl maps to its select-date setter, so one
        // id reaches the matching variable in either layout.
        if (25 == variableId) {
            setOnClickSelectDate((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setOnClickSendBt((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickSelectDate(@Nullable android.view.View.OnClickListener OnClickSelectDate) {
        this.mOnClickSelectDate = OnClickSelectDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the variable are notified before the rebind is scheduled; the view itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setOnClickSendBt(@Nullable android.view.View.OnClickListener OnClickSendBt) {
        this.mOnClickSendBt = OnClickSendBt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
        android.view.View.OnClickListener onClickSelectDate = mOnClickSelectDate;
        android.view.View.OnClickListener onClickSendBt = mOnClickSendBt;
        // Example: a fresh binding has dirtyFlags 0x4L, which matches both 0x5L and 0x6L, so both
        // listeners are applied; after only setOnClickSendBt the value is 0x2L, which matches 0x6L
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.exportTermDate.setOnClickListener(onClickSelectDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(onClickSendBt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickSelectDate
        flag 1 (0x2L): onClickSendBt
        flag 2 (0x4L): null
    flag mapping end*/
}
