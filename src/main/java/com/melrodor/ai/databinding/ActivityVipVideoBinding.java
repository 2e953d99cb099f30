/*
 * Declares the views and bindable variables of the VIP video purchase layout, leaving the binding
 * work to ActivityVipVideoBindingImpl. That Impl fills the constructor from its bindings array in
 * parameter order, from slot 1 for agreementText to slot 32 for wxPayCheck. The Impl also
 * implements the three abstract setters, each of which stores a variable, sets a dirty bit and
 * requests a rebind. The getters only return the stored fields, which are null until a setter or
 * setVariable runs.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityVipVideoBinding extends ViewDataBinding {

    /**
     * Filled from slot 1, the view with R.id.agreementText; each field below follows in the same
     * order up to slot 32.
     */
    @NonNull
    public final android.widget.TextView agreementText;

    @NonNull
    public final android.widget.CheckBox aliPayCheck;

    /**
     * Slot 3; the Impl attaches click handler 1 here, which calls the proxy's buyVip().
     */
    @NonNull
    public final android.widget.TextView buyButton;

    @NonNull
    public final android.widget.TextView chargeTitle;

    /**
     * Slot 5; the Impl attaches click handler 2, which calls toCoinBuy().
     */
    @NonNull
    public final android.widget.TextView coinBuyButton;

    @NonNull
    public final android.widget.TextView coinCount;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat defaultPayView;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat douyinPayView;

    /**
     * Slot 10. The Impl gives no adapter or list to this RecyclerView or to rvVipGoods; comments
     * go to a separate RecyclerView that only the Impl holds.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat huaweiPayView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat jdPayView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDyPay;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llHwPay;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llJdPay;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNormalPay;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llYinLianPay;

    @NonNull
    public final android.widget.TextView nextDescText;

    @NonNull
    public final android.widget.TextView noteText;

    @NonNull
    public final android.widget.RadioButton rbAliPay;

    @NonNull
    public final android.widget.RadioButton rbWxPay;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVipGoods;

    @NonNull
    public final android.widget.TextView tvAgreement;

    @NonNull
    public final android.widget.TextView tvChargeCredit;

    @NonNull
    public final android.widget.TextView tvChargeTitle;

    @NonNull
    public final android.widget.TextView tvGoodsDesc;

    @NonNull
    public final android.widget.TextView tvNextDesc;

    @NonNull
    public final android.widget.TextView tvNote;

    @NonNull
    public final android.widget.TextView tvVipState;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat unionPayView;

    @NonNull
    public final android.widget.VideoView videoView;

    @NonNull
    public final android.widget.CheckBox wxPayCheck;

    /**
     * Set through setViewModel, which the Impl reaches from setVariable with either BindingIds.vm
     * or BindingIds.viewModel; the Impl reads the comments State from it to fill the comment list.
     */
    @Bindable
    public com.melrodor.ai.ui.vip.VipVideoViewModel mViewModel;

    /**
     * Set for BindingIds.click; the Impl's click handlers read it at click time and drop the click
     * when it is null.
     */
    @Bindable
    public com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy mClickProxy;

    /**
     * Set for BindingIds.commentAdapter; the Impl attaches it to the comment list only when it is
     * not null.
     */
    @Bindable
    public com.melrodor.ai.adapter.VipCommentAdapter mCommentAdapter;

    /**
     * The parameter order must match the Impl's casts: inserting, removing or reordering one
     * parameter shifts every later slot, and a view whose class differs from its cast fails with
     * ClassCastException.
     */
    public ActivityVipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView agreementText
            , android.widget.CheckBox aliPayCheck
            , android.widget.TextView buyButton
            , android.widget.TextView chargeTitle
            , android.widget.TextView coinBuyButton
            , android.widget.TextView coinCount
            , androidx.appcompat.widget.LinearLayoutCompat defaultPayView
            , android.widget.TextView descriptionText
            , androidx.appcompat.widget.LinearLayoutCompat douyinPayView
            , androidx.recyclerview.widget.RecyclerView goodsList
            , androidx.appcompat.widget.LinearLayoutCompat huaweiPayView
            , androidx.appcompat.widget.LinearLayoutCompat jdPayView
            , androidx.appcompat.widget.LinearLayoutCompat llDyPay
            , androidx.appcompat.widget.LinearLayoutCompat llHwPay
            , androidx.appcompat.widget.LinearLayoutCompat llJdPay
            , androidx.appcompat.widget.LinearLayoutCompat llNormalPay
            , androidx.appcompat.widget.LinearLayoutCompat llYinLianPay
            , android.widget.TextView nextDescText
            , android.widget.TextView noteText
            , android.widget.RadioButton rbAliPay
            , android.widget.RadioButton rbWxPay
            , androidx.recyclerview.widget.RecyclerView rvVipGoods
            , android.widget.TextView tvAgreement
            , android.widget.TextView tvChargeCredit
            , android.widget.TextView tvChargeTitle
            , android.widget.TextView tvGoodsDesc
            , android.widget.TextView tvNextDesc
            , android.widget.TextView tvNote
            , android.widget.TextView tvVipState
            , androidx.appcompat.widget.LinearLayoutCompat unionPayView
            , android.widget.VideoView videoView
            , android.widget.CheckBox wxPayCheck
    ) {
        // The Impl passes 1 as _localFieldCount, for the observed comments State.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.aliPayCheck = aliPayCheck;
        this.buyButton = buyButton;
        this.chargeTitle = chargeTitle;
        this.coinBuyButton = coinBuyButton;
        this.coinCount = coinCount;
        this.defaultPayView = defaultPayView;
        this.descriptionText = descriptionText;
        this.douyinPayView = douyinPayView;
        this.goodsList = goodsList;
        this.huaweiPayView = huaweiPayView;
        this.jdPayView = jdPayView;
        this.llDyPay = llDyPay;
        this.llHwPay = llHwPay;
        this.llJdPay = llJdPay;
        this.llNormalPay = llNormalPay;
        this.llYinLianPay = llYinLianPay;
        this.nextDescText = nextDescText;
        this.noteText = noteText;
        this.rbAliPay = rbAliPay;
        this.rbWxPay = rbWxPay;
        this.rvVipGoods = rvVipGoods;
        this.tvAgreement = tvAgreement;
        this.tvChargeCredit = tvChargeCredit;
        this.tvChargeTitle = tvChargeTitle;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvNextDesc = tvNextDesc;
        this.tvNote = tvNote;
        this.tvVipState = tvVipState;
        this.unionPayView = unionPayView;
        this.videoView = videoView;
        this.wxPayCheck = wxPayCheck;
    }

    /**
     * The Impl stores the value, sets dirty bit 0x2, notifies under BindingIds.vm and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.melrodor.ai.ui.vip.VipVideoViewModel viewModel);

    @Nullable
    public com.melrodor.ai.ui.vip.VipVideoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented with dirty bit 0x4 and a notification under BindingIds.click.
     */
    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Implemented with dirty bit 0x8; on the next pass the adapter is attached if it is not null.
     */
    public abstract void setCommentAdapter(@Nullable com.melrodor.ai.adapter.VipCommentAdapter commentAdapter);

    @Nullable
    public com.melrodor.ai.adapter.VipCommentAdapter getCommentAdapter() {
        return mCommentAdapter;
    }
}
