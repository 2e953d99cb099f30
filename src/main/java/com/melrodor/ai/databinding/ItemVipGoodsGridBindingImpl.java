/*
 * Binds one GoodsDataState to a VIP package grid cell, filling five text views from the package:
 * description, long description, tag, formatted list price and formatted pay percentage. setGoods
 * stores the package, sets bit 0x1 under the lock and requests a rebind. executeBindings takes and
 * clears the flags, then reads mGoods once and writes all five texts from it, so the cell never
 * mixes values from two packages. The image is mapped but not written here.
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
 * Shows a VIP package's description, details, tag, list price and buyer share.
 */
public class ItemVipGoodsGridBindingImpl extends ItemVipGoodsGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.badge, 4);
        sViewsWithIds.put(R.id.oldPrice, 5);
        // Slot order matches the constructor arguments below: image 1, title 2, subtitle 3, badge
        // 4, oldPrice 5 and tag 6, with the root at 0, which makes 7 slots.
        sViewsWithIds.put(R.id.tag, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemVipGoodsGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 has to match the highest slot index plus one, or the cast of slot 6 would
        // fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemVipGoodsGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass, one bit above the package's 0x1.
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
        // Always false, so the package has to be passed to setGoods directly.
        return false;
    }

    /**
     * Accepts null, and the next pass then empties all five texts.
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
        // The package is not observed, so the cell refreshes only when setGoods is called.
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
        TextViewBindingAdapter.setText(this.title, goods != null ? goods.getDesc() : null);
        TextViewBindingAdapter.setText(this.subtitle, goods != null ? goods.getDescription() : null);
        TextViewBindingAdapter.setText(this.tag, goods != null ? goods.getTag() : null);
        // The oldPrice view gets getFormatPrice, while the actual price does not appear in this
        // cell.
        TextViewBindingAdapter.setText(this.oldPrice, goods != null ? goods.getFormatPrice() : null);
        // The badge, not the tag view, shows getFormatPayPercentage. getTag goes to the view with
        // id tag, in slot 6.
        TextViewBindingAdapter.setText(this.badge, goods != null ? goods.getFormatPayPercentage() : null);
    }
}
