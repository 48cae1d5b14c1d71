/*
 * Gives typed access to the progress bar and wallpaper image of random_wallpaper_layout, and
 * provides the static ways to obtain it: inflate the layout, or bind a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated sibling. That sibling passes this layout's id to
 * ViewDataBinding's inflateInternal or bind. RandomWallpaperLayoutBindingImpl is the subclass that
 * supplies the two views to the constructor.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.random_wallpaper_layout. The root has no field here and is reached through getRoot().
 */
public abstract class RandomWallpaperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView wallpaperImage;

  /**
   * Both views are assigned once and never change. The subclass passes them from its view lookup
   * and gives 0 for _localFieldCount, since the layout watches no observable fields.
   */
  protected RandomWallpaperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ImageView wallpaperImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.wallpaperImage = wallpaperImage;
  }

  @NonNull
  public static RandomWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view, and the caller
    // must add getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RandomWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RandomWallpaperLayoutBinding>inflateInternal(inflater, R.layout.random_wallpaper_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RandomWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RandomWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view is created detached and gets no parent layout params.
    return ViewDataBinding.<RandomWallpaperLayoutBinding>inflateInternal(inflater, R.layout.random_wallpaper_layout, null, false, bindingComponent);
  }

  @NonNull
  public static RandomWallpaperLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RandomWallpaperLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated random_wallpaper_layout. The library maps the view by
    // this layout id, and for any other view the lookup or this cast fails.
    return (RandomWallpaperLayoutBinding)bind(bindingComponent, view, R.layout.random_wallpaper_layout);
  }
}
