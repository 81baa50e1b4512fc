/*
 * Abstract binding for the main layout, which holds the fragment container and five bottom-bar
 * image views as public fields. The concrete subclass finds those views and passes them to the
 * constructor, which stores them once. The static inflate and bind methods create the binding from
 * R.layout.activity_main or attach it to an existing view. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.dradanex.android.dami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.R;

/**
 * Binding for activity_main: the fragment container and the five bottom-bar icons. No variables;
 * the tab clicks are android:onClick handlers of the activity.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatImageView findImageView;

  @NonNull
  public final AppCompatImageView homeImageView;

  @NonNull
  public final AppCompatImageView mineImageView;

  /**
   * Frame that hosts the screen's fragments; it is reached by its id, not through a binding
   * expression.
   */
  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final AppCompatImageView stImageView;

  /**
   * The parameters are in alphabetical order of field name, so the subclass must pass its slots in
   * this same order: add, find, home, mine, navHost, st.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addImageView, AppCompatImageView findImageView,
      AppCompatImageView homeImageView, AppCompatImageView mineImageView,
      FrameLayout navHostFragment, AppCompatImageView stImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
    this.findImageView = findImageView;
    this.homeImageView = homeImageView;
    this.mineImageView = mineImageView;
    this.navHostFragment = navHostFragment;
    this.stImageView = stImageView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used to resolve the layout parameters of the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view to a hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_main; the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
