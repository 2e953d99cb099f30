/*
 * Binds a DhWorksViewModel, an SdWorksAdapter and a refresh/load listener onto a refresh layout,
 * its RecyclerView and an empty-state TextView. State changes and setters only OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * those bits and updates just the views whose masks match. The four observables use ids 0 noData,
 * 1 noMoreData, 2 submit and 3 successLoadData, each with the matching low bit. The view model,
 * adapter and listener use bits 0x10, 0x20 and 0x40, and 0x80 marks a full invalidation. This
 * order differs from similar bindings, so masks here cannot be copied from them.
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

import com.melrodor.ai.adapter.SdWorksAdapter;
import com.melrodor.ai.ui.dh.DhWorksViewModel;
import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.DhTaskBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentDhWorksBindingImpl extends FragmentDhWorksBinding  {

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
        // The id comes from the updateRegistration call that attached the listener. Ids other than
        // 0 to 3 return false, and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((State<Boolean>) object, fieldId);
            case 1 :
                return onChangeNoMoreData((State<Boolean>) object, fieldId);
            case 2 :
                return onChangeSubmit((State<ArrayList<DhTaskBean>>) object, fieldId);
            case 3 :
                return onChangeSuccessLoadData((State<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoData(State<Boolean> state, int fieldId) {
        // Only a BindingIds.all notification counts as a change. Any other property id returns
        // false and requests no rebind.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoMoreData(State<Boolean> state, int fieldId) {
        // Sets bit 0x2, which mask 0x92 uses to re-read noMoreData and call bindNoMoreData.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmit(State<ArrayList<DhTaskBean>> state, int fieldId) {
        // Sets bit 0x4, which mask 0x94 uses to re-read the list and submit it to the
        // RecyclerView.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuccessLoadData(State<Boolean> state, int fieldId) {
        // Sets bit 0x8, which mask 0x98 uses to re-read successLoadData and call
        // finishRefreshLoadMore.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public FragmentDhWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views that mapBindings collects into the array read by the
        // next constructor. Null static tables mean no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDhWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the observable slot count, ids 0 to 3, not the view count.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the lookup tag once the view is held keeps it from being treated as a binding
        // marker again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass reads every observable and updates
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask below, so this single bit forces a complete pass even
                // after replacing other pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. No child bindings exist to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false. A matched id with the wrong object type throws at the
        // cast.
        if (BindingIds.dhWorksViewModel == variableId) {
            setViewModel((DhWorksViewModel) variable);
        }
        else if (BindingIds.sdWorksAdapter == variableId) {
            setAdapter((SdWorksAdapter) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefreshLoadListener(@Nullable RefreshLoadListener RefreshLoadListener) {
        // The listener is stored before bit 0x40 is published, so the pass that sees the bit reads
        // the new value. Only mask 0xc0 matches that bit.
        this.mRefreshLoadListener = RefreshLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable SdWorksAdapter Adapter) {
        // Bit 0x20 is matched only by mask 0xa0, so a new adapter causes only a setAdapter call.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.sdWorksAdapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DhWorksViewModel ViewModel) {
        // Bit 0x10 is in each of the four view-model masks (0x91, 0x92, 0x94, 0x98), so a new view
        // model re-reads all observables and re-registers listeners on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.dhWorksViewModel);
        // Defers the view work to executeBindings, so several setters in a row are folded into one
        // pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A change that lands while views
            // are being updated sets a new bit for the next pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The DhWorksViewModel is read only through BasePageViewModel getters.
        BasePageViewModel viewModel = mViewModel;
        SdWorksAdapter adapter = mAdapter;
        RefreshLoadListener refreshLoadListener = mRefreshLoadListener;
        // These are the values pushed when the view model or an observable is null: false flags
        // and a null list.
        boolean viewModelNoDataValue = false;
        boolean viewModelNoMoreDataValue = false;
        ArrayList<DhTaskBean> viewModelSubmitValue = null;
        boolean viewModelSuccessLoadDataValue = false;

        // Example: after only setRefreshLoadListener, dirtyFlags is 0x40. 0x40 & 0x9f is 0, so no
        // observable is read. Below, only mask 0xc0 matches, so only bindRefreshLoadListener runs.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableField viewModelNoData = null;
                if (viewModel != null) {
                    viewModelNoData = viewModel.getNoData();
                }
                // Passing null unregisters the listener from a previous view model's observable,
                // so it stops marking this binding dirty.
                updateRegistration(0, viewModelNoData);
                viewModelNoDataValue = ViewDataBinding.safeUnbox(viewModelNoData != null ? (Boolean) viewModelNoData.get() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField viewModelNoMoreData = null;
                if (viewModel != null) {
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(1, viewModelNoMoreData);
                // A null Boolean unboxes to false instead of throwing.
                viewModelNoMoreDataValue = ViewDataBinding.safeUnbox(viewModelNoMoreData != null ? (Boolean) viewModelNoMoreData.get() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableField viewModelSubmit = null;
                if (viewModel != null) {
                    viewModelSubmit = viewModel.getSubmit();
                }
                updateRegistration(2, viewModelSubmit);
                if (viewModelSubmit != null) {
                    viewModelSubmitValue = (ArrayList<DhTaskBean>) viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableField viewModelSuccessLoadData = null;
                if (viewModel != null) {
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(3, viewModelSuccessLoadData);
                viewModelSuccessLoadDataValue = ViewDataBinding.safeUnbox(viewModelSuccessLoadData != null ? (Boolean) viewModelSuccessLoadData.get() : null);
            }
        }
        // Each view-model value is pushed under the same mask that read it in this pass. The
        // adapter and listener are pushed from fields copied at the start.
        if ((dirtyFlags & 0x92L) != 0) {
                SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, viewModelNoMoreDataValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshLoadListener);
        }
        if ((dirtyFlags & 0x98L) != 0) {
                SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, viewModelSuccessLoadDataValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {
                RecyclerViewbindingAdapter.submitList(this.mboundView2, viewModelSubmitValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {
                // Example: with noData true, visible receives true. With the view model cleared,
                // it receives false.
                DataBindUtils.visible(this.mboundView3, viewModelNoDataValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noData
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel.submit
        flag 3 (0x8L): viewModel.successLoadData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): refreshLoadListener
        flag 7 (0x80L): null
    flag mapping end*/
}
