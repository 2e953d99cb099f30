/*
 * Binds the VIP video purchase layout: a comment RecyclerView fed by an adapter and by the list in
 * the view model's comments State, and five text buttons whose clicks reach the click proxy.
 * mapBindings fills 37 slots, with the root at 0, the 32 views with ids at 1 to 32, and four views
 * without ids at 33 to 36 that only this class holds. Setters and the observed State set dirty
 * bits and request a rebind, and executeBindings clears the bits and redoes only the steps they
 * cover. Click handlers 1 to 5 dispatch through _internalCallbackOnClick to buyVip, toCoinBuy,
 * back, toAgree and toTips.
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
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;
import callback.ClickHandler;

/**
 * VIP purchase screen: the comment list, buy, credit, back, agree and tips buttons.
 */
public class ActivityVipVideoBindingImpl extends ActivityVipVideoBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id's number must equal the slot the private constructor casts for the matching
        // base-class field; e.g. R.id.buyButton at 3 becomes buyButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreementText, 1);
        sViewsWithIds.put(R.id.aliPayCheck, 2);
        sViewsWithIds.put(R.id.buyButton, 3);
        sViewsWithIds.put(R.id.chargeTitle, 4);
        sViewsWithIds.put(R.id.coinBuyButton, 5);
        sViewsWithIds.put(R.id.coinCount, 6);
        sViewsWithIds.put(R.id.defaultPayView, 7);
        sViewsWithIds.put(R.id.descriptionText, 8);
        sViewsWithIds.put(R.id.douyinPayView, 9);
        sViewsWithIds.put(R.id.goodsList, 10);
        sViewsWithIds.put(R.id.huaweiPayView, 11);
        sViewsWithIds.put(R.id.jdPayView, 12);
        sViewsWithIds.put(R.id.llDyPay, 13);
        sViewsWithIds.put(R.id.llHwPay, 14);
        sViewsWithIds.put(R.id.llJdPay, 15);
        sViewsWithIds.put(R.id.llNormalPay, 16);
        sViewsWithIds.put(R.id.llYinLianPay, 17);
        sViewsWithIds.put(R.id.nextDescText, 18);
        sViewsWithIds.put(R.id.noteText, 19);
        sViewsWithIds.put(R.id.rbAliPay, 20);
        sViewsWithIds.put(R.id.rbWxPay, 21);
        sViewsWithIds.put(R.id.rvVipGoods, 22);
        sViewsWithIds.put(R.id.tvAgreement, 23);
        sViewsWithIds.put(R.id.tvChargeCredit, 24);
        sViewsWithIds.put(R.id.tvChargeTitle, 25);
        sViewsWithIds.put(R.id.tvGoodsDesc, 26);
        sViewsWithIds.put(R.id.tvNextDesc, 27);
        sViewsWithIds.put(R.id.tvNote, 28);
        sViewsWithIds.put(R.id.tvVipState, 29);
        sViewsWithIds.put(R.id.unionPayView, 30);
        sViewsWithIds.put(R.id.videoView, 31);
        sViewsWithIds.put(R.id.wxPayCheck, 32);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 33, the RecyclerView that receives the comment adapter and list; it has no entry in
     * sViewsWithIds.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView33;
    /**
     * Slots 34, 35 and 36 get click handlers 3, 4 and 5, which call back(), toAgree() and
     * toTips().
     */
    @NonNull
    public final android.widget.TextView mboundView34;
    @NonNull
    public final android.widget.TextView mboundView35;
    @NonNull
    public final android.widget.TextView mboundView36;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    /**
     * The bits are 0x1 for a comments State change, 0x2 for the view model, 0x4 for the click
     * proxy, 0x8 for the comment adapter and 0x10 for a full invalidate. invalidateAll in the
     * constructor replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    public ActivityVipVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 slots are the root, 32 views with ids and four views without ids; the count must
        // cover bindings[36], which is read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityVipVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the comments State observed as field 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
                , (android.widget.VideoView) bindings[31]
                , (android.widget.CheckBox) bindings[32]
        );
        // Clears the layout tag from the root and from slots 33 to 36 after mapBindings has
        // matched them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView33 = (androidx.recyclerview.widget.RecyclerView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        setRootTag(root);
        // Each handler's number is the sourceId that _internalCallbackOnClick switches on.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; 0x10 by itself meets every condition in executeBindings, so the
            // next pass redoes all steps.
            mDirtyFlags = 0x10L;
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
        // Both the vm and viewModel ids select the view model, click selects the proxy, and any
        // other id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingIds.vm == variableId || BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.vip.VipVideoViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy) variable);
        } else if (BindingIds.commentAdapter == variableId) {
            setCommentAdapter((com.melrodor.ai.adapter.VipCommentAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.vip.VipVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BindingIds.vm, whichever id setVariable was called with.
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    public void setCommentAdapter(@Nullable com.melrodor.ai.adapter.VipCommentAdapter commentAdapter) {
        this.mCommentAdapter = commentAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.commentAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the comments State, is tracked. Its change ORs in 1 << 0 = 0x1 and returns
        // true so that a rebind follows, and any other id returns false.
        if (localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock the setters hold, so a setter that runs during
        // the pass leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.vip.VipVideoViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy clickProxy = this.mClickProxy;
        com.melrodor.ai.adapter.VipCommentAdapter commentAdapter = this.mCommentAdapter;
        // The adapter step runs for bit 0x8 or 0x10 and skips a null adapter, so setting null
        // leaves the RecyclerView's adapter untouched. For example, setCommentAdapter alone sets
        // 0x8, which runs this step but not the list step below.
        if ((dirtyFlags & (0x8L | 0x10L)) != 0 && commentAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView33, commentAdapter, false, false);
        }
        // updateRegistration runs on every pass, so field 0 tracks the State of the current view
        // model; the State is null when there is no view model.
        com.norbevex.basal.reform.State<?> list0 = viewModel != null ? viewModel.getCommentsResult() : null;
        updateRegistration(0, list0);
        if ((dirtyFlags & (0x1L | 0x2L | 0x10L)) != 0) {
            // With no view model or a null State, null is submitted; the State's value is cast to
            // List, and a value that is not a list throws ClassCastException.
            RecyclerViewbindingAdapter.submitList(this.mboundView33, list0 != null ? (java.util.List<?>) list0.get() : null);
        }
        // Listeners are installed only on a full invalidate. They read the proxy when clicked, so
        // a later setClickProxy needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buyButton.setOnClickListener(mCallback1);
            this.coinBuyButton.setOnClickListener(mCallback2);
            this.mboundView34.setOnClickListener(mCallback3);
            this.mboundView35.setOnClickListener(mCallback4);
            this.mboundView36.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the proxy once. With no proxy the click is dropped, and a sourceId outside 1 to 5
        // does nothing.
        com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.buyVip();
                break;
            case 2:
                proxy.toCoinBuy();
                break;
            case 3:
                proxy.back();
                break;
            case 4:
                proxy.toAgree();
                break;
            case 5:
                proxy.toTips();
                break;
        }
    }
}
