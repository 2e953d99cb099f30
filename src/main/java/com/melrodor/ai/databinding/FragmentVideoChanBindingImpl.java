/*
 * Connects a video-channel page layout to a view model, an adapter and a refresh listener through
 * a bit set in mDirtyFlags. Setters and observable-field callbacks OR their bit into mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of the bits and clears them under
 * the lock. It reads only the view-model fields whose own bit, the view-model bit 0x20 or the
 * full-refresh bit 0x40 is set, re-registers observers on them, and pushes the values into the
 * refresh layout and recycler view. The three State fields are watched as local fields 0–2, so a
 * change to one of them marks only its own bit and touches only the views that depend on it.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.R;
import com.melrodor.ai.adapter.ChanSampleAdapter;
import com.melrodor.ai.ui.video.VideoChanViewModel;
import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.ChanSampleVideoBean;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentVideoChanBindingImpl extends FragmentVideoChanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to slots 3 and 4 of the bindings array, the slots the constructor casts to
        // CardView and VideoView; changing a slot number here requires changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u, 3);
        sViewsWithIds.put(R.id.l7, 4);
    }
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentVideoChanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills an array of 5 slots, one per view this
        // binding uses; slots 0–2 are the views located by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentVideoChanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable fields registered in
        // executeBindings under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (CardView) bindings[3]
            , (VideoView) bindings[4]
            );
        this.rootScrollView = (NestedScrollView) bindings[0];
        // The tag was only needed so mapBindings could locate the view; clearing it leaves the
        // view tag null.
        this.rootScrollView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the initial variables even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 alone forces a full pass: every mask
                // tested in executeBindings (0x67, 0x61, 0x62, 0x64, 0x50, 0x48) contains 0x40.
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
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an id this layout does not declare leaves
        // nothing stored and returns false.
        if (BindingIds.chanSampleAdapter == variableId) {
            setChanSampleAdapter((ChanSampleAdapter) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else if (BindingIds.videoChanViewModel == variableId) {
            setVideoChanViewModel((VideoChanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChanSampleAdapter(@Nullable ChanSampleAdapter ChanSampleAdapter) {
        this.adapter = ChanSampleAdapter;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x48, so a new adapter re-runs setAdapter and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.chanSampleAdapter);
        super.requestRebind();
    }
    public void setRefreshLoadListener(@Nullable RefreshLoadListener RefreshLoadListener) {
        this.listener = RefreshLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }
    public void setVideoChanViewModel(@Nullable VideoChanViewModel VideoChanViewModel) {
        this.viewModel = VideoChanViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62 and 0x64, so swapping the view model re-reads all
            // three fields and moves the observers to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.videoChanViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration: 0 is submit, 1
        // is successLoadData and 2 is noMoreData. A true return means the binding must be
        // refreshed.
        switch (localFieldId) {
            case 0 :
                return onSubmitChanged((State<ArrayList<ChanSampleVideoBean>>) object, fieldId);
            case 1 :
                return onSuccessLoadDataChanged((State<Boolean>) object, fieldId);
            case 2 :
                return onNoMoreDataChanged((State<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSubmitChanged(State<ArrayList<ChanSampleVideoBean>> videoChanViewModelSubmit, int fieldId) {
        // Only a whole-object notification (BindingIds._all) marks the bit; a change reported for
        // any other property id returns false and triggers no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessLoadDataChanged(State<Boolean> videoChanViewModelSuccessLoadData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoMoreDataChanged(State<Boolean> videoChanViewModelNoMoreData, int fieldId) {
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
        // Taking the snapshot and clearing it under the lock means a bit set by another thread
        // during this pass is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChanSampleAdapter chanSampleAdapter = this.adapter;
        RefreshLoadListener refreshLoadListener = this.listener;
        BasePageViewModel videoChanViewModel = this.viewModel;
        ArrayList videoChanViewModelSubmitGet = null;
        boolean videoChanViewModelSuccessLoadDataGet = false;
        boolean videoChanViewModelNoMoreDataGet = false;

        // 0x67 covers the three field bits, the view-model bit and the full bit. For example,
        // setRefreshLoadListener alone leaves 0x10: 0x10 & 0x67 is 0, so no field is read, and
        // only the 0x50 listener step below runs.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField videoChanViewModelSubmit = null;
                if (videoChanViewModel != null) {
                    // read videoChanViewModel.submit
                    videoChanViewModelSubmit = videoChanViewModel.getSubmit();
                }
                // Registering null drops the observer on the previous field; registering a field
                // moves the listener to it, so its later changes reach onFieldChange as id 0.
                updateRegistration(0, videoChanViewModelSubmit);
                if (videoChanViewModelSubmit != null) {
                    // read videoChanViewModel.submit.get()
                    videoChanViewModelSubmitGet = (ArrayList) videoChanViewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField videoChanViewModelSuccessLoadData = null;
                if (videoChanViewModel != null) {
                    // read videoChanViewModel.successLoadData
                    videoChanViewModelSuccessLoadData = videoChanViewModel.getSuccessLoadData();
                }
                updateRegistration(1, videoChanViewModelSuccessLoadData);
                // read videoChanViewModel.successLoadData.get()
                videoChanViewModelSuccessLoadDataGet = safeUnbox(videoChanViewModelSuccessLoadData != null ? (Boolean) videoChanViewModelSuccessLoadData.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField videoChanViewModelNoMoreData = null;
                if (videoChanViewModel != null) {
                    // read videoChanViewModel.noMoreData
                    videoChanViewModelNoMoreData = videoChanViewModel.getNoMoreData();
                }
                updateRegistration(2, videoChanViewModelNoMoreData);
                // read videoChanViewModel.noMoreData.get()
                videoChanViewModelNoMoreDataGet = safeUnbox(videoChanViewModelNoMoreData != null ? (Boolean) videoChanViewModelNoMoreData.get() : null);
            }
        }
        // Each push uses the same mask as the read above, so a view is only updated with a value
        // that was just read.
        if ((dirtyFlags & 0x64L) != 0) {
            SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, videoChanViewModelNoMoreDataGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshLoadListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, videoChanViewModelSuccessLoadDataGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With no view model, or a null submit field, submitList receives null.
            RecyclerViewbindingAdapter.submitList(this.recyclerView, videoChanViewModelSubmitGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs on bit 0x8 (adapter) or the full bit; the adapter may be null if no adapter has
            // been set yet.
            RecyclerViewbindingAdapter.setAdapter(this.recyclerView, chanSampleAdapter, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoChanViewModel.submit
        flag 1 (0x2L): videoChanViewModel.successLoadData
        flag 2 (0x4L): videoChanViewModel.noMoreData
        flag 3 (0x8L): chanSampleAdapter
        flag 4 (0x10L): refreshLoadListener
        flag 5 (0x20L): videoChanViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
