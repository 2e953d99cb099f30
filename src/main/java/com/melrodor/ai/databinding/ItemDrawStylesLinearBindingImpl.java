/*
 * Binds one style item to a row: a style bean's cover goes into the first image and its title into
 * a text view, while the selected flag is only stored. Setters record which inputs changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock. It pushes values to the views only when the style bit or the full-refresh bit is
 * set.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodor.ai.R;

import binding.BindingIds;

public class ItemDrawStylesLinearBindingImpl extends ItemDrawStylesLinearBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id fills slot 3 of the bindings array and becomes the third view
        // handed to the superclass; slots 0 to 2 come from views tagged in the layout.
        sViewsWithIds.put(R.id.selectImage, 3);
    }
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemDrawStylesLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, are mapped from the inflated layout before the
        // three-argument constructor casts them into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDrawStylesLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            );
        // The tags used to locate bound views are cleared once each view has been captured.
        this.container.setTag(null);
        this.firstImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x4 alone stands for refreshing everything and
                // replaces any bits already pending.
                mDirtyFlags = 0x4L;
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
            setStyle((com.norbevex.basal.model.AIStyleBean) variable);
        }
        else if (BindingIds.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.norbevex.basal.model.AIStyleBean Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reuses the same variable id that setVariable matches for the style, so listeners see a
        // change under that id.
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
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
        java.lang.String styleTitle = null;
        com.norbevex.basal.model.AIStyleBean style = mStyle;
        java.lang.String styleCover = null;

        // Mask 0x5 covers the style bit 0x1 and the full-refresh bit 0x4. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so both views are bound. Bit 0x2 for selected is not
        // part of this mask.
        if ((dirtyFlags & 0x5L) != 0) {
                if (style != null) {
                    // read style.cover
                    styleCover = style.getCover();
                    // read style.title
                    styleTitle = style.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.norbevex.basal.utils.DataBindUtils.loadImage(this.firstImage, styleCover, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, styleTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
