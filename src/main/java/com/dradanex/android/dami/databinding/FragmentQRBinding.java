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
 * Binding for R.layout.fragment_q_r. Views with an id are public fields; views that only carry a
 * bound listener are reached through the variables.
 */
public abstract class FragmentQRBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView qrIcon;

  protected FragmentQRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView qrIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrIcon = qrIcon;
  }

  @NonNull
  public static FragmentQRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentQRBinding>inflateInternal(inflater, R.layout.fragment_q_r, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQRBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<FragmentQRBinding>inflateInternal(inflater, R.layout.fragment_q_r, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQRBinding bind(@NonNull View view) {
    return (FragmentQRBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_q_r);
  }
}
