/*
 * Declares the binding type for the fragment_add layout and three static factories that create it,
 * all using the default DataBindingComponent. Two factories inflate a new view tree, and bind
 * attaches to a view already inflated from that layout.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

/**
 * Binding for R.layout.fragment_add. The layout has no ids and no variables.
 */
public abstract class FragmentAddBinding extends ViewDataBinding {
  protected FragmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to it.
    return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_add.
    return (FragmentAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add);
  }
}
