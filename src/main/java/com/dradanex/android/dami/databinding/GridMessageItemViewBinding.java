/*
 * Declares the binding for the grid_message_item_view layout, which exposes six views (content,
 * date, logo, more button, title and a line view) and no bindable variables. The static inflate
 * overloads create the layout, and the bind overloads wrap an existing view. The versions without
 * a component forward to the deprecated ones using DataBindingUtil's default component. The
 * constructor only stores the views it is given, so callers reach each view through its public
 * final field.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dradanex.android.dami.R;

public abstract class GridMessageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageItemContentView;

  @NonNull
  public final TextView messageItemDateTextView;

  /**
   * A ShapeableImageView from the Material components library, used for the logo.
   */
  @NonNull
  public final ShapeableImageView messageItemLogoView;

  /**
   * The more button is exposed, so callers can attach their own click handling to it.
   */
  @NonNull
  public final AppCompatButton messageItemMoreBt;

  @NonNull
  public final AppCompatTextView messageItemTitleView;

  /**
   * Typed as a plain View, because this element is only used for its bounds and appearance.
   */
  @NonNull
  public final View messageLineView;

  /**
   * Receives the views already located by the subclass, in this order, and stores each one in its
   * final field. The local field count is passed to the superclass unchanged.
   */
  protected GridMessageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageItemContentView, TextView messageItemDateTextView,
      ShapeableImageView messageItemLogoView, AppCompatButton messageItemMoreBt,
      AppCompatTextView messageItemTitleView, View messageLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageItemContentView = messageItemContentView;
    this.messageItemDateTextView = messageItemDateTextView;
    this.messageItemLogoView = messageItemLogoView;
    this.messageItemMoreBt = messageItemMoreBt;
    this.messageItemTitleView = messageItemTitleView;
    this.messageLineView = messageLineView;
  }

  @NonNull
  public static GridMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. root and attachToRoot decide placement,
    // as they do with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridMessageItemViewBinding>inflateInternal(inflater, R.layout.grid_message_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static GridMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the view is returned detached and without layout params from a container.
    return ViewDataBinding.<GridMessageItemViewBinding>inflateInternal(inflater, R.layout.grid_message_item_view, null, false, component);
  }

  @NonNull
  public static GridMessageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridMessageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from grid_message_item_view for the cast to hold.
    return (GridMessageItemViewBinding)bind(component, view, R.layout.grid_message_item_view);
  }
}
