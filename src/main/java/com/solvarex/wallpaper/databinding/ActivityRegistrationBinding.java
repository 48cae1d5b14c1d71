/*
 * Gives typed access to nineteen views of the activity_registration layout. They are nine
 * RadioButtons in two RadioGroups, a back ImageView, a bottom ConstraintLayout, a MaterialButton,
 * a ProgressBar and four TextViews. Each public final field is set once by the constructor, from
 * views a subclass supplies in parameter order. The inflate overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal
 * with R.layout.activity_registration. The bind methods do the same for an already inflated view
 * and cast the result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvarex.wallpaper.R;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton age1Radio;

  @NonNull
  public final RadioButton age2Radio;

  @NonNull
  public final RadioButton age3Radio;

  @NonNull
  public final RadioButton age4Radio;

  @NonNull
  public final RadioButton age5Radio;

  @NonNull
  public final RadioButton age6Radio;

  @NonNull
  public final RadioGroup ageGroup;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final ProgressBar normalProgressBar;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView textTv;

  /**
   * Parameter order must match exactly. age1Radio to age6Radio, femaleRadio, maleRadio and
   * otherRadio are all RadioButtons, so a swap compiles but binds, say, maleRadio to another
   * button. ageGroup and genderGroup are both RadioGroups with the same risk. cancelTV, privacyTv,
   * termsTv and textTv are TextViews that could likewise be swapped unnoticed. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton age1Radio, RadioButton age2Radio, RadioButton age3Radio,
      RadioButton age4Radio, RadioButton age5Radio, RadioButton age6Radio, RadioGroup ageGroup,
      ImageView backBtn, ConstraintLayout bottomLayout, TextView cancelTV,
      MaterialButton continueBtn, RadioButton femaleRadio, RadioGroup genderGroup,
      RadioButton maleRadio, ProgressBar normalProgressBar, RadioButton otherRadio,
      TextView privacyTv, TextView termsTv, TextView textTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age1Radio = age1Radio;
    this.age2Radio = age2Radio;
    this.age3Radio = age3Radio;
    this.age4Radio = age4Radio;
    this.age5Radio = age5Radio;
    this.age6Radio = age6Radio;
    this.ageGroup = ageGroup;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.cancelTV = cancelTV;
    this.continueBtn = continueBtn;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.maleRadio = maleRadio;
    this.normalProgressBar = normalProgressBar;
    this.otherRadio = otherRadio;
    this.privacyTv = privacyTv;
    this.termsTv = termsTv;
    this.textTv = textTv;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false keep the inflated tree detached, with no parent layout params.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Uses the current default component for binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds against the activity_registration layout id. The cast assumes the resulting binding is
    // of this type.
    return (ActivityRegistrationBinding)bind(bindingComponent, view, R.layout.activity_registration);
  }
}
