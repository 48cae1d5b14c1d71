/*
 * Concrete binding for activity_home: a static table gives sixteen view ids slots 1 to 16,
 * mapBindings fills a 17-entry array from the view tree, and the private constructor casts every
 * slot, root included, into the parent's fields. The root is then tagged with this binding and a
 * one-bit dirty flag is raised. With no variables or observed fields, each rebind only clears that
 * flag.
 */
package com.solvarex.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen ids take slots 1 to 16 and the root sits in slot 0, so mapBindings gets a size
        // of 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu, 1);
        sViewsWithIds.put(R.id.profileImg, 2);
        sViewsWithIds.put(R.id.settingBtn, 3);
        sViewsWithIds.put(R.id.searchBtn, 4);
        sViewsWithIds.put(R.id.textTv, 5);
        sViewsWithIds.put(R.id.home, 6);
        sViewsWithIds.put(R.id.category, 7);
        sViewsWithIds.put(R.id.star, 8);
        sViewsWithIds.put(R.id.recently, 9);
        sViewsWithIds.put(R.id.underline, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.overlay, 12);
        sViewsWithIds.put(R.id.myDrawer, 13);
        sViewsWithIds.put(R.id.closeBtn, 14);
        sViewsWithIds.put(R.id.navigationDrawerRv, 15);
        sViewsWithIds.put(R.id.loginBtn, 16);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed up as parentLayout, so this class keeps no separate
        // root field, unlike the other bindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // parentLayout is the root, so its tag must be cleared before setRootTag puts this binding
        // on it; the reverse order would erase the binding.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled; here executeBindings then only resets
        // the flag to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, as no observable fields are registered (the local field
        // count is 0).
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
