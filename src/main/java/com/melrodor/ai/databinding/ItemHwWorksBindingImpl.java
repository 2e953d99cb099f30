/*
 * Binds an HwTaskInfoBean to a row with five child views found by id: cover, preview, progressBar,
 * statusText and titleText. setHwTaskInfo stores the task, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2 and is run once by the constructor. executeBindings zeroes the flags
 * under the object lock, loads the cover image and fills titleText and statusText. preview and
 * progressBar are handed to the base class and receive no value in this pass.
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
 * Shows a product-video task's cover, title and status.
 */
public class ItemHwWorksBindingImpl extends ItemHwWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow this order, with the root at 0, for the count of 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.preview, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemHwWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHwWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; a layout with another type there throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the single variable bit 0x1, marking a full refresh.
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
        // Returns false for every id, so the task is set through setHwTaskInfo.
        return false;
    }

    public void setHwTaskInfo(@Nullable com.norbevex.basal.model.HwTaskInfoBean hwTaskInfo) {
        this.mHwTaskInfo = hwTaskInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps a bit set by a concurrent setter
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.HwTaskInfoBean hwTaskInfo = this.mHwTaskInfo;
        DataBindUtils.loadImage(this.cover, hwTaskInfo != null ? hwTaskInfo.getCover() : null, null, null);
        TextViewBindingAdapter.setText(this.titleText, hwTaskInfo != null ? hwTaskInfo.getTitle() : null);
        // The status comes from getFormatStatus rather than a raw field, and like the title it is
        // null when no task is set.
        TextViewBindingAdapter.setText(this.statusText, hwTaskInfo != null ? hwTaskInfo.getFormatStatus() : null);
    }
}
