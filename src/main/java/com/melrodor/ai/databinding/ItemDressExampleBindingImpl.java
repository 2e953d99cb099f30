/*
 * Shows a clothing bean's image in a shaped image view inside a constraint layout root.
 * setHumanClothing stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then loads the image when that bit or the full-refresh
 * bit 0x2 is set. Neither view is exposed by id, so both come from layout tags.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

public class ItemDressExampleBindingImpl extends ItemDressExampleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means no view is looked up by id, so every slot comes from a tagged view.
        sViewsWithIds = null;
    }
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDressExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root layout and slot 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDressExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own marks a full refresh and replaces any pending bits.
                mDirtyFlags = 0x2L;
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
        if (BindingIds.model == variableId) {
            setHumanClothing((com.norbevex.basal.model.HumanClothingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHumanClothing(@Nullable com.norbevex.basal.model.HumanClothingBean HumanClothing) {
        this.mHumanClothing = HumanClothing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable matches, so listeners see the change under
        // that id.
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.HumanClothingBean humanClothing = mHumanClothing;
        java.lang.String humanClothingImage = null;

        // Mask 0x3 covers both bits. After setHumanClothing(null) the flags hold 0x1, and 0x1 &
        // 0x3 is nonzero, so loadImage is still called, this time with a null image string.
        if ((dirtyFlags & 0x3L) != 0) {
                if (humanClothing != null) {
                    // read humanClothing.image
                    humanClothingImage = humanClothing.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.norbevex.basal.utils.DataBindUtils.loadImage(this.mboundView1, humanClothingImage, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): humanClothing
        flag 1 (0x2L): null
    flag mapping end*/
}
