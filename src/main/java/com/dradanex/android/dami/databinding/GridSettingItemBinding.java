/*
 * Gives callers a typed handle to the setting grid item layout. It holds the item's background
 * view and text view, plus two bindable values: a SettingBean and a click listener. The setters
 * are abstract, so the concrete class can mark each value dirty and schedule a rebind. The getters
 * return whatever was last stored, which is null until a setter runs. The inflate and bind
 * overloads resolve a default component and forward to ViewDataBinding with
 * R.layout.grid_setting_item.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.setting.model.SettingBean;

public abstract class GridSettingItemBinding extends ViewDataBinding {
  @Bindable
  protected SettingBean mBean;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  @NonNull
  public final View settingItemBgView;

  @NonNull
  public final TextView settingItemText;

  protected GridSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View settingItemBgView, TextView settingItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItemBgView = settingItemBgView;
    this.settingItemText = settingItemText;
  }

  /**
   * The concrete class stores the value, marks it dirty and requests a rebind, so the text
   * refreshes on the next pass instead of right away.
   */
  public abstract void setBean(@Nullable SettingBean bean);

  @Nullable
  public SettingBean getBean() {
    return mBean;
  }

  /**
   * Same pattern as setBean, but the change affects only the root's click listener.
   */
  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  @NonNull
  public static GridSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one without a parent both pass the layout id to inflateInternal, which
    // returns the typed binding.
    return ViewDataBinding.<GridSettingItemBinding>inflateInternal(inflater, R.layout.grid_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<GridSettingItemBinding>inflateInternal(inflater, R.layout.grid_setting_item, null, false, component);
  }

  public static GridSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from grid_setting_item.
    return (GridSettingItemBinding)bind(component, view, R.layout.grid_setting_item);
  }
}
