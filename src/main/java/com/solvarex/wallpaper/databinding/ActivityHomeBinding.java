/*
 * Gives final typed fields for the seventeen views of activity_home: nine TextViews, two plain
 * Views, a FrameLayout, a LinearLayout, a RecyclerView, a MaterialButton, an ImageView, and the
 * ConstraintLayout root itself as parentLayout. The other bindings keep their root private. Static
 * factories inflate the layout or attach to an already inflated view, and each overload without a
 * component reads DataBindingUtil.getDefaultComponent() before forwarding to the deprecated
 * overload that calls ViewDataBinding.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView home;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView menu;

  @NonNull
  public final LinearLayout myDrawer;

  @NonNull
  public final RecyclerView navigationDrawerRv;

  /**
   * overlay and underline are typed as plain View, so anything beyond View's own methods needs a
   * cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView recently;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final View underline;

  /**
   * Arguments run in alphabetical order of the field names; with nine TextViews in the list, a
   * subclass that misorders them still compiles but wires the wrong views.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView category, TextView closeBtn, FrameLayout frameLayout, TextView home, MaterialButton loginBtn, TextView menu, LinearLayout myDrawer, RecyclerView navigationDrawerRv, View overlay, ConstraintLayout parentLayout, ImageView profileImg, TextView recently, TextView searchBtn, TextView settingBtn, TextView star, TextView textTv, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.closeBtn = closeBtn;
    this.frameLayout = frameLayout;
    this.home = home;
    this.loginBtn = loginBtn;
    this.menu = menu;
    this.myDrawer = myDrawer;
    this.navigationDrawerRv = navigationDrawerRv;
    this.overlay = overlay;
    this.parentLayout = parentLayout;
    this.profileImg = profileImg;
    this.recently = recently;
    this.searchBtn = searchBtn;
    this.settingBtn = settingBtn;
    this.star = star;
    this.textTv = textTv;
    this.underline = underline;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_home into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false produce a detached view suited to an activity's content.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding already tagged on the view, or builds one; the cast relies on the layout
    // id selecting this class.
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
