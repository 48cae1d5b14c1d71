/*
 * Exposes the search screen's six views (a back-button TextView, a search EditText, three
 * RecyclerViews and a ProgressBar) and provides static ways to inflate the search layout or bind a
 * view tree made from it. Default-component overloads forward to the ones that take a component,
 * which pass R.layout.activity_search to ViewDataBinding to create the concrete subclass.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.activity_search. The root has no field here and is reached through getRoot().
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView randomRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView tagsRv;

  /**
   * Parameters run in field-name order: backBtn, colorRv, progressBar2, randomRv, searchEt,
   * tagsRv. Three are RecyclerViews, so passing them in the wrong order raises no error and leaves
   * each field on the wrong list.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, RecyclerView colorRv, ProgressBar progressBar2, RecyclerView randomRv, EditText searchEt, RecyclerView tagsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.colorRv = colorRv;
    this.progressBar2 = progressBar2;
    this.randomRv = randomRv;
    this.searchEt = searchEt;
    this.tagsRv = tagsRv;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root at once; with false, attaching is left to
    // the caller.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the tree is returned unattached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view from activity_search and casts the result to this type.
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
