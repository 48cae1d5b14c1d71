/*
 * Holds typed references to the back button, list, empty-state text and progress bar of
 * R.layout.fragment_favorite. It also provides static inflate and bind factories. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding with this layout id to build the mapped binding.
 * All four view fields are final and are assigned by the constructor.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.fragment_favorite. The root has no field here and is reached through getRoot().
 */
public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView favRv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the four views passed in by FragmentFavoriteBindingImpl, which also passes 0 as
   * _localFieldCount.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, RecyclerView favRv, TextView noDataTv, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.favRv = favRv;
    this.noDataTv = noDataTv;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The container and attachToRoot go through unchanged; with false, the returned root is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal picks the binding class from R.layout.fragment_favorite, so the cast result
    // matches this type.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is supplied, so parent layout params are not applied to the root.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View view) {
    // view should be the root inflated from R.layout.fragment_favorite.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup is keyed to this layout id, which is why the cast is valid.
    return (FragmentFavoriteBinding)bind(bindingComponent, view, R.layout.fragment_favorite);
  }
}
