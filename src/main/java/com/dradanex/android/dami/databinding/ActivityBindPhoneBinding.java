/*
 * Declares the typed handle to the bind_phone layout: two TextInputEditText fields and two
 * AppCompatButton views, plus two listener fields. Subclasses implement setOnClickCaptchaBt and
 * setOnClickSubmitBt to store each listener, and the getters return the stored fields. Every
 * static inflate and bind overload resolves R.layout.activity_bind_phone. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton resetCaptchaBt;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText resetCaptchaEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText resetPhoneEt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton resetSubmitBt;

  /**
   * Both listener fields stay null until their abstract setters run, and the getters return them
   * as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickCaptchaBt;

  @Bindable
  protected View.OnClickListener mOnClickSubmitBt;

  /**
   * The views arrive already located by the subclass, in this parameter order, and stay fixed for
   * the binding's lifetime.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton resetCaptchaBt,
      com.google.android.material.textfield.TextInputEditText resetCaptchaEt,
      com.google.android.material.textfield.TextInputEditText resetPhoneEt,
      androidx.appcompat.widget.AppCompatButton resetSubmitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetCaptchaBt = resetCaptchaBt;
    this.resetCaptchaEt = resetCaptchaEt;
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
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.activity_bind_phone. The deprecated
   * overload casts the library's result to this type.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
