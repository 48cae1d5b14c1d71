/*
 * Gives typed access to the single button in R.layout.drawer_layout, and supplies inflate and bind
 * factories that end in ViewDataBinding. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking forms. The button
 * field is final and assigned by the constructor that DrawerLayoutBindingImpl calls after mapping
 * the tree.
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
 * Views of R.layout.drawer_layout. The root has no field here and is reached through getRoot().
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * _localFieldCount sizes the superclass's listener slots; DrawerLayoutBindingImpl passes 0.
   */
  protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is forwarded as given, and the view is attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal chooses the binding class from R.layout.drawer_layout and returns it already
    // mapped.
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, null, false, bindingComponent);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View view) {
    // view is expected to be the root of the drawer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid because the lookup is keyed to R.layout.drawer_layout.
    return (DrawerLayoutBinding)bind(bindingComponent, view, R.layout.drawer_layout);
  }
}
