/*
 * Holds final references to eight views of the settings layout: six LinearLayouts, a back TextView
 * and an ImageView. Static inflate and bind methods are tied to R.layout.fragment_setting.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and pass through to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.fragment_setting. The root has no field here and is reached through getRoot().
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout editButtonLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout subscriptionLayout;

  @NonNull
  public final LinearLayout termsLayout;

  /**
   * A subclass passes the views in this name-ordered sequence. Six of them share the LinearLayout
   * type, so the compiler would not catch a swap.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, LinearLayout editButtonLayout, LinearLayout helpLayout, ImageView logoutImg, LinearLayout logoutLayout, LinearLayout notificationLayout, LinearLayout subscriptionLayout, LinearLayout termsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.editButtonLayout = editButtonLayout;
    this.helpLayout = helpLayout;
    this.logoutImg = logoutImg;
    this.logoutLayout = logoutLayout;
    this.notificationLayout = notificationLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.termsLayout = termsLayout;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root is used only for
   * layout parameters, when it is not null.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent using the default component, leaving the root detached.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing fragment_setting view; the result of ViewDataBinding.bind is cast to this
    // type.
    return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
  }
}
