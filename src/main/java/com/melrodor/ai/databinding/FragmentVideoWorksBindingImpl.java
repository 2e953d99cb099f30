/*
 * Binds a works-list layout to a page view model, an adapter and a refresh listener, including an
 * empty-state text view. Four State fields of the view model are observed as local ids 0–3
 * (noData, successLoadData, submit, noMoreData), and each has its own bit from 0x1 to 0x8. The
 * variables use bits 0x10, 0x20 and 0x40, and 0x80 forces a full pass. executeBindings clears the
 * bits under the lock, re-reads and re-registers only the fields whose masks match, then updates
 * the refresh layout, the recycler view and the visibility of the empty view.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.VideoWorksAdapter;
import com.melrodor.ai.ui.video.VideoWorksViewModel;
import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.VideoTaskDetailsBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentVideoWorksBindingImpl extends FragmentVideoWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views carry binding tags, so no id map is needed and mapBindings fills 4 slots.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;

    public FragmentVideoWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentVideoWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the registrations 0–3 in executeBindings.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (TextView) bindings[3];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask in executeBindings (0x9f, 0x91, 0x92, 0x94, 0x98,
                // 0xc0, 0xa0), so setting it alone refreshes every view.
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
        boolean variableSet = true;
        // Any id other than these three returns false.
        if (BindingIds.videoWorksViewModel == variableId) {
            setVideoWorksViewModel((VideoWorksViewModel) variable);
        }
        else if (BindingIds.videoWorksAdapter == variableId) {
            setVideoWorksAdapter((VideoWorksAdapter) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoWorksViewModel(@Nullable VideoWorksViewModel VideoWorksViewModel) {
        this.mVideoWorksViewModel = VideoWorksViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x91, 0x92, 0x94 and 0x98, so a new view model re-reads all
            // four fields and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.videoWorksViewModel);
        super.requestRebind();
    }
    public void setVideoWorksAdapter(@Nullable VideoWorksAdapter VideoWorksAdapter) {
        this.mVideoWorksAdapter = VideoWorksAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.videoWorksAdapter);
        super.requestRebind();
    }
    public void setRefreshLoadListener(@Nullable RefreshLoadListener RefreshLoadListener) {
        this.mRefreshLoadListener = RefreshLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the registration order here, where submit is 2. In
        // FragmentVideoChanBindingImpl submit is 0, so the two mappings cannot be exchanged.
        switch (localFieldId) {
            case 0 :
                return onNoDataChanged((State<Boolean>) object, fieldId);
            case 1 :
                return onSuccessLoadDataChanged((State<Boolean>) object, fieldId);
            case 2 :
                return onSubmitChanged((State<ArrayList<VideoTaskDetailsBean>>) object, fieldId);
            case 3 :
                return onNoMoreDataChanged((State<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onNoDataChanged(State<Boolean> videoWorksViewModelNoData, int fieldId) {
        // Only whole-object notifications mark a bit; any other property id returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessLoadDataChanged(State<Boolean> videoWorksViewModelSuccessLoadData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubmitChanged(State<ArrayList<VideoTaskDetailsBean>> videoWorksViewModelSubmit, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoMoreDataChanged(State<Boolean> videoWorksViewModelNoMoreData, int fieldId) {
        if (fieldId == BindingIds._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePageViewModel videoWorksViewModel = mVideoWorksViewModel;
        VideoWorksAdapter videoWorksAdapter = mVideoWorksAdapter;
        RefreshLoadListener refreshLoadListener = mRefreshLoadListener;
        boolean videoWorksViewModelNoDataGet = false;
        boolean videoWorksViewModelSuccessLoadDataGet = false;
        ArrayList videoWorksViewModelSubmitGet = null;
        boolean videoWorksViewModelNoMoreDataGet = false;

        // 0x9f covers the four field bits, the view-model bit and the full bit. For example, a
        // noMoreData change sets 0x8: it passes this check, only the 0x98 block re-reads a field,
        // and below only bindNoMoreData runs.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableField videoWorksViewModelNoData = null;
                if (videoWorksViewModel != null) {
                    // read videoWorksViewModel.noData
                    videoWorksViewModelNoData = videoWorksViewModel.getNoData();
                }
                // Moves the observer for id 0 to the current noData field, or drops it when there
                // is no view model.
                updateRegistration(0, videoWorksViewModelNoData);
                // read videoWorksViewModel.noData.get()
                videoWorksViewModelNoDataGet = safeUnbox(videoWorksViewModelNoData != null ? (Boolean) videoWorksViewModelNoData.get() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField videoWorksViewModelSuccessLoadData = null;
                if (videoWorksViewModel != null) {
                    // read videoWorksViewModel.successLoadData
                    videoWorksViewModelSuccessLoadData = videoWorksViewModel.getSuccessLoadData();
                }
                updateRegistration(1, videoWorksViewModelSuccessLoadData);
                // read videoWorksViewModel.successLoadData.get()
                videoWorksViewModelSuccessLoadDataGet = safeUnbox(videoWorksViewModelSuccessLoadData != null ? (Boolean) videoWorksViewModelSuccessLoadData.get() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableField videoWorksViewModelSubmit = null;
                if (videoWorksViewModel != null) {
                    // read videoWorksViewModel.submit
                    videoWorksViewModelSubmit = videoWorksViewModel.getSubmit();
                }
                updateRegistration(2, videoWorksViewModelSubmit);
                // A null submit field, or no view model, leaves the list value null for
                // submitList.
                if (videoWorksViewModelSubmit != null) {
                    // read videoWorksViewModel.submit.get()
                    videoWorksViewModelSubmitGet = (ArrayList) videoWorksViewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableField videoWorksViewModelNoMoreData = null;
                if (videoWorksViewModel != null) {
                    // read videoWorksViewModel.noMoreData
                    videoWorksViewModelNoMoreData = videoWorksViewModel.getNoMoreData();
                }
                updateRegistration(3, videoWorksViewModelNoMoreData);
                // read videoWorksViewModel.noMoreData.get()
                videoWorksViewModelNoMoreDataGet = safeUnbox(videoWorksViewModelNoMoreData != null ? (Boolean) videoWorksViewModelNoMoreData.get() : null);
            }
        }
        // Each view is updated under the same mask used to read its value, so values that were not
        // re-read are never pushed.
        if ((dirtyFlags & 0x98L) != 0) {
            SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, videoWorksViewModelNoMoreDataGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshLoadListener);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, videoWorksViewModelSuccessLoadDataGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            RecyclerViewbindingAdapter.submitList(this.recyclerView, videoWorksViewModelSubmitGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Runs on bit 0x20 (adapter) or the full bit; the adapter may still be null.
            RecyclerViewbindingAdapter.setAdapter(this.recyclerView, videoWorksAdapter, false, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The noData value decides the empty view's visibility; a missing view model or value
            // gives false after safeUnbox.
            DataBindUtils.visible(this.emptyView, videoWorksViewModelNoDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoWorksViewModel.noData
        flag 1 (0x2L): videoWorksViewModel.successLoadData
        flag 2 (0x4L): videoWorksViewModel.submit
        flag 3 (0x8L): videoWorksViewModel.noMoreData
        flag 4 (0x10L): videoWorksViewModel
        flag 5 (0x20L): videoWorksAdapter
        flag 6 (0x40L): refreshLoadListener
        flag 7 (0x80L): null
    flag mapping end*/
}
