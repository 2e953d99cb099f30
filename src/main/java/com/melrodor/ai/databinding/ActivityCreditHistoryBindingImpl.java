/*
 * Binds the credit history layout: a refresh layout and a recycler view found by index, a back
 * button, and four variables (click proxy, list adapter, view model, refresh/load listener). Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits and reruns only the blocks they cover. Three view model states (the
 * submitted list, load success and no-more-data) are watched in slots 0 to 2, and onFieldChange
 * turns a change in slot n into bit 1 << n. The back button's callback carries source id 1 and
 * calls the proxy's back().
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
 * Credit history: the page of the view model in a refresh list, and the back button.
 */
public class ActivityCreditHistoryBindingImpl extends ActivityCreditHistoryBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only five views have id entries. The refresh layout and recycler view are not in this
        // table; the constructor reads them from bindings[6] and bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
        sViewsWithIds.put(R.id.listContainer, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView6;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView7;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1, 0x2 and 0x4 for the watched states in slots 0 to 2, 0x8 click proxy, 0x10
     * adapter, 0x20 view model, 0x40 refresh/load listener, 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreditHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the five id views at 1 to 5, the refresh layout at 6 and the
        // recycler view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCreditHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed-field slots, one for each watched view model state.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Sets 0x80, which every block in executeBindings tests, so the first pass binds every
        // variable already present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.mine.CreditHistoryActivity.ClickProxy) variable);
        } else if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.CreditHistoryAdapter) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.mine.CreditHistoryViewModel) variable);
        } else if (BindingIds.refreshLoadListener == variableId) {
            // The refreshLoadListener variable is routed to setCreditInfo and stored in
            // mCreditInfo.
            setCreditInfo((refresh.RefreshLoadListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x8 is tested by no block in executeBindings. The click handler reads mClickProxy when a
     * click arrives, so a new proxy needs no view update.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.mine.CreditHistoryActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.CreditHistoryAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.mine.CreditHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setCreditInfo(@Nullable refresh.RefreshLoadListener creditInfo) {
        this.mCreditInfo = creditInfo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. For example, a change to noMoreData in
        // slot 2 sets 1L << 2 = 0x4, so the next pass reruns only the no-more-data block. Any
        // higher id returns false.
        if (localFieldId < 3) {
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
        com.melrodor.ai.ui.mine.CreditHistoryActivity.ClickProxy clickProxy = this.mClickProxy;
        com.melrodor.ai.adapter.CreditHistoryAdapter adapter = this.mAdapter;
        com.melrodor.ai.ui.mine.CreditHistoryViewModel viewModel = this.mViewModel;
        refresh.RefreshLoadListener creditInfo = this.mCreditInfo;
        // Runs on a new adapter or a full rebind. A null adapter skips the call, so the recycler
        // keeps whatever adapter it already had.
        if ((dirtyFlags & (0x10L | 0x80L)) != 0 && adapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView7, adapter, false, false);
        }
        // The same rule applies to the listener: it is bound when new or on a full rebind, and
        // skipped when null.
        if ((dirtyFlags & (0x40L | 0x80L)) != 0 && creditInfo != null) {
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView6, creditInfo);
        }
        // The three registrations run on every pass, whatever the bits, so slots 0 to 2 follow the
        // current view model's states. With no view model, each slot is released.
        com.norbevex.basal.reform.State<?> submit = viewModel != null ? viewModel.getSubmit() : null;
        updateRegistration(0, submit);
        com.norbevex.basal.reform.State<Boolean> successLoadData = viewModel != null ? viewModel.getSuccessLoadData() : null;
        updateRegistration(1, successLoadData);
        com.norbevex.basal.reform.State<Boolean> noMoreData = viewModel != null ? viewModel.getNoMoreData() : null;
        updateRegistration(2, noMoreData);
        if ((dirtyFlags & (0x1L | 0x20L | 0x80L)) != 0) {
            // Also reruns on a new view model (0x20). The state's value is cast to a List, and a
            // missing state passes null.
            RecyclerViewbindingAdapter.submitList(this.mboundView7, submit != null ? (java.util.List<?>) submit.get() : null);
        }
        if ((dirtyFlags & (0x2L | 0x20L | 0x80L)) != 0) {
            // safeUnbox turns a missing or null Boolean into false.
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView6, ViewDataBinding.safeUnbox(successLoadData != null ? successLoadData.get() : null));
        }
        if ((dirtyFlags & (0x4L | 0x20L | 0x80L)) != 0) {
            SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView6, ViewDataBinding.safeUnbox(noMoreData != null ? noMoreData.get() : null));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full rebind, because mCallback1 never changes.
            this.backButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.mine.CreditHistoryActivity.ClickProxy proxy = this.mClickProxy;
        // Clicks that arrive before a proxy is set are ignored.
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.back();
                break;
        }
    }
}
