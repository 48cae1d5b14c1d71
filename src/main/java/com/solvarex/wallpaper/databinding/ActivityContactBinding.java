/*
 * Holds the back TextView and the three MaterialCardView entries of activity_contact as final
 * fields, with static factories that inflate the layout with or without a parent, or bind to a
 * view already inflated from it. Overloads lacking a component argument read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that call
 * ViewDataBinding.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.activity_contact. The root has no field here and is reached through getRoot().
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final MaterialCardView emailCard;

  @NonNull
  public final MaterialCardView phoneCard;

  @NonNull
  public final MaterialCardView whatsappCard;

  /**
   * The three cards share one type, so the argument order (email, phone, whatsapp) must match the
   * subclass exactly; a swap would compile and silently mix the cards up.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, MaterialCardView emailCard, MaterialCardView phoneCard, MaterialCardView whatsappCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emailCard = emailCard;
    this.phoneCard = phoneCard;
    this.whatsappCard = whatsappCard;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_contact, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached view with no parent layout params.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from activity_contact, as the layout id decides the
    // binding class.
    return (ActivityContactBinding)bind(bindingComponent, view, R.layout.activity_contact);
  }
}
