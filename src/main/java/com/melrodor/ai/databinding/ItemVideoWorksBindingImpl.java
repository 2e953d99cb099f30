/*
 * Binds a VideoTaskDetailsBean and a selected flag to a video cell, loading the task's cover into
 * the thumbnail. Each of the two setters ORs its own dirty bit, 0x1 for the video and 0x2 for
 * selected, into the shared flags under the lock, then requests a rebind. executeBindings
 * snapshots and clears the flags, reads both stored values and writes the thumbnail. The icon and
 * the loading animation are mapped into base-class fields for other code to use.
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
 * Shows a video task's cover.
 */
public class ItemVideoWorksBindingImpl extends ItemVideoWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.icon, 2);
        // Slots 1 to 3 hold the thumbnail, the icon and the loading animation, and slot 0 holds
        // the root, which makes 4.
        sViewsWithIds.put(R.id.loadingAnimation, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemVideoWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVideoWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is 0x4 rather than 0x2 here because bits 0x1 and 0x2 already belong to the
            // two variables.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or after either setter, until a pass clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the video and the selected flag can only be set through
        // their typed setters.
        return false;
    }

    /**
     * Marks bit 0x1. Calling setSelected before or after this only adds bit 0x2, so both changes
     * wait for the same pass.
     */
    public void setVideo(@Nullable com.norbevex.basal.model.VideoTaskDetailsBean video) {
        this.mVideo = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Null is accepted because the parameter is a boxed Boolean.
     */
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so changes inside the bean need another setVideo call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.VideoTaskDetailsBean video = this.mVideo;
        java.lang.Boolean selected = this.mSelected;
        // A null video hands a null cover to the image loader.
        DataBindUtils.loadImage(this.thumbnail, video != null ? video.getCover() : null, null, null);
    }
}
