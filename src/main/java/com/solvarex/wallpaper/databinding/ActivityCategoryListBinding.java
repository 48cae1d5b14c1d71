/*
 * Exposes the twelve id-bearing views of activity_category_list as final typed fields: two
 * FrameLayouts, two ImageViews, four TextViews, a MotionLayout, a LinearLayout, a ProgressBar and
 * a ViewPager2. Static factories either inflate the layout or attach to a view already inflated
 * from it. Every overload without a component argument reads DataBindingUtil.getDefaultComponent()
 * and hands off to the deprecated overload that takes one, which alone calls into ViewDataBinding.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.activity_category_list. The root has no field here and is reached through getRoot().
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout adViewContainer2;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView searchBtn;

  /**
   * setWallpaperImg and shareImg are typed TextView, not ImageView, so image calls need the view's
   * real type.
   */
  @NonNull
  public final TextView setWallpaperImg;

  @NonNull
  public final TextView shareImg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters run in alphabetical order of the field names, not in layout slot order; the
   * subclass must pass views in exactly this order, and same-typed neighbours such as the two
   * FrameLayouts would compile even if swapped.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adViewContainer, FrameLayout adViewContainer2, ImageView favImg, ImageView likeImg, TextView likeText, MotionLayout motionLayout, LinearLayout noDataLayout, ProgressBar progressBar2, TextView searchBtn, TextView setWallpaperImg, TextView shareImg, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.adViewContainer2 = adViewContainer2;
    this.favImg = favImg;
    this.likeImg = likeImg;
    this.likeText = likeText;
    this.motionLayout = motionLayout;
    this.noDataLayout = noDataLayout;
    this.progressBar2 = progressBar2;
    this.searchBtn = searchBtn;
    this.setWallpaperImg = setWallpaperImg;
    this.shareImg = shareImg;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_category_list, joining root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is sound only for views inflated from activity_category_list, since the layout id
    // picks the binding class.
    return (ActivityCategoryListBinding)bind(bindingComponent, view, R.layout.activity_category_list);
  }
}
