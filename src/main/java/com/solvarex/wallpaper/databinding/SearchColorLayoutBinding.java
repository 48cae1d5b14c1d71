/*
 * Holds the color swatch view and text view of search_color_layout, and offers static factories to
 * inflate the layout or bind an existing view of it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to a deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with the layout id. SearchColorLayoutBindingImpl fills
 * both fields through the constructor.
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

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.search_color_layout. The root has no field here and is reached through getRoot().
 */
public abstract class SearchColorLayoutBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View colorImage;

  @NonNull
  public final TextView textTv;

  /**
   * The fields are set once from the subclass's lookup. _localFieldCount arrives as 0, since no
   * observable data is tracked.
   */
  protected SearchColorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View colorImage, TextView textTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImage = colorImage;
    this.textTv = textTv;
  }

  @NonNull
  public static SearchColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchColorLayoutBinding>inflateInternal(inflater, R.layout.search_color_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and stays detached.
    return ViewDataBinding.<SearchColorLayoutBinding>inflateInternal(inflater, R.layout.search_color_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SearchColorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchColorLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of search_color_layout. The library resolves it by layout id, and
    // any other view fails in that lookup or in this cast.
    return (SearchColorLayoutBinding)bind(bindingComponent, view, R.layout.search_color_layout);
  }
}
