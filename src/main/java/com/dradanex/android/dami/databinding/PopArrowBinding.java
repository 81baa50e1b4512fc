/*
 * Gives typed access to the views of the pop_arrow layout: an arrow image view, a LinearLayout and
 * two text views, each held as a final field. There are no bindable variables, so callers set
 * content on these views themselves. The static inflate overloads create the layout with its
 * binding, bind wraps a view already inflated from it, and the forms without a component use
 * DataBindingUtil's default component.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public abstract class PopArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popIvArrow;

  @NonNull
  public final LinearLayout popL;

  @NonNull
  public final TextView popTv1;

  @NonNull
  public final TextView popTv2;

  protected PopArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popIvArrow, LinearLayout popL, TextView popTv1, TextView popTv2) {
    // The subclass passes 0 as the local field count because nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.popIvArrow = popIvArrow;
    this.popL = popL;
    this.popTv1 = popTv1;
    this.popTv2 = popTv2;
  }

  @NonNull
  public static PopArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_arrow through inflateInternal and returns it typed as this binding.
    return ViewDataBinding.<PopArrowBinding>inflateInternal(inflater, R.layout.pop_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static PopArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is detached and gets no parent layout params.
    return ViewDataBinding.<PopArrowBinding>inflateInternal(inflater, R.layout.pop_arrow, null, false, component);
  }

  public static PopArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of pop_arrow for this binding to be selected.
    return (PopArrowBinding)bind(component, view, R.layout.pop_arrow);
  }
}
