/*
 * Binds a creation child page to its CreationChildViewModel, CreationChildAdapter and
 * RefreshLoadListener, driving a SmartRefreshLayout and its RecyclerView. Setters and the three
 * observables noMoreData, successLoadData and submit set bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits, re-reads only the observables whose own bit, the view model bit
 * or the all-bit is set, and passes the values to the binding adapters. The observables are
 * registered as local fields 0, 1 and 2, and onFieldChange maps those ids back to their bits.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.base.BasePageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

public class FragmentCreationChildBindingImpl extends FragmentCreationChildBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With null here, all three views are located through their layout tags rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView submitRecyclerView;

    /**
     * mapBindings fills a 3-slot array: slot 0 is the root layout, 1 the refresh layout and 2 the
     * list.
     */
    public FragmentCreationChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCreationChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, matching registrations 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.smartRefreshLayout.setTag(null);
        this.submitRecyclerView = (RecyclerView) bindings[2];
        this.submitRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the all-bit 0x40, which every mask in executeBindings contains, so the next pass
     * rebinds everything.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false. The view model arrives under BindingIds.childViewModel and the
     * adapter under childAdapter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.childViewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.creation.CreationChildViewModel) variable);
        }
        else if (BindingIds.childAdapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.CreationChildAdapter) variable);
        }
        else if (BindingIds.pageState == variableId) {
            setPageState((refresh.RefreshLoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter bit 0x10 feeds only the setAdapter call (mask 0x50).
     */
    public void setAdapter(@Nullable com.melrodor.ai.adapter.CreationChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.childAdapter);
        super.requestRebind();
    }
    /**
     * The view model bit 0x8 is in all three observable masks, so a new view model re-reads and
     * re-registers every observable.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.creation.CreationChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.childViewModel);
        super.requestRebind();
    }
    /**
     * The page state bit 0x20 feeds only bindRefreshLoadListener (mask 0x60).
     */
    public void setPageState(@Nullable refresh.RefreshLoadListener PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.pageState);
        super.requestRebind();
    }

    /**
     * Ids: 0 is noMoreData, 1 is successLoadData and 2 is submit; other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoMoreDataChanged((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSuccessLoadDataChanged((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSubmitChanged((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.CreationListBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BindingIds._all counts as a change; other field ids return false and set no bit. The
     * next two handlers follow the same rule with bits 0x2 and 0x4.
     */
    public final boolean onNoMoreDataChanged(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoMoreData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessLoadDataChanged(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelSuccessLoadData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubmitChanged(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.CreationListBean>> ViewModelSubmit, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock lets changes made during this pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNoMoreDataGetValue = false;
        com.melrodor.ai.adapter.CreationChildAdapter adapter = this.mAdapter;
        boolean viewModelSuccessLoadDataGetValue = false;
        // The child view model is read through its BasePageViewModel type, which supplies the
        // three observable getters.
        BasePageViewModel viewModel = this.mViewModel;
        refresh.RefreshLoadListener pageState = this.mPageState;
        androidx.databinding.ObservableField viewModelNoMoreData = null;
        java.util.ArrayList viewModelSubmitGet = null;
        androidx.databinding.ObservableField viewModelSuccessLoadData = null;
        androidx.databinding.ObservableField viewModelSubmit = null;

        // 0x4f groups the three observable bits with the view model bit and the all-bit.
        if ((dirtyFlags & 0x4fL) != 0) {
            // 0x49 = noMoreData | viewModel | all. A missing view model or value unboxes to false.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = (viewModel != null) ? viewModel.getNoMoreData() : null;
                    updateRegistration(0, viewModelNoMoreData);

                    // read viewModel.noMoreData.get()
                    viewModelNoMoreDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreData != null ? (java.lang.Boolean) viewModelNoMoreData.get() : null);
            }
            // 0x4a = successLoadData | viewModel | all.
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = (viewModel != null) ? viewModel.getSuccessLoadData() : null;
                    updateRegistration(1, viewModelSuccessLoadData);

                    // read viewModel.successLoadData.get()
                    viewModelSuccessLoadDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadData != null ? (java.lang.Boolean) viewModelSuccessLoadData.get() : null);
            }
            // 0x4c = submit | viewModel | all. The list stays null when the view model or its
            // value is null.
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read viewModel.submit
                    viewModelSubmit = (viewModel != null) ? viewModel.getSubmit() : null;
                    updateRegistration(2, viewModelSubmit);

                    if (viewModelSubmit != null) {
                        // read viewModel.submit.get()
                        viewModelSubmitGet = (java.util.ArrayList) viewModelSubmit.get();
                    }
            }
        }
        // For example, if only noMoreData flips, onNoMoreDataChanged sets 0x1. The next pass then
        // matches only 0x49 and calls just bindNoMoreData, leaving the list and the refresh
        // listener untouched.
        if ((dirtyFlags & 0x49L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.smartRefreshLayout, viewModelNoMoreDataGetValue);
        }
        // 0x60 = pageState | all, so the listener is rebound on a new page state or on a full
        // rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.smartRefreshLayout, pageState);
        }
        // The success flag read above, false when absent, is passed to finishRefreshLoadMore.
        if ((dirtyFlags & 0x4aL) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.smartRefreshLayout, viewModelSuccessLoadDataGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.submitRecyclerView, viewModelSubmitGet);
        }
        // 0x50 = adapter | all. Unlike the chat binding, this call passes false for both flags.
        if ((dirtyFlags & 0x50L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.submitRecyclerView, adapter, false, false);
        }
    }
    // dirty bits: 0x1 noMoreData, 0x2 successLoadData, 0x4 submit, 0x8 viewModel, 0x10 adapter, 0x20 pageState, 0x40 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
