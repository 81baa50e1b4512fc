/*
 * Connects the category-setting layout's views to a binding object and keeps the back and more
 * buttons' click listeners in step with the values set on it. The constructor maps the view tree
 * into a six-slot array and passes the card, more button, list and segment views to the
 * superclass. It keeps the root and back button privately, then marks everything dirty. Each
 * listener setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object's lock and reapplies only the listeners whose
 * own bit or the all bit 0x8 is set.
 */
package com.dradanex.android.dami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class FragmentCategorySettingBindingImpl extends FragmentCategorySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists the views found by id, which fill slots 3 to 5. Slots 0 to 2 hold the root, back
        // button and more button, whose tags the constructor resets.
        sViewsWithIds.put(R.id.category_setting_card_view, 3);
        sViewsWithIds.put(R.id.category_setting_segment_view, 4);
        sViewsWithIds.put(R.id.category_setting_recycler_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;

    /**
     * Bits of pending work: 0x1 means the back listener changed, 0x4 the more listener, and 0x8
     * means rebind everything. It starts at -1, with every bit set, so hasPendingBindings is true
     * until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentCategorySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCategorySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order: slot 3, then 2, 5 and 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dradanex.android.dami.common.view.XRXSegmentView) bindings[4]
            );
        // Resets the tags of the views taken from slots 0 to 2 to null now that they are held
        // directly.
        this.categorySettingMoreBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set both listeners. A listener whose setter has not
        // run yet is set to null.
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
        // Routes a variable id to its typed setter and returns false for any other id. A value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setOnClickBackBt((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setViewModel((com.dradanex.android.dami.module.add.viewmodel.XRXCategorySettingViewModel) variable);
        }
        else if (23 == variableId) {
            setOnClickMoreBt((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickBackBt(@Nullable android.view.View.OnClickListener OnClickBackBt) {
        this.mOnClickBackBt = OnClickBackBt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dradanex.android.dami.module.add.viewmodel.XRXCategorySettingViewModel ViewModel) {
        // Only stores the view model. No dirty bit, notification or rebind request follows, so
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setOnClickMoreBt(@Nullable android.view.View.OnClickListener OnClickMoreBt) {
        this.mOnClickMoreBt = OnClickMoreBt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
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
            // Copies and clears the flags in one locked step. A setter that runs during the rest
            // of this pass therefore sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBackBt = mOnClickBackBt;
        android.view.View.OnClickListener onClickMoreBt = mOnClickMoreBt;
        // 0xc is the more bit 0x4 plus the all bit 0x8. For example, after only setOnClickMoreBt,
        // dirtyFlags is 0x4: 0x4 & 0xc is nonzero but 0x4 & 0x9 is zero, so only the more button
        // gets a new listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.categorySettingMoreBt.setOnClickListener(onClickMoreBt);
        }
        // 0x9 combines the back bit 0x1 with the all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(onClickBackBt);
        }
    }
}
