/*
 * Concrete binding for activity_category_list: a static table sends each of twelve view ids to a
 * slot, mapBindings fills a 13-entry array from the view tree, and the private constructor casts
 * each slot into the parent's alphabetically ordered parameters. The root stays in a private
 * field, gets its tag replaced by this binding, and a one-bit dirty flag is raised so the first
 * rebind runs. With no variables or observed fields, a rebind only clears that flag.
 */
package com.solvarex.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids take slots 1 to 12 and slot 0 holds the root, which is why mapBindings is
        // asked for 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchBtn, 1);
        sViewsWithIds.put(R.id.adViewContainer, 2);
        sViewsWithIds.put(R.id.motionLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.likeImg, 5);
        sViewsWithIds.put(R.id.likeText, 6);
        sViewsWithIds.put(R.id.favImg, 7);
        sViewsWithIds.put(R.id.shareImg, 8);
        sViewsWithIds.put(R.id.setWallpaperImg, 9);
        sViewsWithIds.put(R.id.noDataLayout, 10);
        sViewsWithIds.put(R.id.progressBar2, 11);
        sViewsWithIds.put(R.id.adViewContainer2, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast into the parent's alphabetical parameter list, so bindings[2]
        // (adViewContainer) comes first and bindings[12] (adViewContainer2) second; a wrong index
        // throws ClassCastException if types differ, or silently gives a field the wrong view if
        // they match.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag matters, because the reverse order would erase
        // the binding just stored.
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
        // Reports every variable id as accepted and keeps nothing, since there are no variables to
        // store.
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
