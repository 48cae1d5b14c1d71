/*
 * Holds the four buttons of the options bottom sheet (download, both screens, home screen and lock
 * screen) and offers the static ways to obtain the binding. The inflate overloads without a
 * component supply DataBindingUtil's default one and forward to inflateInternal with
 * R.layout.options_bottom_sheet. The bind overloads cast the base result for a view already
 * inflated from that layout. The concrete buttons come from OptionsBottomSheetBindingImpl.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.options_bottom_sheet. The root has no field here and is reached through getRoot().
 */
public abstract class OptionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton downloadBtn;

  @NonNull
  public final MaterialButton makeBothBtn;

  @NonNull
  public final MaterialButton makeHomeScreenBtn;

  @NonNull
  public final MaterialButton makeLockScreenBtn;

  /**
   * Buttons are passed in alphabetical order of their fields, which differs from their slot order
   * in the subclass: downloadBtn sits in slot 4 yet comes first here.
   */
  protected OptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton downloadBtn, MaterialButton makeBothBtn, MaterialButton makeHomeScreenBtn, MaterialButton makeLockScreenBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.makeBothBtn = makeBothBtn;
    this.makeHomeScreenBtn = makeHomeScreenBtn;
    this.makeLockScreenBtn = makeLockScreenBtn;
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variants take the component explicitly; the non-deprecated ones call them with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<OptionsBottomSheetBinding>inflateInternal(inflater, R.layout.options_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OptionsBottomSheetBinding>inflateInternal(inflater, R.layout.options_bottom_sheet, null, false, bindingComponent);
  }

  @NonNull
  public static OptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OptionsBottomSheetBinding)bind(bindingComponent, view, R.layout.options_bottom_sheet);
  }
}
