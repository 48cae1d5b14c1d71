/*
 * Resolves the login layout's views and hands them to FragmentLoginBinding. A static table assigns
 * sixteen view ids the slots 1 through 16, and mapBindings collects seventeen views with the root
 * FrameLayout in slot 0. The private constructor casts each slot to its widget type and passes the
 * views on. After construction the binding keeps only a dirty flag: invalidateAll sets bit 0 and
 * requests a rebind, hasPendingBindings tests it, and executeBindings resets it without touching
 * any view.
 */
package com.solvarex.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which array entry each constructor argument reads. Adding a
        // view needs a new unique slot and a larger count in mapBindings: a seventeenth id would
        // take slot 17, and the count would become 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motionLayout, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.signupTv, 3);
        sViewsWithIds.put(R.id.emailEt, 4);
        sViewsWithIds.put(R.id.passwordEt, 5);
        sViewsWithIds.put(R.id.rememberCheckBox, 6);
        sViewsWithIds.put(R.id.loginBtn, 7);
        sViewsWithIds.put(R.id.googleBtn, 8);
        sViewsWithIds.put(R.id.facebookBtn, 9);
        sViewsWithIds.put(R.id.userNameEt, 10);
        sViewsWithIds.put(R.id.signUpEmailEt, 11);
        sViewsWithIds.put(R.id.signUpNumberEt, 12);
        sViewsWithIds.put(R.id.signUpPasswordEt, 13);
        sViewsWithIds.put(R.id.signupBtn, 14);
        sViewsWithIds.put(R.id.loginTv2, 15);
        sViewsWithIds.put(R.id.normalProgressBar, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots appear out of sequence.
        // bindings[9] is facebookBtn and bindings[8] is googleBtn, matching R.id.facebookBtn to 9
        // and R.id.googleBtn to 8 in the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores the binding against root.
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
        // Accepts any id and stores nothing, so every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
