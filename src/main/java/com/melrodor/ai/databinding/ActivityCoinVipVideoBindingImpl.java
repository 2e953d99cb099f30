/*
 * Binds this layout and its comment list. The constructor fills a 26-slot view array: the root at
 * slot 0, nineteen id'd views at slots 1 to 19 for the base, and six tag-found controls at slots
 * 20 to 25. One observable is watched, the view model's comments State at slot 0. Its changes
 * arrive through onFieldChange as bit 0x1 and make executeBindings resubmit the list. Bits 0x2,
 * 0x4 and 0x8 mark the view model, click proxy and comment adapter, and 0x10 marks a full rebind,
 * which also installs the adapter and attaches the click lambdas.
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

/**
 * Credit VIP screen: the comment list.
 */
public class ActivityCoinVipVideoBindingImpl extends ActivityCoinVipVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.linearLayoutCompat, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 4);
        sViewsWithIds.put(R.id.radioButton, 5);
        sViewsWithIds.put(R.id.radioButton2, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.recyclerView2, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.textView6, 16);
        sViewsWithIds.put(R.id.textView7, 17);
        sViewsWithIds.put(R.id.textView8, 18);
        sViewsWithIds.put(R.id.view2, 19);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // the controls tagged binding_20 on, in order: back, buyVip, toCoinBuy, toCoinRecord, toPrivacy, toPrivacy
    public final View[] mControls = new View[6];
    /**
     * -1L sets every bit until invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityCoinVipVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = 1 root + 19 id'd views + 6 controls at slots 20 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityCoinVipVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observables; slot 0 is the comments State that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioGroup) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[19]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound 6 and offset 20 must agree with the array length and the 26 above.
        for (int i = 0; i < 6; i++) {
            mControls[i] = (View) bindings[20 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10, the full-rebind bit, which every branch of
            // executeBindings accepts.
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.vip.CoinVipVideoViewModel) variable);
        } else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.vip.CoinVipVideoActivity.ClickProxy) variable);
        } else if (BindingIds.commentAdapter == variableId) {
            setCommentAdapter((com.melrodor.ai.adapter.VipCommentAdapter) variable);
        } else {
            // Ids other than viewModel, clickProxy and commentAdapter return false.
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.vip.CoinVipVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next bind read the new view model's comments State and submit its
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.vip.CoinVipVideoActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // executeBindings never tests 0x4; the click lambdas read mClickProxy when clicked
            // instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    public void setCommentAdapter(@Nullable com.melrodor.ai.adapter.VipCommentAdapter commentAdapter) {
        this.mCommentAdapter = commentAdapter;
        synchronized (this) {
            // Bit 0x8 makes the next bind install this adapter, unless it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.commentAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a change there sets 1L << 0 = 0x1; returning true asks the
        // library to rebind, and any other slot is ignored.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.vip.CoinVipVideoViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.vip.CoinVipVideoActivity.ClickProxy clickProxy = this.mClickProxy;
        com.melrodor.ai.adapter.VipCommentAdapter commentAdapter = this.mCommentAdapter;
        // A null adapter is skipped, so the one already on the list stays in place.
        if ((dirtyFlags & (0x8L | 0x10L)) != 0 && commentAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.recyclerView, commentAdapter, false, false);
        }
        // A null view model gives a null State; updateRegistration then stops watching the old
        // one, and the list is submitted as null.
        com.norbevex.basal.reform.State<?> list0 = viewModel != null ? viewModel.getCommentsResult() : null;
        // Registering on every pass keeps slot 0 tied to the current view model's State, so later
        // changes to it reach onFieldChange.
        updateRegistration(0, list0);
        // Example: the State changes, onFieldChange sets 0x1, and on the next pass 0x1 & (0x1 |
        // 0x2 | 0x10) is non-zero. list0.get() is then cast to a List and submitted, and a value
        // that is not a List throws ClassCastException.
        if ((dirtyFlags & (0x1L | 0x2L | 0x10L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.recyclerView, list0 != null ? (java.util.List<?>) list0.get() : null);
        }
        // Click lambdas are made only on a full rebind; each looks up the proxy when clicked and
        // does nothing if it is null.
        if ((dirtyFlags & 0x10L) != 0) {
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.back(); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.buyVip(); });
            mControls[2].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toCoinBuy(); });
            mControls[3].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toCoinRecord(); });
            // The privacy links pass 0 and 1.
            mControls[4].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toPrivacy(0); });
            mControls[5].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toPrivacy(1); });
        }
    }
}
