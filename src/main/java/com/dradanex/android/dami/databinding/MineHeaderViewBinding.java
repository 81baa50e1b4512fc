/*
 * Gives typed access to the views of the mine_header_view layout: a shapeable image view for an
 * icon and a text view for a nickname. It holds two bindable variables, a MineHeaderBean that
 * supplies what is shown and a click listener. The abstract setters are implemented to store a
 * value and schedule a rebind, and the getters return the last stored value. The static inflate
 * and bind overloads work as in the other bindings, with the component-free forms using
 * DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.mine.model.MineHeaderBean;

public abstract class MineHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView mineHeaderIcon;

  @NonNull
  public final TextView mineHeaderNickname;

  /**
   * Read on each rebind for its url and nickname; a null bean leaves both unset.
   */
  @Bindable
  protected MineHeaderBean mBean;

  /**
   * Attached to the root layout on rebind, so a click anywhere on the header reaches it.
   */
  @Bindable
  protected View.OnClickListener mOnDidClick;

  protected MineHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView mineHeaderIcon, TextView mineHeaderNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineHeaderIcon = mineHeaderIcon;
    this.mineHeaderNickname = mineHeaderNickname;
  }

  /**
   * Changes made to the bean's fields after it is set are not observed; call setBean again to show
   * them.
   */
  public abstract void setBean(@Nullable MineHeaderBean bean);

  @Nullable
  public MineHeaderBean getBean() {
    return mBean;
  }

  public abstract void setOnDidClick(@Nullable View.OnClickListener onDidClick);

  @Nullable
  public View.OnClickListener getOnDidClick() {
    return mOnDidClick;
  }

  @NonNull
  public static MineHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_header_view through inflateInternal, typed as this binding.
    return ViewDataBinding.<MineHeaderViewBinding>inflateInternal(inflater, R.layout.mine_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static MineHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the returned root to a view
    // group.
    return ViewDataBinding.<MineHeaderViewBinding>inflateInternal(inflater, R.layout.mine_header_view, null, false, component);
  }

  public static MineHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of mine_header_view.
    return (MineHeaderViewBinding)bind(component, view, R.layout.mine_header_view);
  }
}
