/*
 * Binds one credit package to a grid cell. setGoodsState stores a GoodsDataState, marks bit 0x1
 * dirty and asks for a rebind; executeBindings later copies the description, formatted price and
 * tag into the three text views and sets the root's selected state. The setters and
 * executeBindings share the dirty bits under a lock on this instance. Bit 0x2 means a full
 * invalidation.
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
 * Shows a credit package's description, price and tag and marks it selected.
 */
public class ItemCoinVipGoodsGridBindingImpl extends ItemCoinVipGoodsGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // size passed below is the highest slot plus one (3 + 1 = 4).
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.priceText, 2);
        sViewsWithIds.put(R.id.tagText, 3);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemCoinVipGoodsGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCoinVipGoodsGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag that mapBindings has already used to find this view. setRootTag then
        // links the binding to the root, so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers any bits already pending.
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
        // Returns false for every id, so the goods state can only be set through setGoodsState.
        return false;
    }

    public void setGoodsState(@Nullable com.norbevex.basal.model.GoodsDataState goodsState) {
        this.mGoodsState = goodsState;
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
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setter that runs during this call
            // then leaves fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.GoodsDataState goodsState = this.mGoodsState;
        // All four views are rebound on every pass, whichever bits were set. A null goods state
        // clears the texts and leaves the cell unselected.
        TextViewBindingAdapter.setText(this.nameText, goodsState != null ? goodsState.getDesc() : null);
        TextViewBindingAdapter.setText(this.priceText, goodsState != null ? goodsState.getFormatActualPrice() : null);
        TextViewBindingAdapter.setText(this.tagText, goodsState != null ? goodsState.getTag() : null);
        this.rootLayout.setSelected(goodsState != null && goodsState.getSelect());
    }
}
