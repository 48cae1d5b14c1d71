/*
 * Gives final typed access to the MaterialButton, ProgressBar, ViewPager2 and CheckBox of
 * activity_main, and creates instances by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which makes
 * the ViewDataBinding call.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.activity_main. The root has no field here and is reached through getRoot().
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton exploreBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 splashPager;

  @NonNull
  public final CheckBox termsCheckbox;

  /**
   * The four views differ in type, so the subclass must pass them in this order (exploreBtn,
   * progressBar, splashPager, termsCheckbox) or the call won't compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton exploreBtn, ProgressBar progressBar, ViewPager2 splashPager, CheckBox termsCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreBtn = exploreBtn;
    this.progressBar = progressBar;
    this.splashPager = splashPager;
    this.termsCheckbox = termsCheckbox;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_main, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is sound only for views inflated from activity_main, since the layout id fixes the
    // binding class.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
