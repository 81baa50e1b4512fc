/*
 * Implements the detail binding, wiring the update listener to the layout's button. The
 * constructor maps the layout into 7 slots, passes five views to the superclass, keeps the root
 * and button, and marks all dirty. Setters raise bits in mDirtyFlags under this object's lock and
 * request a rebind. executeBindings then takes and clears the flags and sets the button's click
 * listener.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class ActivityFixAssetDetailBindingImpl extends ActivityFixAssetDetailBinding {
	/**
	 * Views Included
	 */
	private final ConstraintLayout mboundView0;
	/**
	 * Slot 1 button; executeBindings sets its click listener.
	 */
	private final AppCompatButton mboundView1;
	@Nullable
		private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
		private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Ids map to slots 2 through 6; the root (0) and button (1) are located without ids.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fix_asset_detail_icon, 2);
		sViewsWithIds.put(R.id.fix_asset_detail_text, 3);
		sViewsWithIds.put(R.id.fix_asset_detail_line, 4);
		sViewsWithIds.put(R.id.fix_asset_detail_amount_title, 5);
		sViewsWithIds.put(R.id.fix_asset_detail_amount_text, 6);
	}


	/**
	 * Bit 0x1 marks a new update listener and 0x2 a full invalidate; -1 holds until invalidateAll
	 * runs.
	 */
	private long mDirtyFlags = -1;


	/**
	 * Constructor
	 */
	public ActivityFixAssetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: root, button, and the five id views listed above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ActivityFixAssetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order. For example, the amount edit-text in
		// slot 6 comes first.
		super(bindingComponent, root, 0
					, (AppCompatEditText) bindings[6]
			, (AppCompatTextView) bindings[5]
			, (AppCompatImageView) bindings[2]
			, (View) bindings[4]
			, (AppCompatTextView) bindings[3]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (AppCompatButton) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// Guarantees the first bind sets the listener, null or not.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites the flags with the full-invalidate bit only.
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
		// Id 36 matches notifyPropertyChanged in the setter; any other id returns false. A value
		// of a wrong type throws ClassCastException.
		if (36 == variableId) {
			setOnUpdateFixAsset((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setOnUpdateFixAsset(@Nullable android.view.View.OnClickListener OnUpdateFixAsset) {
		// Stored before the bit is set, so any bind that sees the bit reads this value.
		this.mOnUpdateFixAsset = OnUpdateFixAsset;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(36);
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
			// Taking and clearing under the lock keeps bits raised during binding for the next
			// pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		android.view.View.OnClickListener onUpdateFixAsset = mOnUpdateFixAsset;
		// Either bit (0x3) causes the listener to be applied.
		if ((dirtyFlags & 0x3L) != 0) {

			// Passing null removes the button's click handler.
			this.mboundView1.setOnClickListener(onUpdateFixAsset);
		}
	}
}
