/*
 * Concrete binding for fragment_home that tracks changes in a bitmask of dirty flags and applies
 * only the affected view updates in executeBindings. Setting the click listener or the view model
 * ORs in that variable's flag and requests a rebind. When one of the view model's three
 * ObservableFields (year, income, pay) changes, onFieldChange routes by registration slot and sets
 * that field's flag. executeBindings snapshots and clears the mask under the lock, re-reads the
 * view model, re-registers on whichever ObservableFields it fetched, then writes text and
 * listeners to the views.
 */
package com.dradanex.android.dami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps IDs of views that have no binding expression to their slots in the bindings array.
        // Slots 0 to 7 are found through binding tags, giving 14 slots in all, which matches the
        // count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_title_view, 8);
        sViewsWithIds.put(R.id.home_line_view, 9);
        sViewsWithIds.put(R.id.fast_guide_line, 10);
        sViewsWithIds.put(R.id.home_fast_func_view, 11);
        sViewsWithIds.put(R.id.home_fast_func_view_1, 12);
        sViewsWithIds.put(R.id.home_bill_list_view, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 14-element array indexed by the
        // slot numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 year, 1 income, 2 pay) used by
        // updateRegistration. Array indices must match the mapped slots: for example, the root
        // ConstraintLayout is slot 0, and the image view at slot 3 is kept privately as
        // mboundView3.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags by which mapBindings found these views.
        this.homeDateContent.setTag(null);
        this.homeDateTitle.setTag(null);
        this.homeIncomeContent.setTag(null);
        this.homeIncomeTitle.setTag(null);
        this.homePayContent.setTag(null);
        this.homePayTitle.setTag(null);
        this.homeTopBgView.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh flag. Every mask tested in executeBindings (0x37, 0x31,
                // 0x30, 0x32, 0x34, 0x28) includes it, so this one bit makes every branch run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by its numeric ID. An ID this layout does not declare returns false and
        // is ignored, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 25: onClickSelectDate
        if (25 == variableId) {
            setOnClickSelectDate((android.view.View.OnClickListener) variable);
        }
        // 37: viewModel
        else if (37 == variableId) {
            setViewModel((com.dradanex.android.dami.module.home.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickSelectDate(@Nullable android.view.View.OnClickListener OnClickSelectDate) {
        this.mOnClickSelectDate = OnClickSelectDate;
        synchronized(this) {
            // Flag 0x8 enters only the 0x28 mask, so a listener change alone reassigns the
            // listener on the date title, date content and mboundView3 without reading the view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dradanex.android.dami.module.home.viewmodels.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask, so a new view model re-reads year, income, pay and
            // both label strings, and moves the listeners onto its ObservableFields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // reports that the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYear((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.databinding.ObservableField<java.lang.Integer> ViewModelYear, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the all-properties ID that ObservableField.set notifies with. Any other
            // ID is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelIncome, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPay(androidx.databinding.ObservableField<java.lang.String> ViewModelPay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYearString = null;
        java.lang.String viewModelIncomeStr = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelYear = null;
        java.lang.String viewModelIncomeGetValue = null;
        java.lang.String viewModelPayStr = null;
        java.lang.Integer viewModelYearGetValue = null;
        // The view-model locals start null, so a missing view model or field leaves the texts
        // null.
        android.view.View.OnClickListener onClickSelectDate = mOnClickSelectDate;
        androidx.databinding.ObservableField<java.lang.String> viewModelIncome = null;
        com.dradanex.android.dami.module.home.viewmodels.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelPayGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPay = null;

        // 0x37 covers every view-model flag plus full refresh and excludes only the listener bit
        // 0x8, so a listener change alone skips this whole block.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.year
                    viewModelYear = viewModel.getYear();
                }
                // Runs even when viewModelYear is null, so slot 0 follows the current view model's
                // field or is cleared.
                updateRegistration(0, viewModelYear);


                // A null year concatenates as the text null followed by the suffix. For example, a
                // year of 7 gives "7" followed by the suffix character.
                if (viewModelYear != null) {
                    // read viewModel.year.get()
                    viewModelYearGetValue = viewModelYear.get();
                }

                // read (viewModel.year.get()) + ("\u5e74")
                viewModelYearString = (viewModelYearGetValue) + ("\u5e74");
            }
            // incomeStr and payStr are read with plain getters, not observed, so they refresh only
            // on a new view model or a full refresh (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.incomeStr
                    viewModelIncomeStr = viewModel.getIncomeStr();
                    // read viewModel.payStr
                    viewModelPayStr = viewModel.getPayStr();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.income
                    viewModelIncome = viewModel.getIncome();
                }
                // Slot 1 registration follows the same rule as slot 0, so a later income.set marks
                // 0x2 and refreshes only homeIncomeContent.
                updateRegistration(1, viewModelIncome);


                if (viewModelIncome != null) {
                    // read viewModel.income.get()
                    viewModelIncomeGetValue = viewModelIncome.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pay
                    viewModelPay = viewModel.getPay();
                }
                // Slot 2 registration means a pay.set marks 0x4 and refreshes only homePayContent.
                updateRegistration(2, viewModelPay);


                if (viewModelPay != null) {
                    // read viewModel.pay.get()
                    viewModelPayGetValue = viewModelPay.get();
                }
            }
        }
        // Mask 0x28 means a listener change or a full refresh, and the same listener goes on three
        // views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.homeDateContent.setOnClickListener(onClickSelectDate);
            this.homeDateTitle.setOnClickListener(onClickSelectDate);
            this.mboundView3.setOnClickListener(onClickSelectDate);
        }
        // Mask 0x31: a year change, a new view model or a full refresh rewrites the date title.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeDateTitle, viewModelYearString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeIncomeContent, viewModelIncomeGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeIncomeTitle, viewModelIncomeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePayTitle, viewModelPayStr);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePayContent, viewModelPayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.year
        flag 1 (0x2L): viewModel.income
        flag 2 (0x4L): viewModel.pay
        flag 3 (0x8L): onClickSelectDate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
