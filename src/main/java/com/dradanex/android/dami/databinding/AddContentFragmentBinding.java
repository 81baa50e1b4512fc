/*
 * Abstract binding for the add-content layout that holds its recycler view as a final field and
 * creates instances through ViewDataBinding with DataBindingUtil's default component.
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
 * Binding for R.layout.add_content_fragment. The recycler view takes its grid layout manager from the XML.
 */
public abstract class AddContentFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views by AddContentFragmentBindingImpl.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected AddContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AddContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AddContentFragmentBinding>inflateInternal(inflater, R.layout.add_content_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<AddContentFragmentBinding>inflateInternal(inflater, R.layout.add_content_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddContentFragmentBinding bind(@NonNull View view) {
    // Casts the binding found or created for the view under R.layout.add_content_fragment.
    return (AddContentFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_content_fragment);
  }
}
