/*
 * Holds direct references to the sixteen identified views of the login layout. Static methods
 * obtain them either by inflating the layout or by binding a view that already exists. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take the component as Object. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login. A subclass supplies the
 * view instances through the protected constructor, and every factory returns this abstract type.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.fragment_login. The root has no field here and is reached through getRoot().
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final MaterialButton facebookBtn;

  @NonNull
  public final MaterialButton googleBtn;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView loginTv2;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ProgressBar normalProgressBar;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final EditText signUpEmailEt;

  @NonNull
  public final EditText signUpNumberEt;

  @NonNull
  public final EditText signUpPasswordEt;

  @NonNull
  public final MaterialButton signupBtn;

  @NonNull
  public final TextView signupTv;

  @NonNull
  public final EditText userNameEt;

  /**
   * Parameters are ordered by field name rather than by place in the layout, so a subclass must
   * pass each view in exactly this position. Each view is stored once in a final field and never
   * reassigned, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, EditText emailEt, MaterialButton facebookBtn, MaterialButton googleBtn, MaterialButton loginBtn, TextView loginTv2, MotionLayout motionLayout, ProgressBar normalProgressBar, EditText passwordEt, CheckBox rememberCheckBox, EditText signUpEmailEt, EditText signUpNumberEt, EditText signUpPasswordEt, MaterialButton signupBtn, TextView signupTv, EditText userNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emailEt = emailEt;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.loginBtn = loginBtn;
    this.loginTv2 = loginTv2;
    this.motionLayout = motionLayout;
    this.normalProgressBar = normalProgressBar;
    this.passwordEt = passwordEt;
    this.rememberCheckBox = rememberCheckBox;
    this.signUpEmailEt = signUpEmailEt;
    this.signUpNumberEt = signUpNumberEt;
    this.signUpPasswordEt = signUpPasswordEt;
    this.signupBtn = signupBtn;
    this.signupTv = signupTv;
    this.userNameEt = userNameEt;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root. root may be null, in which
   * case no parent layout parameters apply.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root view comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the binding found for this view belongs to fragment_login.
    return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
  }
}
