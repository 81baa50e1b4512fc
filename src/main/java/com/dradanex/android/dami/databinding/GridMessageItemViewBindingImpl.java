/*
 * Binds the message grid item layout by locating its six id'd child views and its root container,
 * then handing the children to the parent binding class. A single dirty bit is tracked but carries
 * no data, so a rebind pass only clears state. The constructor runs mapBindings first, stores the
 * views, records itself on the root, and schedules the first pass through invalidateAll. A pass
 * reached through requestRebind ends in executeBindings, which resets the flags that
 * hasPendingBindings reads.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dradanex.android.dami.R;

public class GridMessageItemViewBindingImpl extends GridMessageItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_item_date_text_view, 1);
        sViewsWithIds.put(R.id.message_item_logo_view, 2);
        sViewsWithIds.put(R.id.message_line_view, 3);
        sViewsWithIds.put(R.id.message_item_title_view, 4);
        sViewsWithIds.put(R.id.message_item_content_view, 5);
        sViewsWithIds.put(R.id.message_item_more_bt, 6);
    }
    /**
     * Starts with every bit set so the object counts as dirty even before the constructor
     * finishes; invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public GridMessageItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GridMessageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots in the order the super constructor expects, not in slot order. For
        // example, the content view comes from slot 5 and the date text view from slot 1, matching
        // the numbers put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later bind calls on that same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x1, reports pending work until executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view data to push, so a pass only resets the flags; the lock keeps the
            // reset from interleaving with invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
