/*
 * Binds a layout of a ConstraintLayout, a SmartRefreshLayout and a RecyclerView to three variables
 * (a view model, a list adapter and a refresh/load listener) and to three observable fields read
 * from the view model. Setters and field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads what the set
 * bits cover and passes the values to the refresh and list binding adapters. The constructor ends
 * with invalidateAll so that the first pass applies every binding.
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
 * The slot numbers 0, 1 and 2 given to updateRegistration must match the cases in onFieldChange
 * and the low three dirty bits. Changing one without the others makes a field change mark the
 * wrong binding.
 */
public class FragmentChanDubberBindingImpl extends FragmentChanDubberBinding {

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

    public FragmentChanDubberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 3 indexed by binding tag. The second constructor
        // relies on indexes 0, 1 and 2 holding the ConstraintLayout, SmartRefreshLayout and
        // RecyclerView; a different view there fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentChanDubberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Here mDirtyFlags still holds its all-ones initial value. invalidateAll replaces it with
        // 0x40, which every mask in executeBindings contains, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier pending bits, which is harmless
                // because 0x40 alone passes every test in executeBindings.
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
        // Each known id goes to its typed setter, where an object of the wrong type throws
        // ClassCastException. An unknown id changes nothing and returns false, so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.ChanDubberViewModel) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.ChanDubberAdapter) variable);
        }
        else if (BindingIds.refreshHandler == variableId) {
            setRefreshHandler((RefreshLoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the read masks of all three view-model fields. The next pass therefore
     * re-reads submit, noMoreData and successLoadData from the new object and moves their
     * listeners onto it.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanDubberViewModel ViewModel) {
        this.chanDubberViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called together share one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x10 only passes the 0x50 test, so a new adapter is set on the RecyclerView without
     * re-reading any view-model field.
     */
    public void setAdapter(@Nullable com.melrodor.ai.adapter.ChanDubberAdapter Adapter) {
        this.chanDubberAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only passes the 0x60 test, which rebinds this listener on the refresh layout.
     */
    public void setRefreshHandler(@Nullable RefreshLoadListener RefreshHandler) {
        this.refreshHandler = RefreshHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.refreshHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.DubberListState>>) object, fieldId);
            case 1 :
                return onChangeNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.DubberListState>> ViewModelSubmit, int fieldId) {
        // Only a change to the value property marks the field dirty. Other property ids return
        // false and queue no rebind.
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
    public final boolean onChangeSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelSuccessLoadData, int fieldId) {
        if (fieldId == BindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // Reading and zeroing the flags together under the lock means a change that lands
            // during this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.base.BasePageViewModel viewModel = chanDubberViewModel;
        com.melrodor.ai.adapter.ChanDubberAdapter adapter = chanDubberAdapter;
        RefreshLoadListener refreshHandler = this.refreshHandler;
        // These defaults, false and null, are what the binding adapters receive when the view
        // model or one of its fields is null.
        boolean viewModelSuccessLoadDataGetValue = false;
        java.util.ArrayList<com.norbevex.basal.model.DubberListState> viewModelSubmitGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.DubberListState>> viewModelSubmit = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData = null;
        boolean viewModelNoMoreDataGetValue = false;

        // 0x4f is the three field bits plus the view-model bit 0x8 and the rebind-all bit 0x40.
        // Example: after setAdapter alone, dirtyFlags is 0x10, and 0x10 & 0x4f is 0. No field is
        // read, and of the branches below only the 0x50 one runs.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submit
                    viewModelSubmit = viewModel.getSubmit();
                }
                // Moves slot 0's listener to the current field, or drops it when the field is
                // null, so later changes reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelSubmit);


                if (viewModelSubmit != null) {
                    // read viewModel.submit.value
                    viewModelSubmitGetValue = viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {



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
            if ((dirtyFlags & 0x4cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(2, viewModelSuccessLoadData);


                if (viewModelSuccessLoadData != null) {
                    // read viewModel.successLoadData.value
                    viewModelSuccessLoadDataGetValue = ViewDataBinding.safeUnbox(viewModelSuccessLoadData.get());
                }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, viewModelNoMoreDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshHandler);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, viewModelSuccessLoadDataGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGetValue);
        }
        // Branches run in source order, so on a full pass with 0x40 the list is submitted before
        // the adapter is set.
        if ((dirtyFlags & 0x50L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submit
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel.successLoadData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): refreshHandler
        flag 6 (0x40L): null
    flag mapping end*/
}
