/*
 * Binds a DanceWorksViewModel, a DanceWorksAdapter and a refresh/load listener onto a refresh
 * layout, the RecyclerView inside it and an empty-state TextView. Setters and observable callbacks
 * never touch views. Each one ORs a bit into mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later snapshots and clears those bits and pushes only the affected
 * values. The view model's four observable states are registered under local field ids 0 to 3, and
 * onFieldChange maps each id back to its own bit, so ids, bits and the masks in executeBindings
 * must be changed together. Bit 0x80 marks a full invalidation and is part of every mask.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DanceWorksAdapter;
import com.melrodor.ai.ui.dance.DanceWorksViewModel;
import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.DanceTaskBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentDanceWorksBindingImpl extends FragmentDanceWorksBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that executeBindings passed to updateRegistration. An id
        // outside 0 to 3 changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmit((State<ArrayList<DanceTaskBean>>) object, fieldId);
            case 1 :
                return onChangeNoMoreData((State<Boolean>) object, fieldId);
            case 2 :
                return onChangeSuccessLoadData((State<Boolean>) object, fieldId);
            case 3 :
                return onChangeNoData((State<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubmit(State<ArrayList<DanceTaskBean>> state, int fieldId) {
        // Only a whole-object change reported as BindingIds.all marks the bit. A notification for
        // any other property id returns false, so no rebind is requested. Returning true lets the
        // base binding schedule one.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoMoreData(State<Boolean> state, int fieldId) {
        // Same rule, but bit 0x2 is the one executeBindings tests with mask 0xc2 to re-read
        // noMoreData.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuccessLoadData(State<Boolean> state, int fieldId) {
        // Bit 0x4 is matched by mask 0xc4, which re-reads successLoadData and re-runs
        // finishRefreshLoadMore.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoData(State<Boolean> state, int fieldId) {
        // Bit 0x8 is matched by mask 0xc8, which re-reads noData and updates the empty-state
        // text's visibility.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public FragmentDanceWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and collects the 4 tagged views into the array
        // that the next constructor reads by index. There are no included layouts or id-only
        // views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDanceWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the count of observable local fields (ids 0 to 3) that the base class keeps
        // registration slots for.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to find this view, so it is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The field initializer has already set every bit. invalidateAll narrows that to 0x80,
        // which every mask in executeBindings still matches, so the first pass reads and applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending bits. That loses nothing, because
                // 0x80 alone already selects every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x80 after invalidateAll, means executeBindings still
            // has work. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is compared against BindingIds in turn. A matching id with an object of the
        // wrong type fails with a ClassCastException at the cast. An unmatched id returns false,
        // so the caller knows this layout has no such variable.
        if (BindingIds.danceWorksAdapter == variableId) {
            setAdapter((DanceWorksAdapter) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else if (BindingIds.danceWorksViewModel == variableId) {
            setViewModel((DanceWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable DanceWorksAdapter Adapter) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x10
        // also reads the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs listeners of this binding's bindable variables.
        // requestRebind then schedules executeBindings instead of binding immediately, so several
        // setters in a row lead to a single pass.
        notifyPropertyChanged(BindingIds.danceWorksAdapter);
        super.requestRebind();
    }
    public void setRefreshLoadListener(@Nullable RefreshLoadListener RefreshLoadListener) {
        // Bit 0x20 is matched only by mask 0xa0, so a new listener re-runs bindRefreshLoadListener
        // and nothing else.
        this.mRefreshLoadListener = RefreshLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DanceWorksViewModel ViewModel) {
        // Bit 0x40 is in all four view-model masks (0xc1, 0xc2, 0xc4, 0xc8), so a new view model
        // re-reads and re-registers every observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.danceWorksViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DanceWorksAdapter adapter = mAdapter;
        RefreshLoadListener refreshLoadListener = mRefreshLoadListener;
        // The field holds a DanceWorksViewModel, but only the BasePageViewModel getters are used
        // here.
        BasePageViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or one of its observables
        // is null: a null list and false flags.
        ArrayList<DanceTaskBean> viewModelSubmitValue = null;
        boolean viewModelNoMoreDataValue = false;
        boolean viewModelSuccessLoadDataValue = false;
        boolean viewModelNoDataValue = false;

        // Example: after only setAdapter, dirtyFlags is 0x10. 0x10 & 0xcf is 0, so no observable
        // is read or re-registered. Below, only mask 0x90 matches, so only the adapter is set.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField viewModelSubmit = null;
                if (viewModel != null) {
                    viewModelSubmit = viewModel.getSubmit();
                }
                // Registering null drops the listener left on an old view model's observable, so a
                // replaced or cleared view model stops triggering rebinds.
                updateRegistration(0, viewModelSubmit);
                if (viewModelSubmit != null) {
                    viewModelSubmitValue = (ArrayList<DanceTaskBean>) viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField viewModelNoMoreData = null;
                if (viewModel != null) {
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(1, viewModelNoMoreData);
                // safeUnbox turns a null Boolean into false, so an unset field reads as false
                // instead of throwing.
                viewModelNoMoreDataValue = ViewDataBinding.safeUnbox(viewModelNoMoreData != null ? (Boolean) viewModelNoMoreData.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField viewModelSuccessLoadData = null;
                if (viewModel != null) {
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(2, viewModelSuccessLoadData);
                viewModelSuccessLoadDataValue = ViewDataBinding.safeUnbox(viewModelSuccessLoadData != null ? (Boolean) viewModelSuccessLoadData.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField viewModelNoData = null;
                if (viewModel != null) {
                    viewModelNoData = viewModel.getNoData();
                }
                updateRegistration(3, viewModelNoData);
                viewModelNoDataValue = ViewDataBinding.safeUnbox(viewModelNoData != null ? (Boolean) viewModelNoData.get() : null);
            }
        }
        // Each view-model value is pushed under the same mask that read it in this pass. The
        // adapter and listener are pushed from fields copied at the start.
        if ((dirtyFlags & 0xc2L) != 0) {
                SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, viewModelNoMoreDataValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshLoadListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, viewModelSuccessLoadDataValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                RecyclerViewbindingAdapter.submitList(this.mboundView2, viewModelSubmitValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // Example: noData holding true makes viewModelNoDataValue true, so
                // DataBindUtils.visible receives true. With a null view model it receives false.
                DataBindUtils.visible(this.mboundView3, viewModelNoDataValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submit
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel.successLoadData
        flag 3 (0x8L): viewModel.noData
        flag 4 (0x10L): adapter
        flag 5 (0x20L): refreshLoadListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
