/*
 * Implements the fix-asset add binding, wiring the save listener to the layout's button. The
 * constructor maps the layout into a 13-slot array, passes eleven id-bearing views to the
 * superclass and keeps the root and button itself. It then marks everything dirty. A dirty-flag
 * word, guarded by this object's lock, records what changed: setOnClickSaveBt sets a bit and
 * requests a rebind, and executeBindings takes the flags and applies the listener to the button.
 */
package com.dradanex.android.dami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public class ActivityFixAssetAddBindingImpl extends ActivityFixAssetAddBinding {
	/**
	 * Views Included
	 */
	private final ConstraintLayout mboundView0;
	/**
	 * Button at slot 1, the only view whose state this binding sets.
	 */
	private final AppCompatButton mboundView1;
	@Nullable
		private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
		private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed: they are the
		// root and the button, which are found without an id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fix_asset_add_card_view, 2);
		sViewsWithIds.put(R.id.fix_asset_add_name_text_view, 3);
		sViewsWithIds.put(R.id.fix_asset_add_name_edit_text, 4);
		sViewsWithIds.put(R.id.fix_asset_add_card_no_text_view, 5);
		sViewsWithIds.put(R.id.fix_asset_add_card_no_edit_text, 6);
		sViewsWithIds.put(R.id.fix_asset_add_card_no_line_view, 7);
		sViewsWithIds.put(R.id.fix_asset_add_card_group, 8);
		sViewsWithIds.put(R.id.fix_asset_add_mark_text_view, 9);
		sViewsWithIds.put(R.id.fix_asset_add_mark_edit_text, 10);
		sViewsWithIds.put(R.id.fix_asset_add_money_text_view, 11);
		sViewsWithIds.put(R.id.fix_asset_add_money_edit_text, 12);
	}


	/**
	 * Bit 0x1 marks a changed save listener; bit 0x2 marks a full invalidate. Starting at -1 sets
	 * every bit until invalidateAll overwrites the value.
	 */
	private long mDirtyFlags = -1;


	/**
	 * Constructor
	 */
	public ActivityFixAssetAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Thirteen slots: 0 is the root, 1 the button, and 2 through 12 the ids listed above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ActivityFixAssetAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The array indexes follow the superclass parameter order, not slot order. For example,
		// the card group in slot 8 comes first.
		super(bindingComponent, root, 0
					, (Group) bindings[8]
			, (AppCompatEditText) bindings[6]
			, (View) bindings[7]
			, (AppCompatTextView) bindings[5]
			, (CardView) bindings[2]
			, (AppCompatEditText) bindings[10]
			, (AppCompatTextView) bindings[9]
			, (AppCompatEditText) bindings[12]
			, (AppCompatTextView) bindings[11]
			, (AppCompatEditText) bindings[4]
			, (AppCompatTextView) bindings[3]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the tags on the root and button once the views have been located.
		this.mboundView0.setTag(null);
		this.mboundView1 = (AppCompatButton) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// Forces the first executeBindings to apply the listener, even while it is still null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assignment rather than OR, so any earlier bits are replaced by the single
			// full-invalidate bit.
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
		// Id 24 is the same id sent by notifyPropertyChanged in the setter. Any other id returns
		// false and changes nothing. A value of the wrong type throws ClassCastException in the
		// cast.
		if (24 == variableId) {
			setOnClickSaveBt((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setOnClickSaveBt(@Nullable android.view.View.OnClickListener OnClickSaveBt) {
		// The field is written before the flag is raised, so a bind that sees the flag also reads
		// the new listener.
		this.mOnClickSaveBt = OnClickSaveBt;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells registered property observers that variable 24 changed. The view itself is updated
		// later, by the rebind.
		notifyPropertyChanged(24);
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
			// Copying and clearing the flags under the lock means a setter call made during
			// binding raises a fresh bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		android.view.View.OnClickListener onClickSaveBt = mOnClickSaveBt;
		// Mask 0x3 covers both bits, so either a new listener or a full invalidate reapplies it.
		if ((dirtyFlags & 0x3L) != 0) {

			// A null listener removes any click handler from the button.
			this.mboundView1.setOnClickListener(onClickSaveBt);
		}
	}
}
