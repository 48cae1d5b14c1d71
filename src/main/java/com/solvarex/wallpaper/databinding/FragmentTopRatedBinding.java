/*
 * Holds the progress bar and recycler view of the top-rated layout and offers the static ways to
 * obtain the binding. The inflate overloads without a component fill in DataBindingUtil's default
 * one and pass on to inflateInternal with R.layout.fragment_top_rated. The bind overloads cast
 * what the base bind returns for an existing view. The concrete views are supplied by the
 * FragmentTopRatedBindingImpl constructor.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.fragment_top_rated. The root has no field here and is reached through getRoot().
 */
public abstract class FragmentTopRatedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView ratedRecyclerView;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected FragmentTopRatedBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView ratedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.ratedRecyclerView = ratedRecyclerView;
  }

  @NonNull
  public static FragmentTopRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopRatedBinding>inflateInternal(inflater, R.layout.fragment_top_rated, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent given, the view is inflated detached: the parent is null and attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentTopRatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopRatedBinding>inflateInternal(inflater, R.layout.fragment_top_rated, null, false, bindingComponent);
  }

  /**
   * Passes the layout id so the base can build the binding for that layout; the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentTopRatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopRatedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentTopRatedBinding)bind(bindingComponent, view, R.layout.fragment_top_rated);
  }
}
