/*
 * Binds the fix-asset list layout, which has one RecyclerView and no variables. The inflate
 * overloads inflate R.layout.activity_fixasset with or without a parent, and bind wraps an
 * existing view from that layout. The constructor stores the list view once.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.android.dami.R;

public abstract class ActivityFixassetBinding extends ViewDataBinding {
	/**
	 * Views Declaration
	 */
	public final RecyclerView fixAssetRecyclerView;

	/**
	 * Constructor
	 */
	protected ActivityFixassetBinding(Object bindingComponent, View rootView, int localFieldCount,
			RecyclerView fixAssetRecyclerView) {
		// Passes the root and the observable-field count, 0 in the subclass, to the base class.
		super(bindingComponent, rootView, localFieldCount);
		this.fixAssetRecyclerView = fixAssetRecyclerView;
	}

	/**
	 * Static Binding Util Declaration
	 */
	@NonNull
	public static ActivityFixassetBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root,
											  boolean attachToRoot) {
		// Delegates using the default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFixassetBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root,
											  boolean attachToRoot,
											  @Nullable Object bindingComponent) {
		// Attaches only if attachToRoot is true; the cast expects this type for activity_fixasset.
		return (ActivityFixassetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fixasset, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityFixassetBinding inflate(@NonNull LayoutInflater inflater) {
		// Produces a parentless tree.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFixassetBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable Object bindingComponent) {
		// Null root with false leaves the root view for the caller to add.
		return (ActivityFixassetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fixasset, null, false, bindingComponent);
	}

	public static ActivityFixassetBinding bind(@NonNull View view) {
		// Wraps a view already inflated from the layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityFixassetBinding bind(@NonNull View view,
										   @Nullable Object bindingComponent) {
		// The cast assumes the view came from activity_fixasset.
		return (ActivityFixassetBinding)bind(bindingComponent, view, R.layout.activity_fixasset);
	}
}
