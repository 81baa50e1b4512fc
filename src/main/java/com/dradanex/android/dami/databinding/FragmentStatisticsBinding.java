/*
 * Declares the binding type for the fragment_statistics layout, with the rank_list_view
 * RecyclerView and a title TextView as final fields and one bindable click listener, onClickMenu.
 * The getter returns the protected field while the setter is abstract, leaving the concrete
 * subclass to store the listener and apply it. Static factories inflate the layout or attach to an
 * existing view using the default DataBindingComponent.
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
 * Binding for R.layout.fragment_statistics. The title text takes the menu listener and anchors the popup.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rankListView;

  @NonNull
  public final android.widget.TextView stTitleViewText;

  @Bindable
  protected View.OnClickListener mOnClickMenu;

  /**
   * The two views are stored in final fields; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rankListView,
      android.widget.TextView stTitleViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankListView = rankListView;
    this.stTitleViewText = stTitleViewText;
  }

  public abstract void setOnClickMenu(@Nullable View.OnClickListener onClickMenu);

  @Nullable
  public View.OnClickListener getOnClickMenu() {
    return mOnClickMenu;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_statistics.
    return (FragmentStatisticsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_statistics);
  }
}
