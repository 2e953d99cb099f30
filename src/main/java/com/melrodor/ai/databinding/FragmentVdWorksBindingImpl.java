/*
 * Binds a refreshable list screen to its view model, adapter and load listener. Setters and
 * observable-field callbacks each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later takes all pending bits at once and updates only the views whose inputs changed. Four
 * observable fields of the view model are registered in slots 0 to 3, so a change in any of them
 * comes back through onFieldChange as another dirty bit. The view-model bit 0x10 and the
 * full-refresh bit 0x80 are part of every mask that reads from the view model, so replacing the
 * view model re-reads all four fields.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbevex.basal.base.BasePageViewModel;

import binding.BindingIds;

public class FragmentVdWorksBindingImpl extends FragmentVdWorksBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so all four views come from their
        // binding tags.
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

    public FragmentVdWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, 1 the
        // SmartRefreshLayout, 2 the RecyclerView and 3 the TextView, matching the casts in the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentVdWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 given to the base class is the number of observable-field slots, matching ids 0 to
        // 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field; locating views by tag
        // already happened in mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x80, which every mask in executeBindings contains, so
        // the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, which loses nothing because
                // 0x80 is in every check.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and onChange methods use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not use, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.wd.VdWorksViewModel) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.VdWorksAdapter) variable);
        }
        else if (BindingIds.listener == variableId) {
            setListener((refresh.RefreshLoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in masks 0x91, 0x92, 0x94 and 0x98, so a new view model re-reads and
     * re-registers all four observable fields on the next pass.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.wd.VdWorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is matched only by mask 0xa0, so a new adapter triggers just the RecyclerView
     * adapter call.
     */
    public void setAdapter(@Nullable com.melrodor.ai.adapter.VdWorksAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is matched only by mask 0xc0. For example, setting a listener alone gives
     * dirtyFlags 0x40, which passes 0xc0 but fails 0x91, 0x92, 0x94 and 0x98, so no view-model
     * field is read.
     */
    public void setListener(@Nullable refresh.RefreshLoadListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 noData, 1
     * successLoadData, 2 submit, 3 noMoreData; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.VdTaskBean>>) object, fieldId);
            case 3 :
                return onChangeNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoData(com.norbevex.basal.reform.State<java.lang.Boolean> NoData, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the field dirty. Any other property id
        // returns false and triggers no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0x92 turns into a finishRefreshLoadMore call.
     */
    public final boolean onChangeSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> SuccessLoadData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which mask 0x94 turns into a submitList call with the new list.
     */
    public final boolean onChangeSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.VdTaskBean>> Submit, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which mask 0x98 turns into a bindNoMoreData call.
     */
    public final boolean onChangeNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> NoMoreData, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;
        java.lang.Boolean viewModelNoDataGet = null;
        boolean safeUnboxViewModelNoDataGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData = null;
        java.lang.Boolean viewModelSuccessLoadDataGet = null;
        boolean safeUnboxViewModelSuccessLoadDataGet = false;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.VdTaskBean>> viewModelSubmit = null;
        java.util.ArrayList<com.norbevex.basal.model.VdTaskBean> viewModelSubmitGet = null;
        com.melrodor.ai.adapter.VdWorksAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;
        java.lang.Boolean viewModelNoMoreDataGet = null;
        boolean safeUnboxViewModelNoMoreDataGet = false;
        BasePageViewModel viewModel = mViewModel;
        refresh.RefreshLoadListener listener = mListener;

        // 0x91 = noData 0x1 | view model 0x10 | full 0x80. With a null viewModel the field stays
        // null, updateRegistration(0, null) drops any listener on the previous field, and
        // safeUnbox turns the null Boolean into false.
        if ((dirtyFlags & 0x91L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
                updateRegistration(0, viewModelNoData);


                if (viewModelNoData != null) {
                    // read viewModel.noData.get()
                    viewModelNoDataGet = viewModelNoData.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noData.get())
            safeUnboxViewModelNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataGet);
        }
        // 0x92 = successLoadData 0x2 | 0x10 | 0x80, with the same null handling as the noData
        // block.
        if ((dirtyFlags & 0x92L) != 0) {



                if (viewModel != null) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(1, viewModelSuccessLoadData);


                if (viewModelSuccessLoadData != null) {
                    // read viewModel.successLoadData.get()
                    viewModelSuccessLoadDataGet = viewModelSuccessLoadData.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.successLoadData.get())
            safeUnboxViewModelSuccessLoadDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadDataGet);
        }
        // 0x94 = submit 0x4 | 0x10 | 0x80; nothing is unboxed here, so a null list reaches
        // submitList as null.
        if ((dirtyFlags & 0x94L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submit
                    viewModelSubmit = viewModel.getSubmit();
                }
                updateRegistration(2, viewModelSubmit);


                if (viewModelSubmit != null) {
                    // read viewModel.submit.get()
                    viewModelSubmitGet = viewModelSubmit.get();
                }
        }
        // 0x98 = noMoreData 0x8 | 0x10 | 0x80.
        if ((dirtyFlags & 0x98L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(3, viewModelNoMoreData);


                if (viewModelNoMoreData != null) {
                    // read viewModel.noMoreData.get()
                    viewModelNoMoreDataGet = viewModelNoMoreData.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreData.get())
            safeUnboxViewModelNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataGet);
        }
        // View updates start only after all reads, and each one is guarded by the same mask as the
        // read that feeds it.
        if ((dirtyFlags & 0x98L) != 0) {
                com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, safeUnboxViewModelNoMoreDataGet);
        }
        // 0xc0 = listener 0x40 | full 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, safeUnboxViewModelSuccessLoadDataGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, viewModelSubmitGet);
        }
        // 0xa0 = adapter 0x20 | full 0x80; both boolean arguments are fixed at false.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // mboundView3 receives the unboxed noData value, so a missing view model or a null
            // value passes false.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, safeUnboxViewModelNoDataGet);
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
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
    flag mapping end*/
}
