/*
 * Holds the search results screen's views (three TextViews, a RecyclerView and a ProgressBar) and
 * offers static inflate and bind calls for R.layout.activity_search_listing. Calls without a
 * component use DataBindingUtil's default one, and the overloads that take a component let
 * ViewDataBinding create the concrete subclass.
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
 * Views of R.layout.activity_search_listing. The root has no field here and is reached through getRoot().
 */
public abstract class ActivitySearchListingBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView listingRv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView searchTitleTv;

  /**
   * Arguments come in field-name order: backBtn, listingRv, noDataTv, progressBar2, searchTitleTv.
   * The three TextViews can be swapped without any error, so their order is the only guard.
   */
  protected ActivitySearchListingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, RecyclerView listingRv, TextView noDataTv, ProgressBar progressBar2, TextView searchTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.listingRv = listingRv;
    this.noDataTv = noDataTv;
    this.progressBar2 = progressBar2;
    this.searchTitleTv = searchTitleTv;
  }

  @NonNull
  public static ActivitySearchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, root (which may be null) is
    // used just for layout parameters.
    return ViewDataBinding.<ActivitySearchListingBinding>inflateInternal(inflater, R.layout.activity_search_listing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout root's XML layout parameters are not applied.
    return ViewDataBinding.<ActivitySearchListingBinding>inflateInternal(inflater, R.layout.activity_search_listing, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySearchListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchListingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view from activity_search_listing and casts the binding to this type.
    return (ActivitySearchListingBinding)bind(bindingComponent, view, R.layout.activity_search_listing);
  }
}
