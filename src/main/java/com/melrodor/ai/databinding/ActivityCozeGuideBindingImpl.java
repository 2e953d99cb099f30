/*
 * Binds a layout that has no variables. The constructor fills a six-slot array through
 * mapBindings, passes five views to the superclass, tags the root and requests a rebind. Binding
 * work here consists only of clearing the dirty flags.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.melrodor.ai.R;

public class ActivityCozeGuideBindingImpl extends ActivityCozeGuideBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 1 to 5; slot 0 holds the ConstraintLayout read as mboundView0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f3, 1);
        sViewsWithIds.put(R.id.Y, 2);
        sViewsWithIds.put(R.id.G6, 3);
        sViewsWithIds.put(R.id.C6, 4);
        sViewsWithIds.put(R.id.e0, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCozeGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 is the array size: one more than the highest mapped slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCozeGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots out of map order, matching its parameter order: slot 2 goes
        // first as the video player, then slot 5 as the image, then slot 1 as the plain View.
        super(bindingComponent, root, 0
            , (com.melrodor.ai.utils.SampleCoverVideo) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit exists, so this sets the whole flag state.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock so hasPendingBindings reports false afterward; no view
        // is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    */
}
