/*
 * Declares the binding type for the fragment_tips layout: the tipsTv TextView as a final field and
 * two bindable click listeners, didClickAgree and didClickRefuse. Each listener has a getter
 * returning its protected field and an abstract setter, so the concrete subclass stores values and
 * refreshes the views. Static factories inflate the layout or bind an existing view with the
 * default DataBindingComponent.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

/**
 * Binding for R.layout.fragment_tips. Views with an id are public fields; views that only carry a
 * bound listener are reached through the variables.
 */
public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tipsTv;

  @Bindable
  protected View.OnClickListener mDidClickAgree;

  @Bindable
  protected View.OnClickListener mDidClickRefuse;

  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsTv = tipsTv;
  }

  public abstract void setDidClickAgree(@Nullable View.OnClickListener didClickAgree);

  @Nullable
  public View.OnClickListener getDidClickAgree() {
    return mDidClickAgree;
  }

  public abstract void setDidClickRefuse(@Nullable View.OnClickListener didClickRefuse);

  @Nullable
  public View.OnClickListener getDidClickRefuse() {
    return mDidClickRefuse;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_tips.
    return (FragmentTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tips);
  }
}
