/*
 * Binds a drawing template to a cell. setDraw stores a DrawListBean, marks bit 0x1 and asks for a
 * rebind. executeBindings loads its cover into the single shapeable image. Bit 0x2 marks the full
 * invalidation that the constructor starts with.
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
 * Shows a drawing template's cover.
 */
public class ItemDrawChildBindingImpl extends ItemDrawChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the cover and slot 0 the root, which gives the array size of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.cover, 1);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemDrawChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDrawChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is held here because it has no id entry. Its mapping tag is cleared before
        // setRootTag attaches the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Refuses every id; the template can only be set with setDraw.
        return false;
    }

    public void setDraw(@Nullable com.norbevex.basal.model.DrawListBean draw) {
        this.mDraw = draw;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules the rebind; it can be called repeatedly and still binds once per frame.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The lock makes reading and zeroing one step, so a concurrent setDraw is not lost.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.DrawListBean draw = this.mDraw;
        // The cover is reloaded on every pass; with no template the loader gets a null source.
        DataBindUtils.loadImage(this.cover, draw != null ? draw.getCover() : null, null, null);
    }
}
