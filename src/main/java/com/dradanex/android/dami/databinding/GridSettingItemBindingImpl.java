/*
 * Pushes a SettingBean's name into the item's text view and a click listener onto the root
 * container, recomputing only what changed. Each setter records a dirty bit (0x1 for the bean, 0x2
 * for the listener), notifies property observers, and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose mask matches. Bit 0x4 means a
 * full refresh and matches both masks.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.setting.model.SettingBean;

public class GridSettingItemBindingImpl extends GridSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the background view is listed, at slot 2. The text view in slot 1 has no entry
        // here; mapBindings finds it by its tag, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.setting_item_bg_view, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public GridSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GridSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither variable, but masks 0x5 and 0x6 both include it, so a
                // full refresh rewrites both the text and the listener.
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
        // Id 1 goes to setBean and id 20 goes to setOnClickItem; any other id is ignored and
        // returns false. A value of the wrong type under either id fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setBean((SettingBean) variable);
        }
        else if (20 == variableId) {
            setOnClickItem((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SettingBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setter that runs during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanName = null;
        SettingBean bean = mBean;
        View.OnClickListener onClickItem = mOnClickItem;

        // Example: after only setBean, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero so the name is
        // read, while 0x1 & 0x6 is 0 so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves beanName null, and that null is passed to the text adapter.
                if (bean != null) {
                    // read bean.getName()
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed through too, which removes any listener set earlier.
            this.mboundView0.setOnClickListener(onClickItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.settingItemText, beanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): onClickItem
        flag 2 (0x4L): null
    flag mapping end*/
}
