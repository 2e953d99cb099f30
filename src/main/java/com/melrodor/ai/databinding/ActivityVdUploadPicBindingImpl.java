/*
 * Binds a layout whose root ConstraintLayout and nine id'd views carry no data expressions. This
 * class keeps no root field of its own: slot 0 goes to the base constructor with the other views,
 * and the root's tag is cleared through the base class's rootLayout field. invalidateAll sets a
 * single dirty bit and executeBindings clears it. No variables are accepted.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

/**
 * Finds the views of this layout by id; the screen that inflates it fills them.
 */
public class ActivityVdUploadPicBindingImpl extends ActivityVdUploadPicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 9, matching the cast order in the private constructor. Slot 0 is the
     * root, which needs no id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.overlayView, 3);
        sViewsWithIds.put(R.id.firstTextView, 4);
        sViewsWithIds.put(R.id.secondTextView, 5);
        sViewsWithIds.put(R.id.thirdTextView, 6);
        sViewsWithIds.put(R.id.fourthTextView, 7);
        sViewsWithIds.put(R.id.fifthTextView, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityVdUploadPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root at slot 0 plus the nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityVdUploadPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, the root at slot 0 is passed as the first view argument. A
        // TabLayout, a ViewPager2 and five TextViews follow in fixed positions, and a mismatched
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
        // Runs after the base constructor has stored the views, so the base field is already
        // assigned when its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit this binding uses, standing for everything stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false; this layout has no variables to set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the count of 0 means no observables are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flag ends the pass, and hasPendingBindings then reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
