/*
 * Exposes a list and a progress bar from R.layout.fragment_category as typed final fields, with
 * static factories to inflate the layout or bind an existing root. Each factory without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and calls the deprecated form.
 * Those forms call ViewDataBinding's inflateInternal or bind with this layout id.
 * FragmentCategoryBindingImpl calls the constructor after it has mapped the views.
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
 * Views of R.layout.fragment_category. The root has no field here and is reached through getRoot().
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its observable-field tracking.
   * FragmentCategoryBindingImpl passes 0.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryRv, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
    this.progressBar = progressBar;
  }

  /**
   * Common in onCreateView: pass the fragment's container with false so the fragment attaches the
   * view itself.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The binding class is chosen by R.layout.fragment_category and returned already mapped.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no parent layout params are applied.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view) {
    // view must be the root of this layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id decides which binding ViewDataBinding.bind builds.
    return (FragmentCategoryBinding)bind(bindingComponent, view, R.layout.fragment_category);
  }
}
