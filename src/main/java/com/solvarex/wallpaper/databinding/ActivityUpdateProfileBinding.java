/*
 * Exposes eight views of the profile update screen, including two LinearLayouts, a GridLayout, a
 * TextInputLayout, an ImageView and a MaterialButton, and offers static inflate and bind calls for
 * R.layout.activity_update_profile. Overloads without a component pass DataBindingUtil's default
 * component on, and the rest hand the layout id to ViewDataBinding, which returns the concrete
 * subclass. Subclasses look the views up and pass them to the constructor, which assigns each
 * final field once.
 */
package com.solvarex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.solvarex.wallpaper.R;

/**
 * Views of R.layout.activity_update_profile. The root has no field here and is reached through getRoot().
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton updateBtn;

  /**
   * Parameters follow field-name order from backBtn to updateBtn; deleteLayout and genderLayout
   * are both LinearLayouts, so swapping them gives no error.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, LinearLayout deleteLayout, LinearLayout genderLayout, GridLayout gridLayout, TextInputLayout numberLayout, ImageView profileImg, ProgressBar progressBar, MaterialButton updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteLayout = deleteLayout;
    this.genderLayout = genderLayout;
    this.gridLayout = gridLayout;
    this.numberLayout = numberLayout;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
    this.updateBtn = updateBtn;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root (possibly null)
    // is used only to build layout parameters.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the call above, with no parent and no attaching.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of an activity_update_profile tree; the binding found for it is
    // cast to this type.
    return (ActivityUpdateProfileBinding)bind(bindingComponent, view, R.layout.activity_update_profile);
  }
}
