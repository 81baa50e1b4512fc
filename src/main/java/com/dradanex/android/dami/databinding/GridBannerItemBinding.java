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
 * Binding for R.layout.grid_banner_item. Views with an id are public fields; views that only carry a
 * bound listener are reached through the variables.
 */
public abstract class GridBannerItemBinding extends ViewDataBinding {
  @Bindable
  protected com.dradanex.android.dami.module.find.bean.XRXQueryBanner mBean;

  protected GridBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.dradanex.android.dami.module.find.bean.XRXQueryBanner bean);

  @Nullable
  public com.dradanex.android.dami.module.find.bean.XRXQueryBanner getBean() {
    return mBean;
  }

  @NonNull
  public static GridBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GridBannerItemBinding>inflateInternal(inflater, R.layout.grid_banner_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<GridBannerItemBinding>inflateInternal(inflater, R.layout.grid_banner_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridBannerItemBinding bind(@NonNull View view) {
    return (GridBannerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.grid_banner_item);
  }
}
