/*
 * Binds one CoinGoodsBean to a grid cell with a root layout and two text views. setCoinGoods, or
 * setVariable with the data id, stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, reads the integer
 * price and the formatted actual price, and writes both to the text views. The dirty bits in
 * mDirtyFlags are the only state shared between the setters and the binding pass.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

public class ItemCoinGoodsGridBindingImpl extends ItemCoinGoodsGridBinding {

    /**
     * Both are null because this layout has no included layouts and no views found by id alone, so
     * mapBindings locates every view through its binding tag.
     */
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

    public ItemCoinGoodsGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root ConstraintLayout at index 0 and the two text views at 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCoinGoodsGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags now that the views have been mapped into fields.
        this.actualPriceText.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a freshly inflated cell is filled before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. Bit 0x2 alone still matches the
                // 0x3 mask in executeBindings, so every view is recomputed.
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
            setCoinGoods((com.norbevex.basal.model.CoinGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false when the id is not this layout's variable, so the caller can tell the
            // value was ignored.
            return variableSet;
    }

    @Override
    public void setCoinGoods(@Nullable com.norbevex.basal.model.CoinGoodsBean CoinGoods) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new item.
        this.mCoinGoods = CoinGoods;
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
            // Taking a snapshot and clearing it under the lock matters. A setter that runs during
            // this pass sets its bit again and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.CoinGoodsBean coinGoods = mCoinGoods;
        java.lang.String priceCoinGoodspriceJavaLangObjectNull = null;
        int priceCoinGoodspriceInt0 = 0;
        java.lang.String priceStringValueOfPriceCoinGoodspriceJavaLangObjectNull = null;
        java.lang.String actualPriceAndfCoinGoodsFormatActualPriceJavaLangObjectNull = null;
        java.lang.String actualPriceCoinGoodsFormatActualPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the price stays 0, so the first text view shows "0".
                if (coinGoods != null) {
                    priceCoinGoodspriceInt0 = coinGoods.getPrice();
                    actualPriceCoinGoodsFormatActualPrice = coinGoods.getFormatActualPrice();
                }

                priceStringValueOfPriceCoinGoodspriceJavaLangObjectNull = java.lang.String.valueOf(priceCoinGoodspriceInt0);

                // Appending an empty string leaves the digits unchanged. A price of 25 gives "25".
                priceCoinGoodspriceJavaLangObjectNull = (priceStringValueOfPriceCoinGoodspriceJavaLangObjectNull) + ("");
                actualPriceAndfCoinGoodsFormatActualPriceJavaLangObjectNull = ("¥") + (actualPriceCoinGoodsFormatActualPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The integer price goes to actualPriceText. The ¥-prefixed formatted actual price
            // goes to priceText, so a formatted value of "9.90" becomes "¥9.90".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualPriceText, priceCoinGoodspriceJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, actualPriceAndfCoinGoodsFormatActualPriceJavaLangObjectNull);
        }
    }
    // bit 0x1: bound item changed; bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
