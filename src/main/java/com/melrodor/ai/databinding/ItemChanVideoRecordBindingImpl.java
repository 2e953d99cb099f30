/*
 * Binds a task-details bean to a row of eight mapped views whose root ConstraintLayout goes to the
 * superclass as rootLayout. setTaskDetails raises dirty bit 0x1, invalidateAll raises 0x2, and
 * both request a rebind. executeBindings clears the bits under the lock, loads the cover and
 * writes the title and creation time. It also sets the animation view's visibility from the bean's
 * loading() result. The status icon, icon, more button and price view are mapped but not written
 * by this class.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.norbevex.basal.utils.DataBindUtils;

/**
 * Shows a lip-sync task's cover, title and creation time, and the animation while it is in progress.
 */
public class ItemChanVideoRecordBindingImpl extends ItemChanVideoRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The eight ids fill slots 1 to 8, and slot 0 is the root. Each slot must match the type
        // cast at the same index in the constructor, for example a LottieAnimationView in slot 3.
        sViewsWithIds.put(R.id.statusIcon, 1);
        sViewsWithIds.put(R.id.coverView, 2);
        sViewsWithIds.put(R.id.animationView, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.timeView, 7);
        sViewsWithIds.put(R.id.priceView, 8);
    }

    public long mDirtyFlags = -1L;

    public ItemChanVideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemChanVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // The root is reached through the superclass field filled from slot 0, then its tag is
        // cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Lowers the all-bits start value to 0x2, the bit setTaskDetails never raises.
            mDirtyFlags = 0x2L;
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
        return false;
    }

    /**
     * Null is allowed. The next pass then clears the texts and hides the animation by passing
     * false.
     */
    public void setTaskDetails(@Nullable com.norbevex.basal.model.ChanTaskDetailsBean taskDetails) {
        this.mTaskDetails = taskDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked. A task whose loading state changes must be set again to
        // update the animation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in the pass reflects the same task.
        com.norbevex.basal.model.ChanTaskDetailsBean taskDetails = this.mTaskDetails;
        DataBindUtils.loadImage(this.coverView, taskDetails != null ? taskDetails.getCover() : null, null, null);
        TextViewBindingAdapter.setText(this.titleView, taskDetails != null ? taskDetails.getTitle() : null);
        // The creation time is written exactly as getCreateTime returns it.
        TextViewBindingAdapter.setText(this.timeView, taskDetails != null ? taskDetails.getCreateTime() : null);
        // The condition short-circuits. With no bean, loading() is not called and false is passed;
        // otherwise visibility follows loading().
        DataBindUtils.visible(this.animationView, taskDetails != null && taskDetails.loading());
    }
}
