/*
 * Gives final, typed fields for the back button, heading, content text and progress bar of
 * activity_app_settings, and builds instances by inflating that layout or by attaching to a view
 * already inflated from it. Each overload without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which makes the
 * single ViewDataBinding call; the concrete subclass is what supplies the four views.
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

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.activity_app_settings. The root has no field here and is reached through getRoot().
 */
public abstract class ActivityAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each view is stored once into a final field, so a binding never switches views later;
   * _localFieldCount tells ViewDataBinding how many observed fields it must track.
   */
  protected ActivityAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView contentTv, TextView headingTv, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.contentTv = contentTv;
    this.headingTv = headingTv;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_app_settings under root, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false yields a detached view that takes no layout params from a parent,
    // as an activity content view does.
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the layout id fixes which binding class ViewDataBinding creates or
    // returns for that view.
    return (ActivityAppSettingsBinding)bind(bindingComponent, view, R.layout.activity_app_settings);
  }
}
