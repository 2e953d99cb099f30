/*
 * Binds the VIP screen's layout. The comment RecyclerView gets its adapter and the list held by
 * the view model's comments State, and a click on the pay text reaches the proxy's buyVip. Setters
 * and the observed State each set a dirty bit and request a rebind, and executeBindings clears the
 * bits and redoes only the steps whose bits are set. The bits are 0x1 for a State change, 0x2 for
 * the view model, 0x4 for the click proxy, 0x8 for the comment adapter and 0x10 for a full
 * invalidate.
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
 * VIP screen: the comment list and the pay button.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the casts in the private constructor; slot 7,
        // R.id.commentList, is the RecyclerView that receives the adapter and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.bannerImage, 2);
        sViewsWithIds.put(R.id.monthlyOption, 3);
        sViewsWithIds.put(R.id.yearlyOption, 4);
        sViewsWithIds.put(R.id.optionGroup, 5);
        sViewsWithIds.put(R.id.goodsList, 6);
        sViewsWithIds.put(R.id.commentList, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.priceText, 9);
        sViewsWithIds.put(R.id.originPriceText, 10);
        sViewsWithIds.put(R.id.payText, 11);
        sViewsWithIds.put(R.id.noteText, 12);
        sViewsWithIds.put(R.id.footerView, 13);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root at 0 plus the 13 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the comments State registered in executeBindings.
        super(bindingComponent, root, 1
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Handler number 1 is the sourceId that _internalCallbackOnClick maps to buyVip().
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 meets every condition in executeBindings, so the first pass sets the adapter,
            // submits the list and wires the pay click.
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
        // Returns false for any other id; a value of the wrong type fails its cast with
        // ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.vip.VipViewModel) variable);
        } else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.vip.VipActivity.ClickProxy) variable);
        } else if (BindingIds.commentAdapter == variableId) {
            setCommentAdapter((com.melrodor.ai.adapter.VipCommentAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.vip.VipViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.vip.VipActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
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
        // Only local field 0, the comments State, is observed. When it changes, bit 1 << 0 = 0x1
        // is set and true is returned, so the library schedules a rebind that submits the list
        // again.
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
        com.melrodor.ai.ui.vip.VipViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.vip.VipActivity.ClickProxy clickProxy = this.mClickProxy;
        com.melrodor.ai.adapter.VipCommentAdapter commentAdapter = this.mCommentAdapter;
        // Runs on an adapter change or a full invalidate. A null adapter is skipped, so setting it
        // to null leaves the RecyclerView's adapter untouched.
        if ((dirtyFlags & (0x8L | 0x10L)) != 0 && commentAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.commentList, commentAdapter, false, false);
        }
        // This is null when there is no view model. updateRegistration runs on every pass, so
        // after setViewModel swaps view models the observer moves to the new view model's State.
        com.norbevex.basal.reform.State<?> list0 = viewModel != null ? viewModel.getCommentsResult() : null;
        updateRegistration(0, list0);
        if ((dirtyFlags & (0x1L | 0x2L | 0x10L)) != 0) {
            // With no view model or a null State, null is submitted; the State's value is cast to
            // List, and a value that is not a list throws ClassCastException.
            RecyclerViewbindingAdapter.submitList(this.commentList, list0 != null ? (java.util.List<?>) list0.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.payText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no proxy the pay click is ignored; only sourceId 1 has a case.
        com.melrodor.ai.ui.vip.VipActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.buyVip();
                break;
        }
    }
}
