/*
 * Holds typed references to the eight views of the subscription screen and offers static ways to
 * obtain them, either by inflating the layout or by binding a view already inflated from it. Every
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete subclass. The fields are filled once, by the constructor, which
 * subclasses call with views already looked up.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.activity_my_subscription. The root has no field here and is reached through getRoot().
 */
public abstract class ActivityMySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final MaterialButton btnGoPremium;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final TextView noPlanTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvPopularTag;

  @NonNull
  public final TextView tvPrice;

  /**
   * Views arrive in the order of their field names, from backBtn to tvPrice, so a subclass must
   * pass them in that order. Five of them are TextViews, so a swapped pair among those compiles
   * and runs with the wrong text in the wrong view.
   */
  protected ActivityMySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, MaterialButton btnGoPremium, MaterialCardView cardLayout, TextView noPlanTv, ProgressBar progressBar, TextView tvPerMonth, TextView tvPopularTag, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnGoPremium = btnGoPremium;
    this.cardLayout = cardLayout;
    this.noPlanTv = noPlanTv;
    this.progressBar = progressBar;
    this.tvPerMonth = tvPerMonth;
    this.tvPopularTag = tvPopularTag;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMySubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_subscription, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMySubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_subscription, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view given should be the root of an activity_my_subscription layout; the result is cast
    // to this type.
    return (ActivityMySubscriptionBinding)bind(bindingComponent, view, R.layout.activity_my_subscription);
  }
}
