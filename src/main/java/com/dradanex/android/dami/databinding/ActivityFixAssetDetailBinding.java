/*
 * Binds the fix-asset detail layout to typed view fields and one update-click listener variable.
 * The static inflate and bind methods inflate the layout, or attach to an existing view from it,
 * and return a binding of this type. The constructor fills the five view fields once. The listener
 * lives in mOnUpdateFixAsset, which the subclass's setter writes and the getter reads.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public abstract class ActivityFixAssetDetailBinding extends ViewDataBinding {
	/**
	 * Views Declaration
	 */
	public final AppCompatEditText fixAssetDetailAmountText;
	/**
	 * Title for the amount edit-text; the icon, divider line and text view make up the header.
	 */
	public final AppCompatTextView fixAssetDetailAmountTitle;
	public final AppCompatImageView fixAssetDetailIcon;
	public final View fixAssetDetailLine;
	public final AppCompatTextView fixAssetDetailText;
	/**
	 * Bindable Fields Declaration
	 */
	@Bindable
	protected View.OnClickListener mOnUpdateFixAsset;

	/**
	 * Constructor
	 */
	protected ActivityFixAssetDetailBinding(Object bindingComponent, View rootView, int localFieldCount,
			AppCompatEditText fixAssetDetailAmountText,
			AppCompatTextView fixAssetDetailAmountTitle,
			AppCompatImageView fixAssetDetailIcon,
			View fixAssetDetailLine,
			AppCompatTextView fixAssetDetailText) {
		// Passes the root and an observable-field count to the base class, which is 0 in the
		// implementing subclass.
		super(bindingComponent, rootView, localFieldCount);
		this.fixAssetDetailAmountText = fixAssetDetailAmountText;
		this.fixAssetDetailAmountTitle = fixAssetDetailAmountTitle;
		this.fixAssetDetailIcon = fixAssetDetailIcon;
		this.fixAssetDetailLine = fixAssetDetailLine;
		this.fixAssetDetailText = fixAssetDetailText;
	}

	/**
	 * Bindable Getters and Setters Declaration
	 */
	public abstract void setOnUpdateFixAsset(@Nullable View.OnClickListener onUpdateFixAsset);

	/**
	 * Returns the listener last given to setOnUpdateFixAsset, or null before any call.
	 */
	public View.OnClickListener getOnUpdateFixAsset() {
		return mOnUpdateFixAsset;
	}

	/**
	 * Static Binding Util Declaration
	 */
	@NonNull
	public static ActivityFixAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root,
											  boolean attachToRoot) {
		// Delegates with the default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFixAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root,
											  boolean attachToRoot,
											  @Nullable Object bindingComponent) {
		// Inflates R.layout.activity_fix_asset_detail, attaching to root only when attachToRoot is
		// true; the cast expects this binding type for that layout.
		return (ActivityFixAssetDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_asset_detail, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityFixAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Produces a detached tree; the caller must add the root view itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFixAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable Object bindingComponent) {
		// With root null and attachToRoot false, the inflated root has no parent.
		return (ActivityFixAssetDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_asset_detail, null, false, bindingComponent);
	}

	public static ActivityFixAssetDetailBinding bind(@NonNull View view) {
		// Wraps a view already inflated from the detail layout instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityFixAssetDetailBinding bind(@NonNull View view,
										   @Nullable Object bindingComponent) {
		// Resolves the binding using the detail layout id; the cast assumes the view came from
		// that layout.
		return (ActivityFixAssetDetailBinding)bind(bindingComponent, view, R.layout.activity_fix_asset_detail);
	}
}
