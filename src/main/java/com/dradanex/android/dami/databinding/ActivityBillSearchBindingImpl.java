/*
 * Holds the bill search layout's views and puts the sort listener on the sort view when a rebind
 * runs. setOnClickSortBt stores the listener, sets bit 0x1 and requests a rebind. invalidateAll,
 * called by the constructor, sets 0x2 to force a full pass. executeBindings copies and clears the
 * bits under a lock, then sets the listener when either bit was present.
 */
package com.dradanex.android.dami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class ActivityBillSearchBindingImpl extends ActivityBillSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id. Slot 0 is the root and slot 1 is the sort view, making 4
        // slots in all.
        sViewsWithIds.put(R.id.bill_search_sort_text, 2);
        sViewsWithIds.put(R.id.bill_search_recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBillSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The sort view and the root are the two slots without an id entry here, and their tags
        // are cleared once they are picked up.
        this.billSearchSortView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 28, the same id setOnClickSortBt passes to notifyPropertyChanged. Any
        // other id makes this return false.
        if (28 == variableId) {
            setOnClickSortBt((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickSortBt(@Nullable android.view.View.OnClickListener OnClickSortBt) {
        this.mOnClickSortBt = OnClickSortBt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        android.view.View.OnClickListener onClickSortBt = mOnClickSortBt;
        // 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // the listener is written once even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.billSearchSortView.setOnClickListener(onClickSortBt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
