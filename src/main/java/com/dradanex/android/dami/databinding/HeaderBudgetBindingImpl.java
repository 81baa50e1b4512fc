/*
 * Attaches a click listener to the budget header's edit button and locates the header's other
 * views for callers. setOnClickEditBudget records dirty bit 0x1, notifies observers of property
 * 16, and requests a rebind. A full refresh uses bit 0x2. executeBindings takes and clears the
 * bits under the lock and sets the listener whenever either bit is set. The chart and text views
 * are only looked up, never written.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanex.android.dami.R;

public class HeaderBudgetBindingImpl extends HeaderBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 7 come from view ids. The edit button in slot 1 is not listed; mapBindings
        // finds it by its tag, which the constructor clears.
        sViewsWithIds.put(R.id.budget_title, 2);
        sViewsWithIds.put(R.id.budget_pie_chart, 3);
        sViewsWithIds.put(R.id.budget_preview_line, 4);
        sViewsWithIds.put(R.id.budget_preview_surplus, 5);
        sViewsWithIds.put(R.id.budget_preview_total, 6);
        sViewsWithIds.put(R.id.budget_preview_pay, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public HeaderBudgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the order the super constructor expects: 3 is the chart, 1 is the
        // edit button, 4 is the line, 7 is pay, 5 is surplus, 6 is total, and 2 is the title.
        super(bindingComponent, root, 0
            , (PieChart) bindings[3]
            , (AppCompatButton) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.budgetPreviewEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable, but mask 0x3 covers it, so the first pass sets the
                // button's listener even if it is still null.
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
        // Only id 16 is accepted; a value under it that is not a View.OnClickListener fails the
        // cast.
        if (16 == variableId) {
            setOnClickEditBudget((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickEditBudget(@Nullable View.OnClickListener OnClickEditBudget) {
        this.mOnClickEditBudget = OnClickEditBudget;
        synchronized(this) {
            // Setting the bit under the lock prevents a concurrent executeBindings from clearing
            // it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one step, so a setter called during the pass
        // schedules a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickEditBudget = mOnClickEditBudget;

        // Example: after setOnClickEditBudget, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is applied; with no bits set, the button is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any listener attached earlier.
            this.budgetPreviewEdit.setOnClickListener(onClickEditBudget);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickEditBudget
        flag 1 (0x2L): null
    flag mapping end*/
}
