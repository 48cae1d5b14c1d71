/*
 * Fills the registration screen's binding from its inflated tree. A ConstraintLayout root and
 * nineteen views with ids are collected by one mapBindings walk and cast into the parent's fields;
 * among them are two RadioGroups with nine RadioButtons, a MaterialButton, an ImageView, a
 * ProgressBar, a nested ConstraintLayout and four TextViews. No layout variables exist, so the
 * binding methods only set, test and clear a single dirty flag.
 */
package com.solvarex.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the ids' order here, 1 to 19; slot 0 is the root.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.textTv, 2);
        sViewsWithIds.put(R.id.genderGroup, 3);
        sViewsWithIds.put(R.id.maleRadio, 4);
        sViewsWithIds.put(R.id.femaleRadio, 5);
        sViewsWithIds.put(R.id.otherRadio, 6);
        sViewsWithIds.put(R.id.ageGroup, 7);
        sViewsWithIds.put(R.id.age1Radio, 8);
        sViewsWithIds.put(R.id.age2Radio, 9);
        sViewsWithIds.put(R.id.age3Radio, 10);
        sViewsWithIds.put(R.id.age4Radio, 11);
        sViewsWithIds.put(R.id.age5Radio, 12);
        sViewsWithIds.put(R.id.age6Radio, 13);
        sViewsWithIds.put(R.id.continueBtn, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.cancelTV, 16);
        sViewsWithIds.put(R.id.termsTv, 17);
        sViewsWithIds.put(R.id.privacyTv, 18);
        sViewsWithIds.put(R.id.normalProgressBar, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: nineteen ids plus the root; a slot number at or past the count would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field names alphabetically, not the slots: age1Radio from
        // slot 8 comes first, backBtn from slot 1 is eighth, and textTv from slot 2 is last. Slot
        // 1 is cast to ImageView here, so the backBtn id must name an ImageView in this layout, or
        // construction fails with a cast error.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // The root is expected to be a ConstraintLayout; its tag is cleared, and setRootTag then
        // stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
