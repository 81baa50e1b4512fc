/*
 * Fills a statistics grid item from a StatisticsBean, writing the name and value into two text
 * views and passing the resource id to an icon adapter. setBean records dirty bit 0x1, notifies
 * observers and requests a rebind. A full refresh uses bit 0x2. executeBindings takes and clears
 * the bits under the lock, reads all three bean values at once, and writes all three views
 * whenever either bit is set. A null bean still causes a write, with null texts and resource id 0.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.common.adapter.BindingAdapterKt;
import com.dradanex.android.dami.module.statistics.model.StatisticsBean;

public class GridStatisticsItemBindingImpl extends GridStatisticsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the back view is listed, at slot 4. The icon, name and value views in slots 1 to 3
        // are found by mapBindings through their tags, which the constructor clears.
        sViewsWithIds.put(R.id.grid_statistics_item_back, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public GridStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GridStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: 4 is the back view, 2 is the name, 3 is the value, and 1 is the
        // icon, in the order the super constructor takes them.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        this.gridStatisticsItemName.setTag(null);
        this.gridStatisticsItemValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stBillTypeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable, but mask 0x3 includes it, so the first pass writes
                // all three views.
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
        // Only id 1 is accepted; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setBean((StatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable StatisticsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the lock so a pass running concurrently cannot wipe it before
            // it is seen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        String beanName = null;
        StatisticsBean bean = mBean;
        String beanValue = null;
        // Stays 0 when the bean is null, and that 0 is what the icon adapter receives.
        int beanRes = 0;

        // Example: after setBean, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // getters run; for the first pass, 0x2 & 0x3 is nonzero as well.
        if ((dirtyFlags & 0x3L) != 0) {

                // All three reads sit behind one null check, so a missing bean leaves the name and
                // value null and the resource id 0.
                if (bean != null) {
                    // read bean.getName()
                    beanName = bean.getName();
                    // read bean.getValue()
                    beanValue = bean.getValue();
                    // read bean.getRes()
                    beanRes = bean.getRes();
                }
        }
        // Uses the same mask as the read, so values computed above are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.gridStatisticsItemName, beanName);
            TextViewBindingAdapter.setText(this.gridStatisticsItemValue, beanValue);
            // Passes the resource id to the project's setResId adapter for the icon view.
            BindingAdapterKt.setResId(this.stBillTypeIcon, beanRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
