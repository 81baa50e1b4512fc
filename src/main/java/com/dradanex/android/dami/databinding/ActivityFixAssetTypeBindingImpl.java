/*
 * Implements the type-list binding, which holds views but applies no values. The constructor maps
 * 2 slots, with the FrameLayout root at 0 and the RecyclerView at 1, then marks all dirty. Because
 * the layout has no variables, executeBindings only clears the dirty flag and setVariable stores
 * nothing.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.android.dami.R;

public class ActivityFixAssetTypeBindingImpl extends ActivityFixAssetTypeBinding {
	/**
	 * Views Included
	 */
	private final FrameLayout mboundView0;
	@Nullable
		private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
		private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The RecyclerView is found by id into slot 1; the root, at slot 0, needs no entry.
		sViewsWithIds.put(R.id.fix_asset_type_recycler_view, 1);
	}


	/**
	 * A single bit, 0x1, is used for invalidation.
	 */
	private long mDirtyFlags = -1;


	/**
	 * Constructor
	 */
	public ActivityFixAssetTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: the root and the recycler.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ActivityFixAssetTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
					, (RecyclerView) bindings[1]
		);
		this.mboundView0 = (FrameLayout) bindings[0];
		// Resets the root's tag after the view has been located.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The only flag, so any pending state means a full invalidate.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reports pending work from the constructor's invalidate until the next
			// executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Returns true for any id without storing anything.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There are no views to update, so the pass only clears the flag, which ends pending
			// bindings.
			mDirtyFlags = 0;
		}
	}
}
