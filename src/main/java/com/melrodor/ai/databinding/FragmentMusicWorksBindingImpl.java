/*
 * Binds the music works list: four observable values of the view model drive the refresh layout's
 * no-more-data and finish states, the empty-state text and the list contents, and a separate
 * listener is handed to the refresh layout. Setters and change notifications set bits in
 * mDirtyFlags. executeBindings takes and clears them, re-reads only the observables whose masks
 * match and calls the matching binding adapters. Each observable is registered in a slot from 0 to
 * 3, so its notifications return through onFieldChange to its own bit.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.reform.State;

import binding.BindingIds;

import refresh.RefreshLoadListener;

public class FragmentMusicWorksBindingImpl extends FragmentMusicWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all four views are located through their binding tags, so mapBindings fills
        // slots 0 to 3 by tag only.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 noData, 0x2 successLoadData, 0x4 submit, 0x8 noMoreData, 0x10 view model replaced,
     * 0x20 listener replaced, 0x40 full rebind. The initial -1 is replaced by 0x40 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView noDataText;

    public FragmentMusicWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMusicWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.noDataText = (android.widget.TextView) bindings[3];
        this.noDataText.setTag(null);
        this.musicList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel, read through its paging base type
        com.norbevex.basal.base.BasePageViewModel viewModel = mViewModel;
        // refreshLoadListener
        RefreshLoadListener refreshLoadListener = mRefreshLoadListener;
        // safeUnbox(viewModel.noData.value)
        boolean noData = false;
        // safeUnbox(viewModel.successLoadData.value)
        boolean successLoadData = false;
        // viewModel.submit.value
        java.util.ArrayList submitValue = null;
        // safeUnbox(viewModel.noMoreData.value)
        boolean noMoreData = false;
        androidx.databinding.ObservableField viewModelNoData = null;
        androidx.databinding.ObservableField viewModelSuccessLoadData = null;
        androidx.databinding.ObservableField viewModelSubmit = null;
        androidx.databinding.ObservableField viewModelNoMoreData = null;

        // 0x5f joins every bit that needs model data and leaves out 0x20, so a listener change
        // alone skips all reads. Example: after setRefreshLoadListener the flags are 0x20; 0x20 &
        // 0x5f = 0 while 0x20 & 0x60 is nonzero, so only bindRefreshLoadListener runs.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Each group masks its own value bit together with 0x10 and 0x40, so a new view model
            // or a full rebind re-reads all four. A single notification re-reads just one; for
            // example, 0x2 reaches only the successLoadData group at 0x52.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
                // Slot 0 pairs with case 0 of onFieldChange; a null observable drops any earlier
                // registration for that slot.
                updateRegistration(0, viewModelNoData);
                // safeUnbox turns a missing field or a null value into false, so noDataText then
                // receives false.
                noData = ViewDataBinding.safeUnbox(viewModelNoData != null ? (java.lang.Boolean) viewModelNoData.get() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(1, viewModelSuccessLoadData);
                successLoadData = ViewDataBinding.safeUnbox(viewModelSuccessLoadData != null ? (java.lang.Boolean) viewModelSuccessLoadData.get() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submit
                    viewModelSubmit = viewModel.getSubmit();
                }
                updateRegistration(2, viewModelSubmit);

                if (viewModelSubmit != null) {
                    // read viewModel.submit.value
                    submitValue = (java.util.ArrayList) viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(3, viewModelNoMoreData);
                noMoreData = ViewDataBinding.safeUnbox(viewModelNoMoreData != null ? (java.lang.Boolean) viewModelNoMoreData.get() : null);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, noMoreData);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshLoadListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, successLoadData);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.norbevex.basal.utils.DataBindUtils.visible(this.noDataText, noData);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.musicList, submitValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x40, which every mask includes, so the next pass
                // refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoData((State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccessLoadData((State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmit((State<java.util.ArrayList<com.norbevex.basal.model.AiMusicTaskBean>>) object, fieldId);
            case 3 :
                return onChangeViewModelNoMoreData((State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BindingIds._all) sets the bit and returns true so the base
     * class schedules a rebind; other field ids are ignored. The three handlers below follow the
     * same rule for bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeViewModelNoData(State<java.lang.Boolean> ViewModelNoData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuccessLoadData(State<java.lang.Boolean> ViewModelSuccessLoadData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmit(State<java.util.ArrayList<com.norbevex.basal.model.AiMusicTaskBean>> ViewModelSubmit, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(State<java.lang.Boolean> ViewModelNoMoreData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.music.MusicWorksViewModel) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 sits in all four data masks, so a new model re-reads and re-registers every
     * observable.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.music.MusicWorksViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only reaches the 0x60 mask, so the data views are left as they are.
     */
    public void setRefreshLoadListener(@Nullable RefreshLoadListener refreshLoadListener) {
        this.mRefreshLoadListener = refreshLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }
}
