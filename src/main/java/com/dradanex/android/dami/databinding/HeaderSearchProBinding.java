/*
 * Gives typed access to the views of the header_search_pro layout: a title and a value text view
 * each for pay, income and total, all held as final fields. The static inflate overloads build
 * that layout and return its binding, while bind wraps a view that was already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * full form. The class holds no bindable variables, so callers write to the text views directly.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public abstract class HeaderSearchProBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerSearchProIncomeTitle;

  @NonNull
  public final TextView headerSearchProIncomeValue;

  @NonNull
  public final TextView headerSearchProPayTitle;

  @NonNull
  public final TextView headerSearchProPayValue;

  @NonNull
  public final TextView headerSearchProTotalTitle;

  @NonNull
  public final TextView headerSearchProTotalValue;

  protected HeaderSearchProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerSearchProIncomeTitle, TextView headerSearchProIncomeValue,
      TextView headerSearchProPayTitle, TextView headerSearchProPayValue,
      TextView headerSearchProTotalTitle, TextView headerSearchProTotalValue) {
    // The local field count tells the base class how many observable fields to watch; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSearchProIncomeTitle = headerSearchProIncomeTitle;
    this.headerSearchProIncomeValue = headerSearchProIncomeValue;
    this.headerSearchProPayTitle = headerSearchProPayTitle;
    this.headerSearchProPayValue = headerSearchProPayValue;
    this.headerSearchProTotalTitle = headerSearchProTotalTitle;
    this.headerSearchProTotalValue = headerSearchProTotalValue;
  }

  @NonNull
  public static HeaderSearchProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSearchProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates header_search_pro and returns its binding, typed by the type
    // parameter, so the layout must map to this class.
    return ViewDataBinding.<HeaderSearchProBinding>inflateInternal(inflater, R.layout.header_search_pro, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSearchProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSearchProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given parent layout params;
    // the caller must add it somewhere.
    return ViewDataBinding.<HeaderSearchProBinding>inflateInternal(inflater, R.layout.header_search_pro, null, false, component);
  }

  public static HeaderSearchProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSearchProBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of header_search_pro, since the layout id
    // given here selects which binding is built.
    return (HeaderSearchProBinding)bind(component, view, R.layout.header_search_pro);
  }
}
