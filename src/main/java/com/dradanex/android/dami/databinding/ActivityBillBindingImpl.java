/*
 * Finds the bill layout's views, keeps the add-button listener and the view model, and puts the
 * listener on the button when a rebind runs. setOnClickAdd stores the value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under a lock
 * and applies only what they mark. Bit 0x1 marks the listener and 0x4 a full refresh, which the
 * constructor requests through invalidateAll so the first pass applies the listener.
 */
package com.dradanex.android.dami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class ActivityBillBindingImpl extends ActivityBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 of the bindings array come from these ids. Slot 0 is the root and slot 1,
        // absent here, is the add button, so the size passed to mapBindings is 6.
        sViewsWithIds.put(R.id.bill_card_view, 2);
        sViewsWithIds.put(R.id.bill_content_view, 3);
        sViewsWithIds.put(R.id.bill_line_view, 4);
        sViewsWithIds.put(R.id.bill_image_recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, which is why slot 5
        // comes before slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // The button and the root are the two slots without an id entry, and each has its tag
        // reset to null once picked up.
        this.billAddImageBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setOnClickAdd((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setViewModel((com.dradanex.android.dami.module.bill.viewModels.XRXBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no bit and requests no rebind, and executeBindings reads
     * nothing from the view model.
     */
    public void setViewModel(@Nullable com.dradanex.android.dami.module.bill.viewModels.XRXBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setOnClickAdd(@Nullable android.view.View.OnClickListener OnClickAdd) {
        this.mOnClickAdd = OnClickAdd;
        synchronized(this) {
            // Sets the listener bit under the lock executeBindings uses, so a change made while a
            // pass is running is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        android.view.View.OnClickListener onClickAdd = mOnClickAdd;
        // 0x5 joins the listener bit and the full-refresh bit. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x5 = 0x4, so the listener is applied. After setOnClickAdd alone the
        // flags are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x5L) != 0) {

            this.billAddImageBt.setOnClickListener(onClickAdd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
