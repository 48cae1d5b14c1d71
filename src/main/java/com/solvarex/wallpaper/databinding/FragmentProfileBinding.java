/*
 * Gives named access to nine views of the profile layout: six LinearLayout rows, a back TextView,
 * a profile ImageView and a logout MaterialButton. Static inflate and bind entry points serve
 * R.layout.fragment_profile. The overloads without a component obtain
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so each path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

import com.google.android.material.button.MaterialButton;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.fragment_profile. The root has no field here and is reached through getRoot().
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final LinearLayout profileSettingLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Six arguments share the LinearLayout type, so only their position in this name-ordered list
   * tells them apart. Each is stored once in a final field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aboutLayout, TextView backBtn, LinearLayout contactLayout, LinearLayout favLayout, MaterialButton logoutBtn, LinearLayout privacyLayout, ImageView profileImg, LinearLayout profileSettingLayout, LinearLayout shareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.backBtn = backBtn;
    this.contactLayout = contactLayout;
    this.favLayout = favLayout;
    this.logoutBtn = logoutBtn;
    this.privacyLayout = privacyLayout;
    this.profileImg = profileImg;
    this.profileSettingLayout = profileSettingLayout;
    this.shareLayout = shareLayout;
  }

  /**
   * Forwards to the component overload using the default component; with attachToRoot true, the
   * result is added to root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Suits callers that have no parent yet: the view is inflated detached, as if root were null and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_profile, using the default component.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
