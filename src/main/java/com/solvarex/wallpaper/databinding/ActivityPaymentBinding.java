/*
 * Gives typed, named access to the twelve views of the activity_payment layout. Each public final
 * field holds one view and is set once, by the constructor. The static inflate and bind methods
 * create an instance for that layout. The overloads without a component argument fetch the default
 * component from DataBindingUtil. They then delegate to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_payment. A subclass supplies
 * the views, in the constructor's parameter order.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout failedLyt;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView placedTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout successLyt;

  @NonNull
  public final TextView thanku;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * The caller must pass views in exactly this parameter order. Six of them are TextViews (desc,
   * placedTxt, thanku, txt, txt2, txt3), so swapping two compiles but exposes the wrong view under
   * a field name. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ConstraintLayout failedLyt, ImageView img1, ImageView img2,
      ConstraintLayout main, TextView placedTxt, ProgressBar progressBar,
      RelativeLayout successLyt, TextView thanku, TextView txt, TextView txt2, TextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.failedLyt = failedLyt;
    this.img1 = img1;
    this.img2 = img2;
    this.main = main;
    this.placedTxt = placedTxt;
    this.progressBar = progressBar;
    this.successLyt = successLyt;
    this.thanku = thanku;
    this.txt = txt;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever default DataBindingUtil currently holds, which may be
    // null. This matches the @Nullable bindingComponent parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot keep LayoutInflater meaning: with attachToRoot true the inflated tree
    // is added to root, and with false root only supplies layout params.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root and false inflates the tree detached, so its top view gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id given is activity_payment, and the cast assumes the binding bind returns for
    // that view is of this type.
    return (ActivityPaymentBinding)bind(bindingComponent, view, R.layout.activity_payment);
  }
}
