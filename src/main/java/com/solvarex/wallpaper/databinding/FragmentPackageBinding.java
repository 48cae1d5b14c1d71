/*
 * Exposes the thirteen identified views of the package layout as final fields. Static factories
 * either inflate fragment_package or attach to a view already inflated from it. Each short
 * overload looks up DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart, which passes R.layout.fragment_package to ViewDataBinding. The fields include two
 * RecyclerViews, two ProgressBars, a RadioGroup and two RadioButtons, each reached by its own
 * name.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.fragment_package. The root has no field here and is reached through getRoot().
 */
public abstract class FragmentPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView autoScrollRecyclerView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final RadioButton freeBtn;

  @NonNull
  public final ProgressBar normalProgressBar;

  @NonNull
  public final RecyclerView packageRv;

  @NonNull
  public final RadioButton premiumBtn;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive ordered by field name. Swapping two arguments of the same type, such as the two
   * ProgressBars or the two RecyclerViews, would still compile and would bind the wrong view.
   */
  protected FragmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView autoScrollRecyclerView, TextView backBtn, ImageView bgImg, MaterialButton continueBtn, RadioButton freeBtn, ProgressBar normalProgressBar, RecyclerView packageRv, RadioButton premiumBtn, TextView privacyTv, ProgressBar progressBar, RadioGroup radioGroup, TextView termsTv, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoScrollRecyclerView = autoScrollRecyclerView;
    this.backBtn = backBtn;
    this.bgImg = bgImg;
    this.continueBtn = continueBtn;
    this.freeBtn = freeBtn;
    this.normalProgressBar = normalProgressBar;
    this.packageRv = packageRv;
    this.premiumBtn = premiumBtn;
    this.privacyTv = privacyTv;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.termsTv = termsTv;
    this.titleText = titleText;
  }

  /**
   * root serves as the parent for layout parameters, and it receives the inflated view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bindingComponent is typed Object and handed to inflateInternal unchanged; the annotation
   * permits a null value.
   */
  @Deprecated
  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view inflated from fragment_package; the cast relies on that
    // layout id.
    return (FragmentPackageBinding)bind(bindingComponent, view, R.layout.fragment_package);
  }
}
