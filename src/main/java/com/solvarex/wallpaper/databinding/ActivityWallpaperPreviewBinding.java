/*
 * Declares typed fields for the views of R.layout.activity_wallpaper_preview, plus static entry
 * points that produce them. Each inflate overload inflates the layout, and each bind overload
 * wraps a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads that take one.
 * Every field is final and set once by the constructor, which a concrete subclass calls after it
 * has mapped the views.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.activity_wallpaper_preview.
 */
public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView crownImg;

  @NonNull
  public final TextView crownText;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final ImageView likeAnimImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeText;

  /**
   * This is the root view of the layout. ActivityWallpaperPreviewBindingImpl fills it from slot 0
   * instead of keeping a separate root field.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView setWallpaperImg;

  @NonNull
  public final TextView shareImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only assigns the views the subclass found. _localFieldCount goes to ViewDataBinding, which
   * sizes its observable-field tracking from it; ActivityWallpaperPreviewBindingImpl passes 0.
   */
  protected ActivityWallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ConstraintLayout constraintLayout4, ImageView crownImg, TextView crownText, TextView dateTv, ImageView favImg, ImageView likeAnimImg, ImageView likeImg, TextView likeText, MotionLayout motionLayout, TextView setWallpaperImg, TextView shareImg, TextView timeTv, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.constraintLayout4 = constraintLayout4;
    this.crownImg = crownImg;
    this.crownText = crownText;
    this.dateTv = dateTv;
    this.favImg = favImg;
    this.likeAnimImg = likeAnimImg;
    this.likeImg = likeImg;
    this.likeText = likeText;
    this.motionLayout = motionLayout;
    this.setWallpaperImg = setWallpaperImg;
    this.shareImg = shareImg;
    this.timeTv = timeTv;
    this.viewPager = viewPager;
  }

  /**
   * The parent and attachToRoot are passed through unchanged, and only the component comes from
   * DataBindingUtil's default.
   */
  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout into root and attaches it only when attachToRoot is
    // true. It returns the binding created for the inflated tree, cast to this type.
    return ViewDataBinding.<ActivityWallpaperPreviewBinding>inflateInternal(inflater, R.layout.activity_wallpaper_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so this is the same as calling the four-argument form with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view comes back unattached, and no parent layout params
    // are applied to its root.
    return ViewDataBinding.<ActivityWallpaperPreviewBinding>inflateInternal(inflater, R.layout.activity_wallpaper_preview, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding bind(@NonNull View view) {
    // view should be the root of R.layout.activity_wallpaper_preview, because the lookup below is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding class for the layout id and maps the given view.
    // The cast holds only when that layout matches.
    return (ActivityWallpaperPreviewBinding)bind(bindingComponent, view, R.layout.activity_wallpaper_preview);
  }
}
