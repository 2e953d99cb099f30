/*
 * Binds the digital-human example layout: a refresh layout and a recycler view found by index
 * under the root, plus three variables. Setting the view model, listener or adapter stores it,
 * sets a dirty bit and requests a rebind. executeBindings takes and clears the bits and reruns
 * only the blocks those bits cover. The view model's submitted list, load-success flag and
 * no-more-data flag are watched in slots 0 to 2, and a change in slot n comes back through
 * onFieldChange as bit 1 << n. No click listener is attached in this binding.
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
 * Digital-human examples: the view model's page in a refresh list.
 */
public class ActivityDhExampleBindingImpl extends ActivityDhExampleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the back view has an id entry. The refresh layout and recycler view are read from
        // bindings[2] and bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    /**
     * Bits: 0x1, 0x2 and 0x4 for the watched states, 0x8 view model, 0x10 listener, 0x20 adapter,
     * 0x40 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityDhExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, back at 1, the refresh layout at 2 and the recycler view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDhExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed-field slots, matching the three registrations in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, which every block in executeBindings tests, so the first pass binds
        // everything that is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.dh.DhExampleViewModel) variable);
        } else if (BindingIds.listener == variableId) {
            setListener((refresh.RefreshLoadListener) variable);
        } else if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.DhExampleAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.dh.DhExampleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setListener(@Nullable refresh.RefreshLoadListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.DhExampleAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a new value in successLoadData (slot 1) sets 1L << 1 = 0x2, so the next
        // pass reruns only finishRefreshLoadMore. Ids of 3 and above are not watched and return
        // false.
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
        com.melrodor.ai.ui.dh.DhExampleViewModel viewModel = this.mViewModel;
        refresh.RefreshLoadListener listener = this.mListener;
        com.melrodor.ai.adapter.DhExampleAdapter adapter = this.mAdapter;
        // Runs on a new adapter or a full rebind. A null adapter skips the call and leaves the
        // recycler's current adapter in place.
        if ((dirtyFlags & (0x20L | 0x40L)) != 0 && adapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView3, adapter, false, false);
        }
        // The same rule applies to the listener: it is bound when new or on a full rebind, and
        // skipped when null.
        if ((dirtyFlags & (0x10L | 0x40L)) != 0 && listener != null) {
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView2, listener);
        }
        // Registrations run on every pass so that each slot follows the current view model. With a
        // null view model, all three slots are released and the later blocks pass null or false.
        com.norbevex.basal.reform.State<?> submit = viewModel != null ? viewModel.getSubmit() : null;
        updateRegistration(0, submit);
        com.norbevex.basal.reform.State<Boolean> successLoadData = viewModel != null ? viewModel.getSuccessLoadData() : null;
        updateRegistration(1, successLoadData);
        com.norbevex.basal.reform.State<Boolean> noMoreData = viewModel != null ? viewModel.getNoMoreData() : null;
        updateRegistration(2, noMoreData);
        if ((dirtyFlags & (0x1L | 0x8L | 0x40L)) != 0) {
            // Reruns when the list state changes (0x1), the view model is replaced (0x8) or on a
            // full rebind. The value is cast to a List, and a missing state passes null.
            RecyclerViewbindingAdapter.submitList(this.mboundView3, submit != null ? (java.util.List<?>) submit.get() : null);
        }
        if ((dirtyFlags & (0x2L | 0x8L | 0x40L)) != 0) {
            // safeUnbox gives false for a null Boolean, so a missing state passes false to
            // finishRefreshLoadMore.
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView2, ViewDataBinding.safeUnbox(successLoadData != null ? successLoadData.get() : null));
        }
        if ((dirtyFlags & (0x4L | 0x8L | 0x40L)) != 0) {
            // Reruns when noMoreData changes (0x4), the view model is replaced or on a full
            // rebind. A missing value again becomes false.
            SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView2, ViewDataBinding.safeUnbox(noMoreData != null ? noMoreData.get() : null));
        }
    }
}
