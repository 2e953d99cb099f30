/*
 * Fills a 27-slot view array. Slot 0 is the root and slots 1 to 19 are the id'd views passed to
 * the base, with slot 1 wrapped in its own ItemCoinVipGoodsGridBinding. Slots 20 to 26 are seven
 * tag-found controls kept in mControls. On a full rebind, executeBindings gives each control a
 * click lambda that reads mClickProxy when clicked and does nothing if it is null. The view-model
 * and proxy setters mark dirty bits and notify observers under the ids vm and click.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;

/**
 * Finds the views of this layout by id; the screen that inflates it fills them.
 */
public class ActivityCoinVipAnimeBindingImpl extends ActivityCoinVipAnimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; slot 1 is bound there as a
        // nested layout, not used as a plain view.
        sViewsWithIds.put(R.id.goodsItem, 1);
        sViewsWithIds.put(R.id.linearLayoutCompat, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.radioButton, 8);
        sViewsWithIds.put(R.id.radioButton2, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.videoView, 18);
        sViewsWithIds.put(R.id.view2, 19);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // the controls tagged binding_20 on, in order: back, buyVip, tabClick, tabClick, tabClick, toPrivacy, toPrivacy
    public final View[] mControls = new View[7];
    /**
     * -1L sets every bit, so bindings count as pending until invalidateAll narrows the word to
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityCoinVipAnimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 = 1 root + 19 id'd views + 7 controls at slots 20 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityCoinVipAnimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DataBindingUtil.bind on slot 1 returns the binding of the layout rooted at that view, so
        // that view must be the root of a data-binding layout for the cast to hold.
        super(bindingComponent, root, 0
                , (com.melrodor.ai.databinding.ItemCoinVipGoodsGridBinding) DataBindingUtil.bind((View) bindings[1])
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioGroup) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.VideoView) bindings[18]
                , (android.view.View) bindings[19]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound 7 and offset 20 must agree with the array length and the 27 above; a missing
        // control leaves a null slot, and setTag throws.
        for (int i = 0; i < 7; i++) {
            mControls[i] = (View) bindings[20 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x1 marks the view model and 0x2 the click proxy.
            mDirtyFlags = 0x4L;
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
        // This layout names its view-model variable vm, unlike the model id used by the coin-buy
        // binding.
        if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.vip.CoinVipAnimeViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.vip.CoinVipAnimeActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.vip.CoinVipAnimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings tests only 0x4, so this bit alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.vip.CoinVipAnimeActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.click);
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
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.vip.CoinVipAnimeViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.vip.CoinVipAnimeActivity.ClickProxy clickProxy = this.mClickProxy;
        // Listeners are made only on a full rebind; each one looks up the proxy when clicked, so a
        // proxy set later still works.
        if ((dirtyFlags & 0x4L) != 0) {
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.back(); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.buyVip(); });
            // Three tabs share one method and differ by argument: mControls[2] to mControls[4]
            // pass 1, 2 and 3, so a click on mControls[3] calls tabClick(2).
            mControls[2].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.tabClick(1); });
            mControls[3].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.tabClick(2); });
            mControls[4].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.tabClick(3); });
            // The privacy links pass 0 and 1 here.
            mControls[5].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toPrivacy(0); });
            mControls[6].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toPrivacy(1); });
        }
    }
}
