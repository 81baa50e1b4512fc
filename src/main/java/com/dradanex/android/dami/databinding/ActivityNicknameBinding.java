/*
 * Abstract binding for the nickname screen's layout: it exposes the name field and holds the
 * submit button's click listener as a bindable variable. The subclass implements the setter and
 * attaches the listener to the button. The static inflate and bind methods build the binding from
 * R.layout.activity_nickname with DataBindingUtil's default component.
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
 * Binding for R.layout.activity_nickname. Views with an id are public fields; views that only carry a
 * bound listener are reached through the variables.
 */
public abstract class ActivityNicknameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText userNameEditText;

  /**
   * Written only by the subclass setter, which then notifies the property change and requests a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickSubmitBt;

  /**
   * The edit text arrives already found by the subclass, from its id.
   */
  protected ActivityNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText userNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameEditText = userNameEditText;
  }

  /**
   * Implementations must mark the listener dirty so the next pass reattaches it.
   */
  public abstract void setOnClickSubmitBt(@Nullable View.OnClickListener onClickSubmitBt);

  @Nullable
  public View.OnClickListener getOnClickSubmitBt() {
    return mOnClickSubmitBt;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View view) {
    // The view must be the root of R.layout.activity_nickname; the result is cast to this type.
    return (ActivityNicknameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_nickname);
  }
}
