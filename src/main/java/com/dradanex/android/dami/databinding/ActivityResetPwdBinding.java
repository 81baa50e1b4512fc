/*
 * Abstract binding for the reset-password layout. It holds the phone, captcha and new-password
 * inputs and the captcha and submit buttons as final fields, plus three bindable variables that a
 * subclass turns into view updates. The static inflate and bind methods create or look up an
 * instance through ViewDataBinding and DataBindingUtil with the default component, and the
 * concrete type returned is chosen there. Setters are abstract so the subclass can mark its dirty
 * bits and schedule a rebind, while the getters only read the protected fields.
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
 * Binding for R.layout.activity_reset_pwd. Views with an id are public fields; views that only carry a
 * bound listener are reached through the variables.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton resetCaptchaBt;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText resetCaptchaEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText resetNewPwdEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText resetPhoneEt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton resetSubmitBt;

  /**
   * Null until setOnClickCaptchaBt runs. ActivityResetPwdBindingImpl copies it onto resetCaptchaBt
   * when bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClickCaptchaBt;

  /**
   * Null until setOnClickSubmitBt runs. ActivityResetPwdBindingImpl copies it onto resetSubmitBt.
   */
  @Bindable
  protected View.OnClickListener mOnClickSubmitBt;

  /**
   * Only stored. In ActivityResetPwdBindingImpl, setting it marks no dirty bit and changes no
   * view.
   */
  @Bindable
  protected com.dradanex.android.dami.module.userInfo.viewModel.ResetPwdViewModel mViewModel;

  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton resetCaptchaBt,
      com.google.android.material.textfield.TextInputEditText resetCaptchaEt,
      com.google.android.material.textfield.TextInputEditText resetNewPwdEt,
      com.google.android.material.textfield.TextInputEditText resetPhoneEt,
      androidx.appcompat.widget.AppCompatButton resetSubmitBt) {
    // ViewDataBinding sizes its table of observed fields from the local field count. The views
    // arrive already mapped and cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.resetCaptchaBt = resetCaptchaBt;
    this.resetCaptchaEt = resetCaptchaEt;
    this.resetNewPwdEt = resetNewPwdEt;
    this.resetPhoneEt = resetPhoneEt;
    this.resetSubmitBt = resetSubmitBt;
  }

  public abstract void setOnClickCaptchaBt(@Nullable View.OnClickListener onClickCaptchaBt);

  @Nullable
  public View.OnClickListener getOnClickCaptchaBt() {
    return mOnClickCaptchaBt;
  }

  public abstract void setOnClickSubmitBt(@Nullable View.OnClickListener onClickSubmitBt);

  @Nullable
  public View.OnClickListener getOnClickSubmitBt() {
    return mOnClickSubmitBt;
  }

  /**
   * Abstract so the subclass decides what a new view model triggers. Its getter returns whatever
   * was last passed here, including null.
   */
  public abstract void setViewModel(@Nullable com.dradanex.android.dami.module.userInfo.viewModel.ResetPwdViewModel viewModel);

  @Nullable
  public com.dradanex.android.dami.module.userInfo.viewModel.ResetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root, if given,
    // only supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root apply only once it is attached.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    // Finds or creates the binding for an already inflated view of this layout. The cast holds
    // because the lookup is keyed by R.layout.activity_reset_pwd.
    return (ActivityResetPwdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_pwd);
  }
}
