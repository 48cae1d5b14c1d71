/*
 * Gives typed access to ten views of the activity_payment_dialog layout, one per public final
 * field set once by the constructor. Unlike ActivityPaymentBinding it exposes no root field and no
 * progress bar. Static inflate overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those deprecated overloads call inflateInternal
 * with R.layout.activity_payment_dialog. The bind methods attach to an already inflated view of
 * that layout, following the same delegation. A subclass supplies the views in constructor order.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

public abstract class ActivityPaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout failedLyt;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView placedTxt;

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
   * Views must arrive in parameter order. desc, placedTxt, thanku, txt, txt2 and txt3 are all
   * TextViews and img1 and img2 are both ImageViews, so a swap compiles silently.
   */
  protected ActivityPaymentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, ConstraintLayout failedLyt, ImageView img1,
      ImageView img2, TextView placedTxt, RelativeLayout successLyt, TextView thanku, TextView txt,
      TextView txt2, TextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.failedLyt = failedLyt;
    this.img1 = img1;
    this.img2 = img2;
    this.placedTxt = placedTxt;
    this.successLyt = successLyt;
    this.thanku = thanku;
    this.txt = txt;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @NonNull
  public static ActivityPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. The @Nullable bindingComponent parameter downstream
    // allows that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree becomes a child of root. With false, root only
    // provides layout params.
    return ViewDataBinding.<ActivityPaymentDialogBinding>inflateInternal(inflater, R.layout.activity_payment_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, leaving the tree detached.
    return ViewDataBinding.<ActivityPaymentDialogBinding>inflateInternal(inflater, R.layout.activity_payment_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentDialogBinding bind(@NonNull View view) {
    // Delegates with the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds against the activity_payment_dialog layout id and casts the result to this type.
    return (ActivityPaymentDialogBinding)bind(bindingComponent, view, R.layout.activity_payment_dialog);
  }
}
