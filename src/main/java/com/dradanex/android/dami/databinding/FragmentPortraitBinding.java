/*
 * Typed view holder for the fragment_portrait layout. It exposes four child views and keeps two
 * bindable click listeners, one for a confirm button and one for a cancel button. Static inflate
 * and bind factories pass R.layout.fragment_portrait to ViewDataBinding. The concrete subclass
 * implements both setters and attaches the listeners to buttons that are not exposed as fields
 * here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dradanex.android.dami.R;

public abstract class FragmentPortraitBinding extends ViewDataBinding {
  @NonNull
  public final View portraitBackView;

  @NonNull
  public final View portraitLineView;

  @NonNull
  public final RecyclerView portraitRecyclerView;

  @NonNull
  public final ShapeableImageView portraitSelectIcon;

  /**
   * Written by setOnClickSureBt; the getter returns null until it is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickSureBt;

  /**
   * Written by setOnClickCancelBt; the getter returns null until it is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickCancelBt;

  /**
   * The two buttons are not constructor parameters; the subclass keeps them in its own fields.
   */
  protected FragmentPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View portraitBackView, View portraitLineView, RecyclerView portraitRecyclerView,
      ShapeableImageView portraitSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitBackView = portraitBackView;
    this.portraitLineView = portraitLineView;
    this.portraitRecyclerView = portraitRecyclerView;
    this.portraitSelectIcon = portraitSelectIcon;
  }

  /**
   * Implementations mark the listener dirty and request a rebind; the button updates on the next
   * binding pass, not immediately.
   */
  public abstract void setOnClickSureBt(@Nullable View.OnClickListener onClickSureBt);

  @Nullable
  public View.OnClickListener getOnClickSureBt() {
    return mOnClickSureBt;
  }

  /**
   * Like setOnClickSureBt, but for the cancel listener and its own dirty bit.
   */
  public abstract void setOnClickCancelBt(@Nullable View.OnClickListener onClickCancelBt);

  @Nullable
  public View.OnClickListener getOnClickCancelBt() {
    return mOnClickCancelBt;
  }

  @NonNull
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FragmentPortraitBinding>inflateInternal(inflater, R.layout.fragment_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPortraitBinding>inflateInternal(inflater, R.layout.fragment_portrait, null, false, component);
  }

  public static FragmentPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_portrait hierarchy.
    return (FragmentPortraitBinding)bind(component, view, R.layout.fragment_portrait);
  }
}
