/*
 * Binds a DigitalChildViewModel, a DigitalChildAdapter and a refresh/load listener onto a refresh
 * layout and its RecyclerView; there is no empty-state view. Setters and observable callbacks only
 * OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears the bits and updates only what their masks select. The three observables use
 * local ids 0 submit, 1 successLoadData and 2 noMoreData with bits 0x1, 0x2 and 0x4. The adapter,
 * listener and view model use 0x8, 0x10 and 0x20. The full-invalidation bit is 0x40, since only
 * seven flags exist here.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DigitalChildAdapter;
import com.melrodor.ai.ui.digital.DigitalChildViewModel;
import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.DigitalListBean;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentDigitalChildBindingImpl extends FragmentDigitalChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id matches the slot used in executeBindings' updateRegistration calls. Only 0 to 2
        // exist, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmit((State<ArrayList<DigitalListBean>>) object, fieldId);
            case 1 :
                return onChangeSuccessLoadData((State<Boolean>) object, fieldId);
            case 2 :
                return onChangeNoMoreData((State<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubmit(State<ArrayList<DigitalListBean>> state, int fieldId) {
        // A change counts only when reported as BindingIds.all. Other property ids return false,
        // so no rebind follows.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuccessLoadData(State<Boolean> state, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    // Bit 0x2 is matched by mask 0x62, which re-reads successLoadData and calls
                    // finishRefreshLoadMore.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoMoreData(State<Boolean> state, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    // Bit 0x4 is matched by mask 0x64, which re-reads noMoreData and calls
                    // bindNoMoreData.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public FragmentDigitalChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views for the next constructor. Both static tables are
        // null because the layout has no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDigitalChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 is the number of observable slots, ids 0 to 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with 0x40, which every mask in executeBindings
        // contains, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. There are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A known id with an object of another type throws at the cast.
        if (BindingIds.digitalChildAdapter == variableId) {
            setAdapter((DigitalChildAdapter) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else if (BindingIds.digitalChildViewModel == variableId) {
            setViewModel((DigitalChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable DigitalChildAdapter Adapter) {
        // Stored before bit 0x8 is set under the lock, so the pass that sees the bit reads this
        // adapter. Only mask 0x48 matches the bit.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.digitalChildAdapter);
        super.requestRebind();
    }
    public void setRefreshLoadListener(@Nullable RefreshLoadListener RefreshLoadListener) {
        // Bit 0x10 is matched only by mask 0x50, so a new listener only re-runs
        // bindRefreshLoadListener.
        this.mRefreshLoadListener = RefreshLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DigitalChildViewModel ViewModel) {
        // Bit 0x20 is in all three view-model masks (0x61, 0x62, 0x64), so replacing the view
        // model re-reads and re-registers every observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.digitalChildViewModel);
        // requestRebind schedules executeBindings instead of running it, so consecutive setters
        // end in one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets changes that arrive mid-pass
            // set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DigitalChildAdapter adapter = mAdapter;
        RefreshLoadListener refreshLoadListener = mRefreshLoadListener;
        // Only BasePageViewModel getters are used on the DigitalChildViewModel.
        BasePageViewModel viewModel = mViewModel;
        // A null view model or observable leaves these defaults: a null list and false flags.
        ArrayList<DigitalListBean> viewModelSubmitValue = null;
        boolean viewModelSuccessLoadDataValue = false;
        boolean viewModelNoMoreDataValue = false;

        // 0x67 is 0x40 | 0x20 | 0x7. Example: after only setAdapter, dirtyFlags is 0x8 and 0x8 &
        // 0x67 is 0, so nothing is read. Only mask 0x48 matches below.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField viewModelSubmit = null;
                if (viewModel != null) {
                    viewModelSubmit = viewModel.getSubmit();
                }
                // Registering null detaches the listener from a former view model's observable, so
                // it no longer marks this binding dirty.
                updateRegistration(0, viewModelSubmit);
                if (viewModelSubmit != null) {
                    viewModelSubmitValue = (ArrayList<DigitalListBean>) viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField viewModelSuccessLoadData = null;
                if (viewModel != null) {
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(1, viewModelSuccessLoadData);
                // safeUnbox maps a null Boolean to false instead of throwing.
                viewModelSuccessLoadDataValue = ViewDataBinding.safeUnbox(viewModelSuccessLoadData != null ? (Boolean) viewModelSuccessLoadData.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField viewModelNoMoreData = null;
                if (viewModel != null) {
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(2, viewModelNoMoreData);
                viewModelNoMoreDataValue = ViewDataBinding.safeUnbox(viewModelNoMoreData != null ? (Boolean) viewModelNoMoreData.get() : null);
            }
        }
        // Each view-model value is pushed under the same mask that read it in this pass. The
        // adapter and listener are pushed from fields copied at the start.
        if ((dirtyFlags & 0x64L) != 0) {
                SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, viewModelNoMoreDataValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshLoadListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, viewModelSuccessLoadDataValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                RecyclerViewbindingAdapter.submitList(this.mboundView2, viewModelSubmitValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submit
        flag 1 (0x2L): viewModel.successLoadData
        flag 2 (0x4L): viewModel.noMoreData
        flag 3 (0x8L): adapter
        flag 4 (0x10L): refreshLoadListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
