/*
 * Abstract binding for the fragment_input2 layout, which exposes no child views and holds one
 * bindable click listener. The static inflate and bind factories create the binding from the
 * layout or attach it to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take one.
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

public abstract class FragmentInput2Binding extends ViewDataBinding {
  /**
   * Set through the subclass's setOnClickTest and read back by getOnClickTest.
   */
  @Bindable
  protected View.OnClickListener mOnClickTest;

  /**
   * Takes only the root and the local field count, because no child views are stored as fields.
   */
  protected FragmentInput2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickTest(@Nullable View.OnClickListener onClickTest);

  @Nullable
  public View.OnClickListener getOnClickTest() {
    return mOnClickTest;
  }

  @NonNull
  public static FragmentInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_input2 and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentInput2Binding>inflateInternal(inflater, R.layout.fragment_input2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view to a container.
    return ViewDataBinding.<FragmentInput2Binding>inflateInternal(inflater, R.layout.fragment_input2, null, false, component);
  }

  @NonNull
  public static FragmentInput2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInput2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_input2 for this cast to succeed.
    return (FragmentInput2Binding)bind(component, view, R.layout.fragment_input2);
  }
}
