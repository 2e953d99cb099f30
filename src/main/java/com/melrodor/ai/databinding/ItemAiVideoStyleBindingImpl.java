/*
 * Puts a style bean's cover image and title into an item. mapBindings builds a four-slot array: 0
 * root, 1 cover, 2 title text and 3 divider, with the divider found by id. The constructor casts
 * these, clears the tags of the bound views, tags the root with this binding and calls
 * invalidateAll. setStyle, also reached from setVariable for BindingIds.model, records the bean
 * and sets 0x1. executeBindings swaps the flags out under the lock and, for any bit in 0x3, reads
 * the cover and title and applies them.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrodor.ai.R;
import com.norbevex.basal.model.AiVideoStyleBean;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

public class ItemAiVideoStyleBindingImpl extends ItemAiVideoStyleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // divider is the only view looked up by id, and its slot 3 must match the cast passed to
        // the base constructor.
        sViewsWithIds.put(R.id.divider, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public ItemAiVideoStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAiVideoStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (View) bindings[3]
        );
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base class has no field for titleText, so this class keeps it and fills it in
        // executeBindings.
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starting with only the full-rebind bit means the first pass binds the views even
            // while style is still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, which tells the caller this layout has no such variable.
        if (BindingIds.model == variableId) {
            setStyle((AiVideoStyleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable AiVideoStyleBean Style) {
        this.style = Style;
        synchronized (this) {
            // For example, the 0x2 left after construction becomes 0x3 here, and executeBindings
            // later resets it to 0.
            mDirtyFlags |= 0x1L;
        }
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
        // Taking the flags and zeroing them in one locked step means a setStyle that races with
        // this pass leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiVideoStyleBean style = this.style;
        java.lang.String styleCover = null;
        java.lang.String styleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (style != null) {
                // read style.cover
                styleCover = style.getCover();
                // read style.title
                styleTitle = style.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both trailing loadImage arguments are null here, and a null style sends a null URL
            // and sets titleText to null.
            DataBindUtils.loadImage(this.cover, styleCover, null, null);
            TextViewBindingAdapter.setText(this.titleText, styleTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
