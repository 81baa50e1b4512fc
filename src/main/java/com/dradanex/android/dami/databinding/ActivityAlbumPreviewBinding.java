/*
 * Declares the album preview binding. It exposes the title text view and the preview list as
 * public fields and keeps a bindable listener for the back button, whose setter the subclass
 * implements. Both inflate overloads inflate R.layout.activity_album_preview with the default
 * component. bind wraps a view of that layout that is already inflated.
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
 * Binding for R.layout.activity_album_preview. Views with an id are public fields; the back
 * button is reached through its listener variable.
 */
public abstract class ActivityAlbumPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView albumPreviewTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView previewRv;

  /**
   * This is null until the setter runs, and the getter returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnDidClickBackBt;

  protected ActivityAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView albumPreviewTv,
      androidx.recyclerview.widget.RecyclerView previewRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumPreviewTv = albumPreviewTv;
    this.previewRv = previewRv;
  }

  /**
   * The implementation stores the listener and marks it dirty, so the next rebind sets it on the
   * back button.
   */
  public abstract void setOnDidClickBackBt(@Nullable View.OnClickListener onDidClickBackBt);

  @Nullable
  public View.OnClickListener getOnDidClickBackBt() {
    return mOnDidClickBackBt;
  }

  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root is added to the parent. With false, the parent only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityAlbumPreviewBinding>inflateInternal(inflater, R.layout.activity_album_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<ActivityAlbumPreviewBinding>inflateInternal(inflater, R.layout.activity_album_preview, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumPreviewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_album_preview, or the lookup cannot yield
    // this type.
    return (ActivityAlbumPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_album_preview);
  }
}
