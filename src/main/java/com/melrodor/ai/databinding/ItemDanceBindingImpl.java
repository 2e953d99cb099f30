/*
 * Binds one DanceBean to a dance cell with a cover image and a title. setDance, or setVariable
 * with the data id, stores the item and requests a rebind. The pass reads the cover and title
 * under one null check, hands the cover string to DataBindUtils.loadImage and sets the title text.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

public class ItemDanceBindingImpl extends ItemDanceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemDanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root at 0, the cover at 1 and the title text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view stays private to this class, so only the binding pass writes its text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs immediately with bit 0x2, so loadImage is called once with a null
        // cover before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingIds.data == variableId) {
            setDance((com.norbevex.basal.model.DanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDance(@Nullable com.norbevex.basal.model.DanceBean Dance) {
        this.mDance = Dance;
        // Setting bit 0x1 under the lock pairs with the locked read-and-clear in executeBindings,
        // so the change is picked up by exactly one pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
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
        com.norbevex.basal.model.DanceBean dance = mDance;
        java.lang.String danceCover = null;
        java.lang.String danceTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both cover and title stay null and are passed on as null.
                if (dance != null) {
                    danceCover = dance.getCover();
                    danceTitle = dance.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two trailing arguments are passed as null for every item. Only the cover string
            // varies between items.
            com.norbevex.basal.utils.DataBindUtils.loadImage(this.coverImage, danceCover, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, danceTitle);
        }
    }
    // bit 0x1: bound item changed; bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
