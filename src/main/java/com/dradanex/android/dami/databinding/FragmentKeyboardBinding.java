/*
 * Typed view holder for the fragment_keyboard layout. It exposes eight child views as final fields
 * and keeps two bindable variables, an album-button click listener and a keyboard view model. Its
 * static inflate and bind factories hand the layout resource to ViewDataBinding, which returns the
 * concrete subclass registered for that layout. That subclass implements the two abstract setters
 * and copies the variables onto views. Callers inflate or bind first, then set the variables.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.add.viewmodel.XRXKeyboardViewModel;

public abstract class FragmentKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText keyboardEditText;

  @NonNull
  public final AppCompatImageButton keyboardInvoice;

  @NonNull
  public final View keyboardLineView;

  @NonNull
  public final RecyclerView keyboardListView;

  @NonNull
  public final AppCompatImageView keyboardNoteIcon;

  @NonNull
  public final TextView keyboardNoteText;

  @NonNull
  public final Group keyboardTypeGroup;

  @NonNull
  public final TextView keyboardValueText;

  /**
   * Written by the subclass's setOnClickAlbumBt; the getter below returns the last value set, or
   * null before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClickAlbumBt;

  @Bindable
  protected XRXKeyboardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks; it goes to ViewDataBinding
   * together with the root view.
   */
  protected FragmentKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText keyboardEditText, AppCompatImageButton keyboardInvoice,
      View keyboardLineView, RecyclerView keyboardListView, AppCompatImageView keyboardNoteIcon,
      TextView keyboardNoteText, Group keyboardTypeGroup, TextView keyboardValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardEditText = keyboardEditText;
    this.keyboardInvoice = keyboardInvoice;
    this.keyboardLineView = keyboardLineView;
    this.keyboardListView = keyboardListView;
    this.keyboardNoteIcon = keyboardNoteIcon;
    this.keyboardNoteText = keyboardNoteText;
    this.keyboardTypeGroup = keyboardTypeGroup;
    this.keyboardValueText = keyboardValueText;
  }

  /**
   * Implementations store the listener and schedule a rebind so the invoice button receives it on
   * the next binding pass.
   */
  public abstract void setOnClickAlbumBt(@Nullable View.OnClickListener onClickAlbumBt);

  @Nullable
  public View.OnClickListener getOnClickAlbumBt() {
    return mOnClickAlbumBt;
  }

  public abstract void setViewModel(@Nullable XRXKeyboardViewModel viewModel);

  @Nullable
  public XRXKeyboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, null, false, component);
  }

  public static FragmentKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_keyboard hierarchy.
    return (FragmentKeyboardBinding)bind(component, view, R.layout.fragment_keyboard);
  }
}
