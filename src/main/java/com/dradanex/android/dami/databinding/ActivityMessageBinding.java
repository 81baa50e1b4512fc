/*
 * Abstract binding for the message screen's layout, exposing the swipe-refresh container and the
 * list inside it as public fields. The subclass finds both views and passes them to the
 * constructor, which stores them once. The static inflate and bind methods create the binding from
 * R.layout.activity_message, always with DataBindingUtil's default component.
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
 * Binding for R.layout.activity_message. Views with an id are public fields; views that only carry a
 * bound listener are reached through the variables.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * List view inside the refresh container; final and set once by the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageListView;

  /**
   * Pull-to-refresh container around the list.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout messageSwipeRefresh;

  /**
   * The list comes before the refresh layout in this parameter order, and the subclass casts its
   * slots to match.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView messageListView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout messageSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageListView = messageListView;
    this.messageSwipeRefresh = messageSwipeRefresh;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    // The view must come from R.layout.activity_message; the result is cast to this type.
    return (ActivityMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message);
  }
}
