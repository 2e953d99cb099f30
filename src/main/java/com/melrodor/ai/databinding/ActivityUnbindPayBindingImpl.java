/*
 * Binds a layout whose root ConstraintLayout and nine id'd views carry no data expressions. The
 * constructor finds the views, hands them to the base class and schedules one binding pass that
 * changes nothing. The binding accepts no variables and watches no observables. Its only state is
 * a dirty flag that invalidateAll sets and executeBindings clears.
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
public class ActivityUnbindPayBindingImpl extends ActivityUnbindPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 match the order of the positional casts in the private constructor. Slot 0 is
     * left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.shapeableImageView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.overlayView, 4);
        sViewsWithIds.put(R.id.firstTextView, 5);
        sViewsWithIds.put(R.id.secondTextView, 6);
        sViewsWithIds.put(R.id.thirdTextView, 7);
        sViewsWithIds.put(R.id.fourthTextView, 8);
        sViewsWithIds.put(R.id.fifthTextView, 9);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityUnbindPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root at slot 0 plus the nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityUnbindPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view in that slot has the named type. If the layout changes a
        // view's type and this list is not updated, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been found. setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, so setting it marks everything as stale.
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
        // Returns false for every id because no variables are accepted. Setting one through the
        // generic API changes nothing.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the count of 0 passed to the base constructor means no
        // observables are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clears the flag so hasPendingBindings becomes false. Nothing is written to the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
