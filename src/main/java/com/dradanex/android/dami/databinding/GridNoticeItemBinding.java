/*
 * Gives callers a typed handle to the notice grid item layout and exposes its one text view. The
 * handle is built either by inflating R.layout.grid_notice_item or by wrapping a view that was
 * already inflated from it. Each short overload fills in the default component from
 * DataBindingUtil and forwards to the overload that takes an explicit component. That overload
 * passes the layout id to ViewDataBinding.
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

public abstract class GridNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView findNoticeTextView;

  protected GridNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findNoticeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findNoticeTextView = findNoticeTextView;
  }

  @NonNull
  public static GridNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridNoticeItemBinding>inflateInternal(inflater, R.layout.grid_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<GridNoticeItemBinding>inflateInternal(inflater, R.layout.grid_notice_item, null, false, component);
  }

  public static GridNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from grid_notice_item, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (GridNoticeItemBinding)bind(component, view, R.layout.grid_notice_item);
  }
}
