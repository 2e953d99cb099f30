/*
 * Builds the bindings of the VIP anime screen from the inflated layout and sends its clicks to the
 * click proxy. mapBindings fills 26 slots: slot 0 is the root, slots 1 to 20 are the views listed
 * in sViewsWithIds, and slots 21 to 25 are the five tagged controls. Setters record dirty bits and
 * request a rebind, and executeBindings later reads and clears those bits and installs the
 * listeners. Close and pay clicks go through two ClickHandler listeners to
 * _internalCallbackOnClick, while the five tagged controls get lambdas that call the proxy
 * directly.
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
import callback.ClickHandler;

/**
 * Finds the views of this layout by id and binds its variables.
 */
public class ActivityVipAnimeBindingImpl extends ActivityVipAnimeBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; each number must match the index the
     * private constructor casts, e.g. R.id.closeImage at 5 becomes the closeImage view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodsGrid, 1);
        sViewsWithIds.put(R.id.vipContainer, 2);
        sViewsWithIds.put(R.id.bannerImage, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.closeImage, 5);
        sViewsWithIds.put(R.id.buyContainer, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.monthlyOption, 8);
        sViewsWithIds.put(R.id.yearlyOption, 9);
        sViewsWithIds.put(R.id.optionGroup, 10);
        sViewsWithIds.put(R.id.goodsList, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.descText, 14);
        sViewsWithIds.put(R.id.priceText, 15);
        sViewsWithIds.put(R.id.originPriceText, 16);
        sViewsWithIds.put(R.id.payText, 17);
        sViewsWithIds.put(R.id.noteText, 18);
        sViewsWithIds.put(R.id.animeVideo, 19);
        sViewsWithIds.put(R.id.footerView, 20);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    // the controls tagged binding_21 on, in order: tabClick, tabClick, tabClick, toPrivacy, toPrivacy
    public final View[] mControls = new View[5];
    public long mDirtyFlags = -1L;

    public ActivityVipAnimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 counts the root, 20 views with ids and 5 tagged controls; a smaller count would
        // leave bindings[21] to bindings[25] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityVipAnimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Slot 1 is wrapped by DataBindingUtil.bind into its own ItemVipAnimGoodsGridBinding
        // instead of being passed as a plain view.
        super(bindingComponent, root, 0
                , (com.melrodor.ai.databinding.ItemVipAnimGoodsGridBinding) DataBindingUtil.bind((View) bindings[1])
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
                , (android.widget.TextView) bindings[18]
                , (android.widget.VideoView) bindings[19]
                , (android.view.View) bindings[20]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Copies slots 21 to 25 into mControls and clears each view's tag, as done for the root,
        // once mapBindings has matched it.
        for (int i = 0; i < 5; i++) {
            mControls[i] = (View) bindings[21 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        // The number given to each ClickHandler is the sourceId that _internalCallbackOnClick
        // switches on: 1 calls back(), 2 calls buyVip().
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone is the full-invalidate bit, and executeBindings
            // wires everything when it is set.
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
        // Returns true only for the view model and click proxy ids; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.vip.VipAnimeViewModel) variable);
        } else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.vip.VipAnimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed; observers of this binding are notified
            // before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x2 marks the click proxy. Listeners already installed read mClickProxy at click
            // time, so a new proxy takes effect without rewiring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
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
            // Takes and clears the flags under the same lock the setters use, so a setter that
            // runs during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.vip.VipAnimeViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy clickProxy = this.mClickProxy;
        // Only the full-invalidate bit 0x4 leads to view writes here, so listeners are installed
        // after invalidateAll and not on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeImage.setOnClickListener(mCallback1);
            this.payText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each lambda checks mClickProxy when clicked, so a click before setClickProxy, or
            // after the proxy is set to null, does nothing. The tabs pass 1, 2 and 3, and the
            // privacy links pass 0 and 1.
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.tabClick(1); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.tabClick(2); });
            mControls[2].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.tabClick(3); });
            mControls[3].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toPrivacy(0); });
            mControls[4].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toPrivacy(1); });
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the proxy once. With no proxy the click is dropped, and any sourceId other than 1
        // or 2 falls through the switch and does nothing.
        com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.back();
                break;
            case 2:
                proxy.buyVip();
                break;
        }
    }
}
