/*
 * Holds the single RadioGroup of the radio_group layout, which is also the layout's root, and
 * offers the static ways to get the binding. The inflate overloads without a component fill in
 * DataBindingUtil's default one before calling inflateInternal with R.layout.radio_group. The bind
 * overloads cast the base result for an already inflated view.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.radio_group.
 */
public abstract class RadioGroupBinding extends ViewDataBinding {
  /**
   * This is the same view that getRoot() returns, since the subclass reads it from slot 0.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The subclass passes 0 for _localFieldCount, as there are no observed fields.
   */
  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RadioGroupBinding>inflateInternal(inflater, R.layout.radio_group, root, attachToRoot, bindingComponent);
  }

  /**
   * Detached inflation: the parent is null and attachToRoot is false.
   */
  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RadioGroupBinding>inflateInternal(inflater, R.layout.radio_group, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the cast expects a view of the radio_group layout.
   */
  @NonNull
  public static RadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RadioGroupBinding)bind(bindingComponent, view, R.layout.radio_group);
  }
}
