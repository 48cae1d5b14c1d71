/*
 * Binds the native ad layout. The constructor collects three views, the NativeAdView root in slot
 * 0 plus the media view and headline found by id, and passes all three to the parent, so the root
 * is held in the adView field rather than in a private one. With no variables or observed fields,
 * the dirty flag set during construction is cleared by the first executeBindings and is set again
 * only by invalidateAll.
 */
package com.solvarex.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.R;

public class HomeNativeAdLayoutBindingImpl extends HomeNativeAdLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // adMedia goes to slot 1 and adHeadline to slot 2; adding the root's slot 0 gives the 3
        // passed to mapBindings.
        sViewsWithIds.put(R.id.adMedia, 1);
        sViewsWithIds.put(R.id.adHeadline, 2);
    }

    public HomeNativeAdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeNativeAdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[1]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        // The root's tag is cleared through adView, since the root has no separate field in this
        // class.
        this.adView.setTag(null);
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
