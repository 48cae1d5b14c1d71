/*
 * Gives typed access to fourteen views of the activity_query layout. They include two EditTexts,
 * two ProgressBars, a MaterialButton and several ConstraintLayouts. Each public final field is set
 * once by the constructor. The static inflate overloads without a component pass DataBindingUtil's
 * default to the deprecated overloads, which call inflateInternal with R.layout.activity_query.
 * The bind methods cast ViewDataBinding's bind result for an already inflated view of that layout.
 * A subclass supplies the views in constructor order.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvarex.wallpaper.R;

public abstract class ActivityQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText complaintEt;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout lyt1;

  @NonNull
  public final ProgressBar parentProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText subjectEt;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final ImageView targetImg;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt156;

  @NonNull
  public final ConstraintLayout uploadLyt;

  /**
   * Order matters: parentProgressBar and progressBar are adjacent ProgressBars, and complaintEt
   * and subjectEt are both EditTexts. Swapping either pair compiles but points the field at the
   * other view. lyt1, toolbar and uploadLyt are all ConstraintLayouts, with the same risk.
   */
  protected ActivityQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, EditText complaintEt, ImageView deleteImg, ImageView img,
      ConstraintLayout lyt1, ProgressBar parentProgressBar, ProgressBar progressBar,
      EditText subjectEt, MaterialButton submitBtn, ImageView targetImg, ConstraintLayout toolbar,
      TextView txt1, TextView txt156, ConstraintLayout uploadLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.complaintEt = complaintEt;
    this.deleteImg = deleteImg;
    this.img = img;
    this.lyt1 = lyt1;
    this.parentProgressBar = parentProgressBar;
    this.progressBar = progressBar;
    this.subjectEt = subjectEt;
    this.submitBtn = submitBtn;
    this.targetImg = targetImg;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt156 = txt156;
    this.uploadLyt = uploadLyt;
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, possibly null, for the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_query. attachToRoot true adds the tree to root, and false uses
    // root only for layout params.
    return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false leave the inflated tree detached, without parent layout params.
    return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityQueryBinding bind(@NonNull View view) {
    // Uses the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds against the activity_query layout id. The cast assumes the returned binding is of this
    // type.
    return (ActivityQueryBinding)bind(bindingComponent, view, R.layout.activity_query);
  }
}
