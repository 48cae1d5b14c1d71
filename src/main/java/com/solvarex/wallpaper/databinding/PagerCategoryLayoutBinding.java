/*
 * Holds the category name text and the image of the pager category layout and offers the static
 * ways to obtain the binding. The inflate overloads without a component fill in DataBindingUtil's
 * default one and forward to inflateInternal with R.layout.pager_category_layout. The bind
 * overloads cast the base result for an existing view of that layout.
 * PagerCategoryLayoutBindingImpl supplies the two views.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.pager_category_layout. The root has no field here and is reached through getRoot().
 */
public abstract class PagerCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView imageView;

  /**
   * categoryName comes before imageView here, the reverse of their slots 2 and 1 in the subclass;
   * the subclass passes 0 for _localFieldCount.
   */
  protected PagerCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.imageView = imageView;
  }

  @NonNull
  public static PagerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout takes its layout parameters from root, and the tree is added to root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static PagerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PagerCategoryLayoutBinding>inflateInternal(inflater, R.layout.pager_category_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PagerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PagerCategoryLayoutBinding>inflateInternal(inflater, R.layout.pager_category_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PagerCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind builds the binding for the given layout id; the cast expects the view to come
   * from that layout.
   */
  @Deprecated
  @NonNull
  public static PagerCategoryLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PagerCategoryLayoutBinding)bind(bindingComponent, view, R.layout.pager_category_layout);
  }
}
