/*
 * Binds the fix-asset add screen's layout to typed view fields and one click-listener variable.
 * The static inflate and bind methods inflate the layout, or attach to a view already inflated
 * from it, and return a binding of this type. The view fields are filled once through the
 * constructor. The save-button listener is stored in mOnClickSaveBt by the setter that the
 * implementing subclass supplies, and is read back through the getter.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public abstract class ActivityFixAssetAddBinding extends ViewDataBinding {
	/**
	 * Views Declaration
	 */
	public final Group fixAssetAddCardGroup;
	public final AppCompatEditText fixAssetAddCardNoEditText;
	public final View fixAssetAddCardNoLineView;
	public final AppCompatTextView fixAssetAddCardNoTextView;
	/**
	 * Card container; the card-number, mark, money and name rows each come as an edit-text and
	 * text-view pair.
	 */
	public final CardView fixAssetAddCardView;
	public final AppCompatEditText fixAssetAddMarkEditText;
	public final AppCompatTextView fixAssetAddMarkTextView;
	public final AppCompatEditText fixAssetAddMoneyEditText;
	public final AppCompatTextView fixAssetAddMoneyTextView;
	public final AppCompatEditText fixAssetAddNameEditText;
	public final AppCompatTextView fixAssetAddNameTextView;
	/**
	 * Bindable Fields Declaration
	 */
	@Bindable
	protected View.OnClickListener mOnClickSaveBt;

	/**
	 * Constructor
	 */
	protected ActivityFixAssetAddBinding(Object bindingComponent, View rootView, int localFieldCount,
			Group fixAssetAddCardGroup,
			AppCompatEditText fixAssetAddCardNoEditText,
			View fixAssetAddCardNoLineView,
			AppCompatTextView fixAssetAddCardNoTextView,
			CardView fixAssetAddCardView,
			AppCompatEditText fixAssetAddMarkEditText,
			AppCompatTextView fixAssetAddMarkTextView,
			AppCompatEditText fixAssetAddMoneyEditText,
			AppCompatTextView fixAssetAddMoneyTextView,
			AppCompatEditText fixAssetAddNameEditText,
			AppCompatTextView fixAssetAddNameTextView) {
		// The superclass receives the root view and the count of observable local fields, which is
		// 0 here, and keeps the binding component passed in.
		super(bindingComponent, rootView, localFieldCount);
		this.fixAssetAddCardGroup = fixAssetAddCardGroup;
		this.fixAssetAddCardNoEditText = fixAssetAddCardNoEditText;
		this.fixAssetAddCardNoLineView = fixAssetAddCardNoLineView;
		this.fixAssetAddCardNoTextView = fixAssetAddCardNoTextView;
		this.fixAssetAddCardView = fixAssetAddCardView;
		this.fixAssetAddMarkEditText = fixAssetAddMarkEditText;
		this.fixAssetAddMarkTextView = fixAssetAddMarkTextView;
		this.fixAssetAddMoneyEditText = fixAssetAddMoneyEditText;
		this.fixAssetAddMoneyTextView = fixAssetAddMoneyTextView;
		this.fixAssetAddNameEditText = fixAssetAddNameEditText;
		this.fixAssetAddNameTextView = fixAssetAddNameTextView;
	}

	/**
	 * Bindable Getters and Setters Declaration
	 */
	public abstract void setOnClickSaveBt(@Nullable View.OnClickListener onClickSaveBt);

	/**
	 * Returns the listener last passed to setOnClickSaveBt, or null if none has been set yet.
	 */
	public View.OnClickListener getOnClickSaveBt() {
		return mOnClickSaveBt;
	}

	/**
	 * Static Binding Util Declaration
	 */
	@NonNull
	public static ActivityFixAssetAddBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root,
											  boolean attachToRoot) {
		// Uses the default binding component, so code that never sets one can call this overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFixAssetAddBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root,
											  boolean attachToRoot,
											  @Nullable Object bindingComponent) {
		// Inflates R.layout.activity_fix_asset_add under root, attaching only when attachToRoot is
		// true. The cast requires the binding built for that layout to be of this type.
		return (ActivityFixAssetAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_asset_add, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityFixAssetAddBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, which leaves the root view detached and without parent layout
		// params.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFixAssetAddBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable Object bindingComponent) {
		// Passing null with false makes the inflated tree stand alone; the caller must add the
		// root view to a hierarchy itself.
		return (ActivityFixAssetAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_asset_add, null, false, bindingComponent);
	}

	public static ActivityFixAssetAddBinding bind(@NonNull View view) {
		// Attaches to a view that already exists instead of inflating a new one, using the default
		// component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityFixAssetAddBinding bind(@NonNull View view,
										   @Nullable Object bindingComponent) {
		// Looks up the binding for this view under the activity_fix_asset_add layout id. The cast
		// assumes the view was inflated from that layout.
		return (ActivityFixAssetAddBinding)bind(bindingComponent, view, R.layout.activity_fix_asset_add);
	}
}
