/*
 * Wraps three identified views of the recently-added layout, a TextView, a ProgressBar and a
 * RecyclerView, and supplies static inflate and bind methods for R.layout.fragment_recently_added.
 * The plain overloads fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * ones that take an Object component.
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
 * Views of R.layout.fragment_recently_added. The root has no field here and is reached through getRoot().
 */
public abstract class FragmentRecentlyAddedBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView ratedRecyclerView;

  /**
   * Views are passed ordered by field name, noDataTv then progressBar then ratedRecyclerView, and
   * each is stored in a final field.
   */
  protected FragmentRecentlyAddedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noDataTv, ProgressBar progressBar, RecyclerView ratedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTv = noDataTv;
    this.progressBar = progressBar;
    this.ratedRecyclerView = ratedRecyclerView;
  }

  /**
   * With attachToRoot false, the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static FragmentRecentlyAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentlyAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRecentlyAddedBinding>inflateInternal(inflater, R.layout.fragment_recently_added, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRecentlyAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentlyAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixes the parent to null and attachToRoot to false before calling inflateInternal.
    return ViewDataBinding.<FragmentRecentlyAddedBinding>inflateInternal(inflater, R.layout.fragment_recently_added, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRecentlyAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentlyAddedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bindingComponent may be null. The returned binding is cast to this type on the assumption
    // that the view came from fragment_recently_added.
    return (FragmentRecentlyAddedBinding)bind(bindingComponent, view, R.layout.fragment_recently_added);
  }
}
