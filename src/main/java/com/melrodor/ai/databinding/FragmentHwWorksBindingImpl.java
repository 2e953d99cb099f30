/*
 * Binds a four-view layout (a ConstraintLayout, a SmartRefreshLayout, a RecyclerView and a
 * TextView) to a works view model, a refresh listener and an adapter. Setters and four observed
 * view-model fields each set one bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the object lock and updates only the views whose inputs changed,
 * through the SmartRefreshBindingAdapter, RecyclerViewbindingAdapter and DataBindUtils helpers.
 * The extra noData field shifts the bit layout: the view model is 0x10, the adapter 0x20, the
 * listener 0x40 and the full-invalidate bit 0x80.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

import refresh.RefreshLoadListener;

public class FragmentHwWorksBindingImpl extends FragmentHwWorksBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings gets no included layouts and no extra views to
        // look up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentHwWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 gives a four-slot array, and the next constructor casts bindings[0] to
        // bindings[3] from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHwWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag and
        // invalidateAll then link the root and schedule the first full bind.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests, so the next pass re-reads all
                // fields and rebinds all four views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a known id with a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.refreshListener == variableId) {
            setRefreshListener((RefreshLoadListener) variable);
        }
        else if (BindingIds.hwWorksViewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.cut.HwWorksViewModel) variable);
        }
        else if (BindingIds.hwWorksAdapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.HwWorksAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefreshListener(@Nullable RefreshLoadListener RefreshListener) {
        // Bit 0x40 reaches only the 0xc0 branch, so only the refresh layout's listener is rebound.
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.refreshListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.melrodor.ai.adapter.HwWorksAdapter Adapter) {
        // Bit 0x20 reaches only the 0xa0 branch, so only the RecyclerView's adapter is set again.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.hwWorksAdapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melrodor.ai.ui.cut.HwWorksViewModel ViewModel) {
        // Bit 0x10 is in all four field masks. With dirtyFlags 0x10, 0x9f & 0x10 is nonzero, so
        // noData, successLoadData, submit and noMoreData are all re-read and re-registered against
        // the new view model. The 0xc0 and 0xa0 branches are skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.hwWorksViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 noData, 1 successLoadData, 2 submit, 3 noMoreData;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.HwTaskInfoBean>>) object, fieldId);
            case 3 :
                return onChangeViewModelNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNoData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoData, int fieldId) {
        // Only BindingIds.all marks the field dirty; true asks the base binding for a rebind, and
        // other property ids return false.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelSuccessLoadData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.HwTaskInfoBean>> ViewModelSubmit, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoMoreData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps changes made during the pass as fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.melrodor.ai.ui.cut.HwWorksViewModel.noData
        androidx.databinding.ObservableField viewModelNoData = null;
        boolean viewModelSuccessLoadDataValue = false;
        // field com.melrodor.ai.ui.cut.HwWorksViewModel.noMoreData
        androidx.databinding.ObservableField viewModelNoMoreData = null;
        // Locals fix the view model, adapter and listener for the whole pass even if a setter runs
        // meanwhile.
        com.melrodor.ai.ui.cut.HwWorksViewModel viewModel = mViewModel;
        java.util.ArrayList<com.norbevex.basal.model.HwTaskInfoBean> viewModelSubmitValue = null;
        com.melrodor.ai.adapter.HwWorksAdapter adapter = mAdapter;
        RefreshLoadListener refreshListener = mRefreshListener;
        // field com.melrodor.ai.ui.cut.HwWorksViewModel.successLoadData
        androidx.databinding.ObservableField viewModelSuccessLoadData = null;
        boolean viewModelNoDataValue = false;
        // field com.melrodor.ai.ui.cut.HwWorksViewModel.submit
        androidx.databinding.ObservableField viewModelSubmit = null;
        boolean viewModelNoMoreDataValue = false;

        // 0x9f covers the full bit, the view-model bit and bits 0 to 3; if none is set, the view
        // model is not read.
        if ((dirtyFlags & 0x9fL) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {

                        if (viewModel != null) {
                            // read com.melrodor.ai.ui.cut.HwWorksViewModel.noData
                            viewModelNoData = viewModel.getNoData();
                        }
                        // Registering slot 0 moves the change listener onto the current noData
                        // field; with a null view model the field stays null.
                        updateRegistration(0, viewModelNoData);


                        // read com.melrodor.ai.ui.cut.HwWorksViewModel.noData.get()
                        viewModelNoDataValue = safeUnbox(viewModelNoData != null ? (java.lang.Boolean) viewModelNoData.get() : null);
                }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (viewModel != null) {
                            // read com.melrodor.ai.ui.cut.HwWorksViewModel.successLoadData
                            viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                        }
                        updateRegistration(1, viewModelSuccessLoadData);


                        // read com.melrodor.ai.ui.cut.HwWorksViewModel.successLoadData.get()
                        viewModelSuccessLoadDataValue = safeUnbox(viewModelSuccessLoadData != null ? (java.lang.Boolean) viewModelSuccessLoadData.get() : null);
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (viewModel != null) {
                            // read com.melrodor.ai.ui.cut.HwWorksViewModel.submit
                            viewModelSubmit = viewModel.getSubmit();
                        }
                        updateRegistration(2, viewModelSubmit);


                        // With no submit field, the list stays null and submitList receives null.
                        if (viewModelSubmit != null) {
                            // read com.melrodor.ai.ui.cut.HwWorksViewModel.submit.get()
                            viewModelSubmitValue = (java.util.ArrayList<com.norbevex.basal.model.HwTaskInfoBean>) viewModelSubmit.get();
                        }
                }
                if ((dirtyFlags & 0x98L) != 0) {

                        if (viewModel != null) {
                            // read com.melrodor.ai.ui.cut.HwWorksViewModel.noMoreData
                            viewModelNoMoreData = viewModel.getNoMoreData();
                        }
                        updateRegistration(3, viewModelNoMoreData);


                        // read com.melrodor.ai.ui.cut.HwWorksViewModel.noMoreData.get()
                        viewModelNoMoreDataValue = safeUnbox(viewModelNoMoreData != null ? (java.lang.Boolean) viewModelNoMoreData.get() : null);
                }
        }
        // 0x98 is the noMoreData bit plus the view-model and full bits, the same mask that guarded
        // reading the value.
        if ((dirtyFlags & 0x98L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, viewModelNoMoreDataValue);
        }
        // 0xc0 is the listener bit plus the full bit; the view model is not needed for this call.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshListener);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, viewModelSuccessLoadDataValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, (java.util.ArrayList<com.norbevex.basal.model.HwTaskInfoBean>) viewModelSubmitValue);
        }
        // 0xa0 is the adapter bit plus the full bit; the two false arguments are the same on every
        // bind.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // 0x91 is the noData bit, the view-model bit or the full bit; the unboxed noData value
            // goes to DataBindUtils.visible for mboundView3.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, viewModelNoDataValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noData
        flag 1 (0x2L): viewModel.successLoadData
        flag 2 (0x4L): viewModel.submit
        flag 3 (0x8L): viewModel.noMoreData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): refreshListener
        flag 7 (0x80L): null
    flag mapping end*/
}
