/*
 * Binds an AIStyleBean to a grid cell: a text view shows the style's title and is marked selected
 * from the bean's own select value. setStyle, or setVariable with the item id, stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings
 * takes and clears the flags under the lock and updates the text view when either bit is set.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

public class ItemDrawStylesGridBindingImpl extends ItemDrawStylesGridBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no expression, so it is found by id into slot 2; slot 0 is the root
        // container and slot 1 the tagged title text.
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemDrawStylesGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDrawStylesGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so container and the binding's root are the same view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // item sets the style and selected sets the Boolean; any other id returns false.
        if (BindingIds.item == variableId) {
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
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mSelected, so the highlight shown comes from the style bean.
     */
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
        boolean styleSelect = false;
        java.lang.String styleTitle = null;
        com.norbevex.basal.model.AIStyleBean style = mStyle;

        // Mask 0x5 is style bit 0x1 plus invalidate-all bit 0x4. Example: after setStyle the flags
        // are 0x1 and 0x1 & 0x5 is 1, so select and title are read; with a null style they stay
        // false and null and are still applied.
        if ((dirtyFlags & 0x5L) != 0) {

                if (style != null) {
                    // read style.select
                    styleSelect = style.getSelect();
                    // read style.title
                    styleTitle = style.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindUtils.select(this.mboundView1, styleSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, styleTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
