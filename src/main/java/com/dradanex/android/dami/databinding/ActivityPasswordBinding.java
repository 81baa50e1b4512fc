/*
 * Abstract binding for the password screen's layout: it exposes three password fields and holds
 * the confirm button's click listener as a bindable variable. The subclass finds the views and
 * implements the setter. The static inflate and bind methods build the binding from
 * R.layout.activity_password with DataBindingUtil's default component.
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
 * Binding for R.layout.activity_password. Views with an id are public fields; views that only carry a
 * bound listener are reached through the variables.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  /**
   * Field for entering the password a second time, for checking.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText userCheckPasswordEditText;

  /**
   * Field for the current password.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText userOriginPasswordEditText;

  /**
   * Field for the new password.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText userPasswordEditText;

  /**
   * Written only by the subclass setter, which then notifies the property change and requests a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickSureBt;

  /**
   * The parameters follow alphabetical field order (check, origin, password), and the subclass
   * must pass its slots in that order.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText userCheckPasswordEditText,
      androidx.appcompat.widget.AppCompatEditText userOriginPasswordEditText,
      androidx.appcompat.widget.AppCompatEditText userPasswordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCheckPasswordEditText = userCheckPasswordEditText;
    this.userOriginPasswordEditText = userOriginPasswordEditText;
    this.userPasswordEditText = userPasswordEditText;
  }

  /**
   * Implementations must mark the listener dirty so the next pass attaches it to the button.
   */
  public abstract void setOnClickSureBt(@Nullable View.OnClickListener onClickSureBt);

  @Nullable
  public View.OnClickListener getOnClickSureBt() {
    return mOnClickSureBt;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View view) {
    // The view must be the root of R.layout.activity_password; the result is cast to this type.
    return (ActivityPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_password);
  }
}
