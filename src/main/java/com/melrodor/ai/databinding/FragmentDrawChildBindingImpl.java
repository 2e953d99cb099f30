/*
 * Binds a refresh layout and a recycler view to a DrawChildViewModel, a DrawChildAdapter and a
 * RefreshLoadListener. Setters and field-change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes those bits, re-reads only the view-model fields whose bits
 * are set, and pushes the values into the views through binding adapter calls. The view model's
 * successLoadData, noMoreData and submit fields are watched in registration slots 0, 1 and 2, and
 * updateRegistration points each slot at the current field on every pass that reads it.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import refresh.RefreshLoadListener;

public class FragmentDrawChildBindingImpl extends FragmentDrawChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view comes from the tag-indexed slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentDrawChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDrawChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields can be registered, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 over the all-ones start value. Every mask in executeBindings
                // includes 0x40, so the first pass runs all five view updates.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the adapter, viewModel and refreshLoadListener ids and returns false for any
        // other id.
        boolean variableSet = true;
        if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.DrawChildAdapter) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.draw.DrawChildViewModel) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.DrawChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x48 mask, so a new adapter re-runs setAdapter without
            // re-reading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melrodor.ai.ui.draw.DrawChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x51, 0x52 and 0x54 masks, so a new view model re-reads all three
            // of its fields and re-points every registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setRefreshLoadListener(@Nullable RefreshLoadListener RefreshLoadListener) {
        this.mRefreshLoadListener = RefreshLoadListener;
        synchronized(this) {
            // Bit 0x20 is tested only by the 0x60 mask, which binds the listener to refreshLayout
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is successLoadData, 1 is noMoreData
        // and 2 is submit. An unknown slot asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.DrawListBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> SuccessLoadData, int fieldId) {
        // Only a whole-object change (BindingIds.all) sets the flag and returns true to ask for a
        // rebind. A change reported under any other field id is ignored.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> NoMoreData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.DrawListBean>> Submit, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        com.melrodor.ai.adapter.DrawChildAdapter adapter = mAdapter;
        // ViewDataBinding.safeUnbox(viewModel.successLoadData.get())
        boolean viewModelSuccessLoadData = false;
        // refreshLoadListener
        RefreshLoadListener refreshLoadListener = mRefreshLoadListener;
        // viewModel
        com.melrodor.ai.ui.draw.DrawChildViewModel viewModel = mViewModel;
        // viewModel.noMoreData.get()
        java.lang.Boolean viewModelNoMoreDataGet = null;
        // ViewDataBinding.safeUnbox(viewModel.noMoreData.get())
        boolean viewModelNoMoreDataGet1 = false;
        // viewModel.successLoadData
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData1 = null;
        // viewModel.noMoreData
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;
        // viewModel.successLoadData.get()
        java.lang.Boolean viewModelSuccessLoadData1Get = null;
        // viewModel.submit.get()
        java.util.ArrayList<com.norbevex.basal.model.DrawListBean> viewModelSubmitGet1 = null;
        // viewModel.submit
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.DrawListBean>> viewModelSubmit = null;


        // 0x57 groups the bits that need the view model read: its three fields, the view model
        // itself and invalidateAll. Adapter and listener changes skip this block.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    // With a null view model the field stays null, updateRegistration(0, null)
                    // drops the watch on slot 0, and safeUnbox turns the null into false.
                    if (viewModel != null) {
                        // read viewModel.successLoadData
                        viewModelSuccessLoadData1 = viewModel.getSuccessLoadData();
                    }
                    // Registering before reading means later changes to this field reach
                    // onChangeSuccessLoadData.
                    updateRegistration(0, viewModelSuccessLoadData1);


                    if (viewModelSuccessLoadData1 != null) {
                        // read viewModel.successLoadData.get()
                        viewModelSuccessLoadData1Get = viewModelSuccessLoadData1.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.successLoadData.get())
                    viewModelSuccessLoadData = ViewDataBinding.safeUnbox(viewModelSuccessLoadData1Get);
            }
            if ((dirtyFlags & 0x52L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noMoreData
                        viewModelNoMoreData = viewModel.getNoMoreData();
                    }
                    updateRegistration(1, viewModelNoMoreData);


                    if (viewModelNoMoreData != null) {
                        // read viewModel.noMoreData.get()
                        viewModelNoMoreDataGet = viewModelNoMoreData.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.noMoreData.get())
                    viewModelNoMoreDataGet1 = ViewDataBinding.safeUnbox(viewModelNoMoreDataGet);
            }
            if ((dirtyFlags & 0x54L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submit
                        viewModelSubmit = viewModel.getSubmit();
                    }
                    updateRegistration(2, viewModelSubmit);


                    // A null view model or field leaves viewModelSubmitGet1 null, and that null is
                    // passed to submitList.
                    if (viewModelSubmit != null) {
                        // read viewModel.submit.get()
                        viewModelSubmitGet1 = viewModelSubmit.get();
                    }
            }
        }
        // Views are updated only for the bits that changed. For example, a change to noMoreData
        // alone sets 0x2, which matches 0x57 and 0x52 but not 0x51, 0x54, 0x60 or 0x48, so only
        // bindNoMoreData runs.
        if ((dirtyFlags & 0x52L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, viewModelNoMoreDataGet1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshLoadListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, viewModelSuccessLoadData);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGet1);
        }
        // Only the 0x40 and 0x8 bits reach this call, so a view-model change alone leaves the
        // adapter as it is.
        if ((dirtyFlags & 0x48L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.successLoadData
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel.submit
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): refreshLoadListener
        flag 6 (0x40L): null
    flag mapping end*/
}
