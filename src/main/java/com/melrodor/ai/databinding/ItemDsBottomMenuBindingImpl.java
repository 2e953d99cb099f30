/*
 * Binds one chat menu entry. The layout's root is itself a TextView, so there are no child ids and
 * the menu name goes straight into the root. setCommonMenu stores a CommonMenuBean, marks bit 0x1
 * and asks for a rebind; executeBindings then sets the text. Bit 0x2 is the full invalidation that
 * the constructor starts with.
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
 * Shows a chat menu entry's name in the root text view.
 */
public class ItemDsBottomMenuBindingImpl extends ItemDsBottomMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty because the only bound view is the root. mapBindings therefore gets a size of
        // 1, for slot 0 alone.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.TextView mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll leaves 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemDsBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDsBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root TextView is both the bound view and the binding root. Its mapping tag is
        // cleared before it is linked to this binding.
        this.mboundView0 = (android.widget.TextView) bindings[0];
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
        // Every id is rejected, so only setCommonMenu supplies the entry.
        return false;
    }

    public void setCommonMenu(@Nullable com.norbevex.basal.model.CommonMenuBean commonMenu) {
        this.mCommonMenu = commonMenu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Coalesced with any other pending requests into one executeBindings call.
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
            // Taking and clearing the flags under one lock keeps a concurrent setCommonMenu from
            // being lost.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.CommonMenuBean commonMenu = this.mCommonMenu;
        // Runs on every pass; a null entry clears the text.
        TextViewBindingAdapter.setText(this.mboundView0, commonMenu != null ? commonMenu.getMenuName() : null);
    }
}
