/*
 * Holds the single RadioButton of the radio_button layout, which is also the layout's root, and
 * offers the static ways to get the binding. The inflate overloads without a component fill in
 * DataBindingUtil's default one before calling inflateInternal with R.layout.radio_button. The
 * bind overloads cast the base result for an already inflated view.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.radio_button.
 */
public abstract class RadioButtonBinding extends ViewDataBinding {
  /**
   * This is the same view that getRoot() returns, since the subclass reads it from slot 0.
   */
  @NonNull
  public final RadioButton radio;

  /**
   * The subclass passes 0 for _localFieldCount, as there are no observed fields.
   */
  protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RadioButtonBinding>inflateInternal(inflater, R.layout.radio_button, root, attachToRoot, bindingComponent);
  }

  /**
   * Detached inflation: the parent is null and attachToRoot is false.
   */
  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RadioButtonBinding>inflateInternal(inflater, R.layout.radio_button, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the cast expects a view of the radio_button layout.
   */
  @NonNull
  public static RadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RadioButtonBinding)bind(bindingComponent, view, R.layout.radio_button);
  }
}
