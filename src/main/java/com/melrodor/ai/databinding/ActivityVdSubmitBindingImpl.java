/*
 * Binds a layout whose root ConstraintLayout and ten id'd views carry no data expressions. The
 * constructor collects the views into an eleven-slot array, passes slots 1 to 10 to the base class
 * in a fixed order, and calls invalidateAll. invalidateAll only sets a flag, which executeBindings
 * clears. No variables or observable fields are handled.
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
public class ActivityVdSubmitBindingImpl extends ActivityVdSubmitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 10, in the same order as the casts in the private constructor. Slot 0
     * holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.firstImageView, 2);
        sViewsWithIds.put(R.id.secondImageView, 3);
        sViewsWithIds.put(R.id.shapeableImageView, 4);
        sViewsWithIds.put(R.id.thirdImageView, 5);
        sViewsWithIds.put(R.id.overlayView, 6);
        sViewsWithIds.put(R.id.firstTextView, 7);
        sViewsWithIds.put(R.id.secondTextView, 8);
        sViewsWithIds.put(R.id.thirdTextView, 9);
        sViewsWithIds.put(R.id.fourthTextView, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityVdSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 fits the root plus the ten id'd views. Growing the layout needs this
        // number and sViewsWithIds to change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityVdSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. A CardView
        // at slot 1 is the only view of that type, but four TextViews and three ImageViews could
        // be swapped without a compile error.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after lookup, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses; setting it marks the whole layout as stale.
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
        // No variables exist, so every id returns false and the value is ignored.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the count of 0 means nothing observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flag is the whole pass, so hasPendingBindings reports false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
