/*
 * Abstract binding for fragment_input that exposes a title, an edit text, and confirm and cancel
 * buttons as final fields. It also holds two bindable click listeners for the buttons. Subclasses
 * implement the setters so that a new listener marks state dirty and is applied on the next
 * binding pass, and the getters return the stored fields. The static inflate and bind methods
 * create the binding from the layout or attach it to an existing view, with the overloads without
 * a component passing the default component to the deprecated ones.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

public abstract class FragmentInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fragmentInputCancelBt;

  @NonNull
  public final AppCompatEditText fragmentInputEditText;

  @NonNull
  public final AppCompatButton fragmentInputSureBt;

  @NonNull
  public final TextView fragmentInputTitle;

  /**
   * Written by setOnClickSureBt and read by getOnClickSureBt, and may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickSureBt;

  /**
   * Written by setOnClickCancelBt and read by getOnClickCancelBt, and may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickCancelBt;

  /**
   * The four views come already located by the subclass and are stored as given, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fragmentInputCancelBt, AppCompatEditText fragmentInputEditText,
      AppCompatButton fragmentInputSureBt, TextView fragmentInputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInputCancelBt = fragmentInputCancelBt;
    this.fragmentInputEditText = fragmentInputEditText;
    this.fragmentInputSureBt = fragmentInputSureBt;
    this.fragmentInputTitle = fragmentInputTitle;
  }

  /**
   * Implementations put this listener on fragmentInputSureBt at the next rebind.
   */
  public abstract void setOnClickSureBt(@Nullable View.OnClickListener onClickSureBt);

  /**
   * Implementations put this listener on fragmentInputCancelBt at the next rebind.
   */
  public abstract void setOnClickCancelBt(@Nullable View.OnClickListener onClickCancelBt);

  @Nullable
  public View.OnClickListener getOnClickSureBt() {
    return mOnClickSureBt;
  }

  @Nullable
  public View.OnClickListener getOnClickCancelBt() {
    return mOnClickCancelBt;
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_input and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, null, false, component);
  }

  @NonNull
  public static FragmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_input for this cast to succeed.
    return (FragmentInputBinding)bind(component, view, R.layout.fragment_input);
  }
}
