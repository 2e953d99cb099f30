/*
 * Binds a three-view layout (a ConstraintLayout, a SmartRefreshLayout and a RecyclerView) to a
 * goods view model, a refresh listener and an adapter. Each setter, and each change to an observed
 * view-model field, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock. It then pushes only the affected values into the
 * views through the static SmartRefreshBindingAdapter and RecyclerViewbindingAdapter helpers. The
 * three view-model fields are re-registered as observers on each pass that touches them, so their
 * later changes come back through onFieldChange and set bits 0 to 2.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

import refresh.RefreshLoadListener;

public class FragmentHwGoodsListBindingImpl extends FragmentHwGoodsListBinding {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no extra views to
     * look up by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    public FragmentHwGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array, one slot per tagged view; the
        // count 3 must match the casts of bindings[0] to bindings[2] in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentHwGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable local fields the base can track, matching
        // slots 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings read to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit and is part of every mask executeBindings tests,
                // so the next pass rebinds every view; plain assignment is enough because this bit
                // already covers the others.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a known id given a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.goodVideoDataVm == variableId) {
            setViewModel((com.melrodor.ai.ui.cut.GoodVideoDataVm) variable);
        }
        else if (BindingIds.refreshListener == variableId) {
            setRefreshListener((RefreshLoadListener) variable);
        }
        else if (BindingIds.goodsListAdapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.HwGoodsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.cut.GoodVideoDataVm ViewModel) {
        // Only the dirty bit is written under the lock. Bit 0x8 is in masks 0x49, 0x4a and 0x4c,
        // so a new view model makes all three of its fields be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.goodVideoDataVm);
        super.requestRebind();
    }
    public void setRefreshListener(@Nullable RefreshLoadListener RefreshListener) {
        // Bit 0x10 reaches only the 0x50 branch, so a new listener rebinds the refresh layout's
        // listener without reading the view model.
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.refreshListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.melrodor.ai.adapter.HwGoodsListAdapter Adapter) {
        // Bit 0x20 reaches only the 0x60 branch: with dirtyFlags 0x20, 0x4f & 0x20 is 0, so no
        // view-model field is read and only setAdapter runs on the RecyclerView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.goodsListAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 noMoreData,
        // 1 successLoadData, 2 submit; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.HwGoodsBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoMoreData, int fieldId) {
        // Only a change reported as BindingIds.all marks the field dirty; returning true tells the
        // base binding to schedule a rebind, while other property ids are ignored.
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
    public final boolean onChangeViewModelSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.HwGoodsBean>> ViewModelSubmit, int fieldId) {
        if (fieldId == BindingIds.all) {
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
        synchronized(this) {
            // Reading and clearing the bits in one locked step means changes made during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.melrodor.ai.ui.cut.GoodVideoDataVm.noMoreData
        androidx.databinding.ObservableField viewModelNoMoreData = null;
        java.util.ArrayList<com.norbevex.basal.model.HwGoodsBean> viewModelSubmitValue = null;
        // The variables are read once into locals, so the whole pass uses one set of values even
        // if a setter runs meanwhile.
        com.melrodor.ai.ui.cut.GoodVideoDataVm viewModel = mViewModel;
        RefreshLoadListener refreshListener = mRefreshListener;
        // field com.melrodor.ai.ui.cut.GoodVideoDataVm.successLoadData
        androidx.databinding.ObservableField viewModelSuccessLoadData = null;
        boolean viewModelSuccessLoadDataValue = false;
        // field com.melrodor.ai.ui.cut.GoodVideoDataVm.submit
        androidx.databinding.ObservableField viewModelSubmit = null;
        boolean viewModelNoMoreDataValue = false;
        com.melrodor.ai.adapter.HwGoodsListAdapter adapter = mAdapter;

        // 0x4f joins the full bit, the view-model bit and bits 0 to 2; when none is set, the view
        // model is not touched at all.
        if ((dirtyFlags & 0x4fL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {

                        if (viewModel != null) {
                            // read com.melrodor.ai.ui.cut.GoodVideoDataVm.noMoreData
                            viewModelNoMoreData = viewModel.getNoMoreData();
                        }
                        // Registering slot 0 with the current field moves the change listener onto
                        // it; when the view model is null the field stays null.
                        updateRegistration(0, viewModelNoMoreData);


                        // read com.melrodor.ai.ui.cut.GoodVideoDataVm.noMoreData.get()
                        viewModelNoMoreDataValue = safeUnbox(viewModelNoMoreData != null ? (java.lang.Boolean) viewModelNoMoreData.get() : null);
                }
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (viewModel != null) {
                            // read com.melrodor.ai.ui.cut.GoodVideoDataVm.successLoadData
                            viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                        }
                        updateRegistration(1, viewModelSuccessLoadData);


                        // read com.melrodor.ai.ui.cut.GoodVideoDataVm.successLoadData.get()
                        viewModelSuccessLoadDataValue = safeUnbox(viewModelSuccessLoadData != null ? (java.lang.Boolean) viewModelSuccessLoadData.get() : null);
                }
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (viewModel != null) {
                            // read com.melrodor.ai.ui.cut.GoodVideoDataVm.submit
                            viewModelSubmit = viewModel.getSubmit();
                        }
                        updateRegistration(2, viewModelSubmit);


                        // With no field, the list stays null and submitList receives null.
                        if (viewModelSubmit != null) {
                            // read com.melrodor.ai.ui.cut.GoodVideoDataVm.submit.get()
                            viewModelSubmitValue = (java.util.ArrayList<com.norbevex.basal.model.HwGoodsBean>) viewModelSubmit.get();
                        }
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, viewModelNoMoreDataValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, viewModelSuccessLoadDataValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, (java.util.ArrayList<com.norbevex.basal.model.HwGoodsBean>) viewModelSubmitValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The two false arguments are passed the same way on every bind.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noMoreData
        flag 1 (0x2L): viewModel.successLoadData
        flag 2 (0x4L): viewModel.submit
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): refreshListener
        flag 5 (0x20L): goodsListAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}
