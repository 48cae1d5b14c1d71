/*
 * Holds typed references to the image, lock row and text views of R.layout.category_layout, and
 * offers static inflate and bind entry points. Every overload either supplies DataBindingUtil's
 * default component or takes one explicitly, then calls ViewDataBinding to build the binding.
 * Callers get an instance whose final fields are already set by the subclass constructor.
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
 * Views of R.layout.category_layout. The root has no field here and is reached through getRoot().
 */
public abstract class CategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lockTextLayout;

  @NonNull
  public final TextView textTv;

  /**
   * Keeps the three views passed in. The superclass receives the root and _localFieldCount, and
   * CategoryLayoutBindingImpl passes 0 for the count.
   */
  protected CategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout lockTextLayout, TextView textTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lockTextLayout = lockTextLayout;
    this.textTv = textTv;
  }

  /**
   * Suits adapter item creation: with attachToRoot false, the parent only supplies layout params
   * and the view stays unattached.
   */
  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which binding class inflateInternal builds, so the result can be cast to
    // CategoryLayoutBinding.
    return ViewDataBinding.<CategoryLayoutBinding>inflateInternal(inflater, R.layout.category_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false mean no parent layout params are applied.
    return ViewDataBinding.<CategoryLayoutBinding>inflateInternal(inflater, R.layout.category_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View view) {
    // The view passed in should be the root of R.layout.category_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the given layout id and maps it onto view.
    return (CategoryLayoutBinding)bind(bindingComponent, view, R.layout.category_layout);
  }
}
