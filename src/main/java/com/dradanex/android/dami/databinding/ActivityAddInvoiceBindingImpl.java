/*
 * Implements the add-invoice binding by finding the layout's views once, when it is built, and
 * applying the save listener lazily. Setting the listener, either directly or through setVariable,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock. It sets the listener on the button if bit 0x1 or the full-rebind bit 0x2 is set. The
 * two edit texts are handed to the base class and get no bindings here.
 */
package com.dradanex.android.dami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

/**
 * Dirty bits: 0x1L onClickSaveBt, and 0x2L a full rebind.
 */
public class ActivityAddInvoiceBindingImpl extends ActivityAddInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tagged slots (1) are found by their binding_N tags, not listed here.
        sViewsWithIds.put(R.id.add_invoice_unit_name_edit, 2);
        // These slot numbers must agree with the bindings[] casts in the constructor: slot 3 is
        // the code edit and slot 2 is the unit name edit.
        sViewsWithIds.put(R.id.add_invoice_code_edit, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;

    public ActivityAddInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus 3 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, code edit first and unit name edit
        // second, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that the data binding library can find it from
        // that view.
        setRootTag(root);
        // invalidateAll comes last, so the first rebind it requests sees every field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with the
                // full-rebind bit, and executeBindings treats that bit as covering every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this reports true until the first executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 24 must match the one sent through notifyPropertyChanged in the setter. Any other
        // id stores nothing and returns false.
        if (24 == variableId) {
            // The cast throws ClassCastException if this id is given something that is not a click
            // listener.
            setOnClickSaveBt((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickSaveBt(@Nullable android.view.View.OnClickListener OnClickSaveBt) {
        this.mOnClickSaveBt = OnClickSaveBt;
        synchronized(this) {
            // OR keeps any bits already pending, so no earlier change is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setter that runs meanwhile
            // leaves a new pending bit instead of being overwritten.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickSaveBt = mOnClickSaveBt;
        // 0x3 is 0x1 | 0x2. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so
        // the listener is applied even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickSaveBt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickSaveBt
        flag 1 (0x2L): null
    flag mapping end*/
}
