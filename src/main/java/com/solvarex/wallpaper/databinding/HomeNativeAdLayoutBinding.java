/*
 * Exposes the three views of the home native ad layout (the ad view, its media view and its
 * headline) and offers the static ways to get the binding. Each inflate overload reaches
 * inflateInternal with R.layout.home_native_ad_layout, filling in DataBindingUtil's default
 * component when none is given. The bind overloads cast the base result for an existing view.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.home_native_ad_layout.
 */
public abstract class HomeNativeAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * The NativeAdView is the layout's root, the same view the subclass reads from slot 0.
   */
  @NonNull
  public final NativeAdView adView;

  /**
   * Views arrive in the parameter order headline, media, ad view; the subclass passes 0 for
   * _localFieldCount.
   */
  protected HomeNativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adHeadline, MediaView adMedia, NativeAdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
  }

  /**
   * root supplies the layout parameters for the new tree; only when attachToRoot is true is the
   * tree also added to it.
   */
  @NonNull
  public static HomeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeNativeAdLayoutBinding>inflateInternal(inflater, R.layout.home_native_ad_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeNativeAdLayoutBinding>inflateInternal(inflater, R.layout.home_native_ad_layout, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated home_native_ad_layout tree, using the default component.
   */
  @NonNull
  public static HomeNativeAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNativeAdLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (HomeNativeAdLayoutBinding)bind(bindingComponent, view, R.layout.home_native_ad_layout);
  }
}
