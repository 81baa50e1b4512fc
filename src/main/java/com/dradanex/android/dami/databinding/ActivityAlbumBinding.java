/*
 * Declares the album screen binding. It exposes only the recycler view and has no bindable
 * variables. Both inflate overloads inflate R.layout.activity_album through inflateInternal with
 * the default component. bind wraps a view of that layout that is already inflated.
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
 * Binding for R.layout.activity_album. The recycler view takes its grid layout manager from the XML.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView albumRecyclerView;

  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView albumRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecyclerView = albumRecyclerView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root is added to the parent. With false, the parent only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_album, or the lookup cannot yield this
    // type.
    return (ActivityAlbumBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_album);
  }
}
