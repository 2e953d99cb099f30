/*
 * Binds a HumanClothingBean to a three-slot row: the ConstraintLayout root, an ImageView found by
 * the image id, and a second ImageView at slot 2 that has no id entry and is kept here as
 * mboundView2. setHumanClothing stores the bean, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock before loading the
 * bean's image into mboundView2; the image view held by the base class is not written in that
 * pass.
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
 * Shows a model image.
 */
public class ItemHumanExampleBindingImpl extends ItemHumanExampleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 comes from an id; slot 2 has no entry here, yet mapBindings still fills it
        // because the count passed is 3.
        sViewsWithIds.put(R.id.image, 1);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public long mDirtyFlags = -1L;

    public ItemHumanExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHumanExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The second image view stays in this class rather than the base class because it is the
        // one that takes the bound image.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits just above the single variable bit 0x1, so it marks a full refresh.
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
        // Returns false for every id, so the bean is set through setHumanClothing.
        return false;
    }

    public void setHumanClothing(@Nullable com.norbevex.basal.model.HumanClothingBean humanClothing) {
        this.mHumanClothing = humanClothing;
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
        // Reading and zeroing the flags under the lock lets a setter called during the pass leave
        // a fresh bit behind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.HumanClothingBean humanClothing = this.mHumanClothing;
        // A null bean sends null to loadImage instead of calling getImage; the two trailing
        // arguments are passed as null.
        DataBindUtils.loadImage(this.mboundView2, humanClothing != null ? humanClothing.getImage() : null, null, null);
    }
}
