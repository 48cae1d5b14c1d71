/*
 * Exposes the single image view of recently_added_pager_layout, plus the static ways to obtain it
 * by inflating the layout or by binding a view already inflated from it. Overloads lacking a
 * component argument pass DataBindingUtil.getDefaultComponent() on to a deprecated sibling. That
 * sibling calls ViewDataBinding's inflateInternal or bind with this layout's id.
 * RecentlyAddedPagerLayoutBindingImpl supplies the view to the constructor.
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
 * Views of R.layout.recently_added_pager_layout. The root has no field here and is reached through getRoot().
 */
public abstract class RecentlyAddedPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * imageView is final and assigned only here. The subclass passes 0 local fields because nothing
   * observable is watched.
   */
  protected RecentlyAddedPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static RecentlyAddedPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding getRoot() to root up to the caller, while root still
    // supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentlyAddedPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecentlyAddedPagerLayoutBinding>inflateInternal(inflater, R.layout.recently_added_pager_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecentlyAddedPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentlyAddedPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is created with no parent, and so without a parent's layout params.
    return ViewDataBinding.<RecentlyAddedPagerLayoutBinding>inflateInternal(inflater, R.layout.recently_added_pager_layout, null, false, bindingComponent);
  }

  @NonNull
  public static RecentlyAddedPagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentlyAddedPagerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This works only on the root view of this layout. For any other view, the library's lookup by
    // layout id or this cast fails.
    return (RecentlyAddedPagerLayoutBinding)bind(bindingComponent, view, R.layout.recently_added_pager_layout);
  }
}
