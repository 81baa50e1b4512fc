/*
 * Declares the typed handle for the activity_login layout: seven views with ids are exposed as
 * final fields, and three click listeners plus a LoginViewModel are held as bindable variables
 * whose setters are left abstract for the generated subclass. Every inflate and bind overload
 * passes R.layout.activity_login to ViewDataBinding.inflateInternal or bind, supplying the default
 * binding component when none is given. Callers therefore receive the concrete subclass the
 * library maps to that layout.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;
import com.dradanex.android.dami.module.login.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for activity_login. The three click listeners go to their buttons; viewModel is read by
 * the WeChat and "more" buttons when they are clicked.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginCodeButton;

  @NonNull
  public final TextView loginExLoginBt;

  @NonNull
  public final ProgressBar loginLoadingView;

  @NonNull
  public final TextInputEditText userCodeEditText;

  @NonNull
  public final TextInputLayout userCodeLayout;

  @NonNull
  public final Button userGetCodeBt;

  @NonNull
  public final EditText userNameEditText;

  /**
   * Null until setOnClickCodeLoginBt runs; the getter below returns this stored value.
   */
  @Bindable
  protected View.OnClickListener mOnClickCodeLoginBt;

  @Bindable
  protected View.OnClickListener mOnClickFetchCodeBt;

  @Bindable
  protected View.OnClickListener mOnClickExLoginTypeBt;

  /**
   * Holds the view model last passed to setViewModel; it is null until then, and the getter hands
   * back this same reference.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order; each is stored once in a final field,
   * so a view cannot be swapped after construction.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginCodeButton, TextView loginExLoginBt, ProgressBar loginLoadingView,
      TextInputEditText userCodeEditText, TextInputLayout userCodeLayout, Button userGetCodeBt,
      EditText userNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCodeButton = loginCodeButton;
    this.loginExLoginBt = loginExLoginBt;
    this.loginLoadingView = loginLoadingView;
    this.userCodeEditText = userCodeEditText;
    this.userCodeLayout = userCodeLayout;
    this.userGetCodeBt = userGetCodeBt;
    this.userNameEditText = userNameEditText;
  }

  public abstract void setOnClickCodeLoginBt(@Nullable View.OnClickListener onClickCodeLoginBt);

  @Nullable
  public View.OnClickListener getOnClickCodeLoginBt() {
    return mOnClickCodeLoginBt;
  }

  public abstract void setOnClickFetchCodeBt(@Nullable View.OnClickListener onClickFetchCodeBt);

  @Nullable
  public View.OnClickListener getOnClickFetchCodeBt() {
    return mOnClickFetchCodeBt;
  }

  public abstract void setOnClickExLoginTypeBt(@Nullable View.OnClickListener onClickExLoginTypeBt);

  @Nullable
  public View.OnClickListener getOnClickExLoginTypeBt() {
    return mOnClickExLoginTypeBt;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the usual form for an activity that passes getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view already inflated from activity_login, this wraps it instead of inflating again.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here and handed straight to ViewDataBinding.bind along with
   * the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
