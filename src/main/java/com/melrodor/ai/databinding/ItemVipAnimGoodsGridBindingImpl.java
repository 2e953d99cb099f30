/*
 * Binds one GoodsDataState to a VIP package cell. It writes the description and the formatted
 * actual price into two text views and sets the root's selected state from the package's select
 * value. setGoods records bit 0x1 under the lock and requests a rebind. executeBindings takes and
 * clears the flags, then applies all three values from the one stored package, so the text and the
 * selection always match the same item.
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
 * Shows a VIP package's description and price and marks it selected.
 */
public class ItemVipAnimGoodsGridBindingImpl extends ItemVipAnimGoodsGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        // The root is slot 0 and is handed to the base class as the root field, followed by image,
        // name and price in slots 1 to 3.
        sViewsWithIds.put(R.id.price, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemVipAnimGoodsGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVipAnimGoodsGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag on the root field, which is the same view as the root parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-everything bit, one above the single variable's bit 0x1.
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
        // No variable id is accepted, so the package is supplied only through setGoods.
        return false;
    }

    /**
     * Replacing the package, for example to show a different selection, takes effect on the next
     * pass, not at once.
     */
    public void setGoods(@Nullable com.norbevex.basal.model.GoodsDataState goods) {
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to the select value inside the same object are not observed. Call setGoods again
        // to refresh the highlight.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.GoodsDataState goods = this.mGoods;
        TextViewBindingAdapter.setText(this.name, goods != null ? goods.getDesc() : null);
        TextViewBindingAdapter.setText(this.price, goods != null ? goods.getFormatActualPrice() : null);
        // The root is selected only when a package is present and its select value is true, so a
        // null package clears the highlight. State-list drawables on the root can react to this.
        this.root.setSelected(goods != null && goods.getSelect());
    }
}
