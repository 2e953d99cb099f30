/*
 * Binds a refreshable list layout with an empty-state TextView to a refresh/load listener, a view
 * model and an adapter. It also binds four observable view-model fields: the list and the
 * no-more-data, no-data and load-success flags. Setters and field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads only the covered fields and hands the values to the refresh, list and visibility
 * binding adapters. The constructor ends with invalidateAll so the first pass applies all six
 * bindings.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import refresh.RefreshLoadListener;

/**
 * Observable slots 0 to 3 line up with the onFieldChange cases and with dirty bits 0x1 to 0x8.
 * Views 0 to 3 line up with the bindings array in the constructor.
 */
public class FragmentChanVideoRecordBindingImpl extends FragmentChanVideoRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyTextView;

    public FragmentChanVideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-element array indexed by binding tag. Index 3 must be the
        // TextView cast below, or construction fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentChanVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyTextView = (android.widget.TextView) bindings[3];
        this.emptyTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x80, which every mask in executeBindings
        // contains, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the rebind-all bit. Assigning it drops other pending bits, which it
                // covers anyway.
                mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The refreshHandler id is routed to setTask, so passing BindingIds.refreshHandler fills
        // mTask. Unknown ids change nothing and return false.
        boolean variableSet = true;
        if (BindingIds.refreshHandler == variableId) {
            setTask((RefreshLoadListener) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.ChanVideoRecordViewModel) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.ChanVideoRecordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 only passes the 0xc0 test, so a new listener is rebound on the refresh layout
     * without reading the view model. The change is reported under BindingIds.refreshHandler.
     */
    public void setTask(@Nullable RefreshLoadListener Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.refreshHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x10 sits in the read masks of all four fields, so the next pass reads them from the new
     * view model and moves their listeners to it.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanVideoRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only passes the 0xa0 test, so just the RecyclerView adapter is reset.
     */
    public void setAdapter(@Nullable com.melrodor.ai.adapter.ChanVideoRecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChanTaskDetailsBean>>) object, fieldId);
            case 1 :
                return onChangeNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNoData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChanTaskDetailsBean>> ViewModelSubmit, int fieldId) {
        // Only the value property marks the field dirty. Other property ids return false and cause
        // no rebind.
        if (fieldId == BindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoMoreData, int fieldId) {
        if (fieldId == BindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: onFieldChange(2, field, BindingIds.value) sets 0x4. In the next pass 0x4 passes
     * 0x9f and 0x94 but not 0x91, 0x92 or 0x98, so only noData is read and only the empty-view
     * visibility is updated.
     */
    public final boolean onChangeNoData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoData, int fieldId) {
        if (fieldId == BindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelSuccessLoadData, int fieldId) {
        if (fieldId == BindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock lets a change during this pass set new
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.base.BasePageViewModel viewModel = mViewModel;
        com.melrodor.ai.adapter.ChanVideoRecordAdapter adapter = mAdapter;
        RefreshLoadListener task = mTask;
        java.util.ArrayList<com.norbevex.basal.model.ChanTaskDetailsBean> viewModelSubmitGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.ChanTaskDetailsBean>> viewModelSubmit = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData = null;
        // The false and null defaults reach the adapters when the view model or one of its fields
        // is null.
        boolean viewModelSuccessLoadDataGetValue = false;
        boolean viewModelNoMoreDataGetValue = false;
        boolean viewModelNoDataGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;

        // 0x9f is the four field bits plus 0x10 and 0x80. A pass started only by the adapter
        // (0x20) or by the listener (0x40) reads nothing from the view model.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submit
                    viewModelSubmit = viewModel.getSubmit();
                }
                // Re-registers slot 0 on the current field, or clears it when the field is null,
                // so the listener follows whichever field the view model now returns.
                updateRegistration(0, viewModelSubmit);


                if (viewModelSubmit != null) {
                    // read viewModel.submit.value
                    viewModelSubmitGetValue = viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(1, viewModelNoMoreData);


                if (viewModelNoMoreData != null) {
                    // read viewModel.noMoreData.value
                    viewModelNoMoreDataGetValue = ViewDataBinding.safeUnbox(viewModelNoMoreData.get());
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
                updateRegistration(2, viewModelNoData);


                if (viewModelNoData != null) {
                    // read viewModel.noData.value
                    viewModelNoDataGetValue = ViewDataBinding.safeUnbox(viewModelNoData.get());
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {



                if (viewModel != null) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(3, viewModelSuccessLoadData);


                if (viewModelSuccessLoadData != null) {
                    // read viewModel.successLoadData.value
                    viewModelSuccessLoadDataGetValue = ViewDataBinding.safeUnbox(viewModelSuccessLoadData.get());
                }
            }
        }
        // Each apply test reuses its read mask, so every adapter below gets a value read in this
        // same pass.
        if ((dirtyFlags & 0x92L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, viewModelNoMoreDataGetValue);
        }
        // 0xc0 is the listener bit plus the rebind-all bit; a null task is passed through as is.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, task);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, viewModelSuccessLoadDataGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
        // This branch runs last, so on a full pass the empty-view visibility is set after the list
        // is submitted.
        if ((dirtyFlags & 0x94L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.emptyTextView, viewModelNoDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submit
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel.noData
        flag 3 (0x8L): viewModel.successLoadData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): task
        flag 7 (0x80L): null
    flag mapping end*/
}
