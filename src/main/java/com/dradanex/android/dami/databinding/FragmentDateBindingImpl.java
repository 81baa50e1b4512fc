/*
 * Wires the date-picking layout's views into a binding object and applies the sure and cancel
 * click listeners to their buttons. The constructor maps the view tree into a four-slot array and
 * passes the picker and both buttons to the superclass. It keeps the root privately before marking
 * all bindings dirty. Setting a listener stores it, sets its bit and requests a rebind.
 * executeBindings then takes the bits under the lock and reapplies the listeners they select. The
 * view model is held but never read here.
 */
package com.dradanex.android.dami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class FragmentDateBindingImpl extends FragmentDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the date picker is found by id, at slot 3. Slots 1 and 2 are the cancel and sure
        // buttons, and slot 0 is the root.
        sViewsWithIds.put(R.id.date_picker, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits of pending work: 0x1 means the sure listener changed, 0x2 the cancel listener, and 0x8
     * means everything. It starts at -1, so every bit is set until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the picker comes from slot 3, the cancel button
        // from 1 and the sure button from 2.
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.datePickerCancelBt.setTag(null);
        this.datePickerSureBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply both listeners, null if unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id maps to exactly one setter, and an unknown id returns false.
        if (30 == variableId) {
            setOnClickSureBt((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setOnClickCancelBt((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setViewModel((com.dradanex.android.dami.module.add.viewmodel.XRXDatePickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickSureBt(@Nullable android.view.View.OnClickListener OnClickSureBt) {
        this.mOnClickSureBt = OnClickSureBt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOnClickCancelBt(@Nullable android.view.View.OnClickListener OnClickCancelBt) {
        this.mOnClickCancelBt = OnClickCancelBt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dradanex.android.dami.module.add.viewmodel.XRXDatePickViewModel ViewModel) {
        // Only stored: no bit is set, so nothing is rebound.
        this.mViewModel = ViewModel;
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
            // Reads and resets the flags together, so a listener set during the rest of the pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickSureBt = mOnClickSureBt;
        android.view.View.OnClickListener onClickCancelBt = mOnClickCancelBt;
        // 0xa is the cancel bit 0x2 plus the all bit 0x8. For example, after only
        // setOnClickSureBt, dirtyFlags is 0x1: it fails this test and passes the 0x9 test below,
        // so only the sure button is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.datePickerCancelBt.setOnClickListener(onClickCancelBt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.datePickerSureBt.setOnClickListener(onClickSureBt);
        }
    }
}
