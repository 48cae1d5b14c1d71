/*
 * Gives typed access to splash_image_layout, whose only view, splashImg, is also the layout's
 * root, and offers static factories to inflate the layout or bind an existing instance. Overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward to a
 * deprecated overload. That overload calls ViewDataBinding's inflateInternal or bind with this
 * layout's id.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.splash_image_layout.
 */
public abstract class SplashImageLayoutBinding extends ViewDataBinding {
  /**
   * This is the same object that getRoot() returns, because SplashImageLayoutBindingImpl takes it
   * from slot 0, the root.
   */
  @NonNull
  public final ImageView splashImg;

  /**
   * The image is assigned once. _localFieldCount comes in as 0, since nothing observable is
   * watched.
   */
  protected SplashImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView splashImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImg = splashImg;
  }

  @NonNull
  public static SplashImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the caller must add the image to
    // a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SplashImageLayoutBinding>inflateInternal(inflater, R.layout.splash_image_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SplashImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the image is created detached.
    return ViewDataBinding.<SplashImageLayoutBinding>inflateInternal(inflater, R.layout.splash_image_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SplashImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashImageLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Accepts only a view that is the root of splash_image_layout. Any other view fails in the
    // library's lookup or in this cast.
    return (SplashImageLayoutBinding)bind(bindingComponent, view, R.layout.splash_image_layout);
  }
}
