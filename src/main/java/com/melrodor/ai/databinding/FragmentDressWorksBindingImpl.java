/*
 * Binds a view model's four State values, plus a list adapter and a load listener, onto a refresh
 * layout, a recycler view and a text view. Setters and observer callbacks only record what
 * changed, by OR-ing bits into mDirtyFlags and asking for a rebind. executeBindings later takes
 * and clears those bits, re-reads and re-registers just the affected states, and pushes only the
 * affected values to the views. The local field ids 0 to 3 used for registration must match the
 * cases in onFieldChange.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

public class FragmentDressWorksBindingImpl extends FragmentDressWorksBinding {

    /**
     * Both are null because no layouts are included and no view is looked up by resource id; every
     * bound view comes from tag slots 0 to 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentDressWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated root; slots 0 to 3 are the views
        // the next constructor casts, so this count must grow if a bound view is added.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDressWorksBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 4 given to the base is the number of local observable slots, one per view model
        // State registered in executeBindings under ids 0 to 3.
        super(component, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned because the rebind it requests writes to them; it
        // replaces the all-ones initial flag value with the invalidateAll bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough: every mask tested in executeBindings contains 0x80,
                // so all reads, registrations and view updates run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added while a rebind is already
            // scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare so the caller can tell the value was
        // ignored; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.DressWorksAdapter) variable);
        }
        else if (BindingIds.loadListener == variableId) {
            setLoadListener((refresh.RefreshLoadListener) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.dress.DressWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.DressWorksAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x90, so a new adapter reaches the recycler view
            // without any view model state being re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melrodor.ai.ui.dress.DressWorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the masks of all four State reads, so replacing the view model
            // re-reads and re-registers every state and refreshes every view except the adapter
            // and listener bindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setLoadListener(@Nullable refresh.RefreshLoadListener LoadListener) {
        this.mLoadListener = LoadListener;
        synchronized(this) {
            // Bit 0x20 is tested only by mask 0xa0, so only bindRefreshLoadListener runs for it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.loadListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; the casts rely
        // on slot 0 holding the list State and slots 1 to 3 the Boolean States. A true result
        // tells the base class the binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onSubmitListChanged((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.AiClothingTaskBean>>) object, fieldId);
            case 1 :
                return onNoMoreDataChanged((com.norbevex.basal.reform.State<Boolean>) object, fieldId);
            case 2 :
                return onSuccessLoadDataChanged((com.norbevex.basal.reform.State<Boolean>) object, fieldId);
            case 3 :
                return onNoDataChanged((com.norbevex.basal.reform.State<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSubmitListChanged(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.AiClothingTaskBean>> ViewModelSubmitList, int fieldId) {
        // Only a whole-object change (_all) marks the list dirty; notifications for any other
        // property id are ignored and return false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoMoreDataChanged(com.norbevex.basal.reform.State<Boolean> ViewModelNoMoreData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessLoadDataChanged(com.norbevex.basal.reform.State<Boolean> ViewModelSuccessLoadData, int fieldId) {
        // Same rule as the other handlers; bit 0x4 later drives finishRefreshLoadMore.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoDataChanged(com.norbevex.basal.reform.State<Boolean> ViewModelNoData, int fieldId) {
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
        java.util.ArrayList<com.norbevex.basal.model.AiClothingTaskBean> viewModelSubmitListGet = null;
        com.norbevex.basal.reform.State<Boolean> viewModelNoData = null;
        java.lang.Boolean viewModelNoDataGetViewModelNoDataBooleanFalseViewModelNoDataGet = null;
        com.norbevex.basal.reform.State<Boolean> viewModelSuccessLoadData = null;
        boolean viewModelNoDataBooleanFalse = false;
        boolean viewModelSuccessLoadDataBooleanFalse = false;
        java.lang.Boolean viewModelSuccessLoadDataGetViewModelSuccessLoadDataBooleanFalse = null;
        com.norbevex.basal.reform.State<Boolean> viewModelNoMoreData = null;
        java.lang.Boolean viewModelNoMoreDataGetViewModelNoMoreDataBooleanFalse = null;
        com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.AiClothingTaskBean>> viewModelSubmitList = null;
        boolean viewModelNoMoreDataBooleanFalse = false;

        // Flags are copied and cleared under the lock before any work, so a change arriving during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        com.melrodor.ai.adapter.DressWorksAdapter adapter = mAdapter;
        refresh.RefreshLoadListener loadListener = mLoadListener;
        com.melrodor.ai.ui.dress.DressWorksViewModel viewModel = mViewModel;
        // 0xcf covers the four state bits, the view model bit and invalidateAll; when only the
        // listener changed, flags 0x20 & 0xcf is 0 and no state is touched.
        if (((dirtyFlags & 0xcfL) != 0)) {


            if (((dirtyFlags & 0xc1L) != 0)) {
                    // read viewModel.submit
                    viewModelSubmitList = null;
                if ((viewModel) != null) {
                    // read viewModel.submit
                    viewModelSubmitList = viewModel.getSubmit();
                }
                // Registering slot 0 replaces any earlier observer there; with a null view model a
                // null is registered, dropping the old observer, and submitList then receives a
                // null list.
                updateRegistration(0, viewModelSubmitList);


                if (viewModelSubmitList != null) {
                    // read viewModel.submit.get()
                    viewModelSubmitListGet = viewModelSubmitList.get();
                }
            }
            // Same pattern for slot 1: a missing view model or State yields a null Boolean, which
            // safeUnbox turns into false for bindNoMoreData.
            if (((dirtyFlags & 0xc2L) != 0)) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = null;
                if ((viewModel) != null) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(1, viewModelNoMoreData);


                    // read viewModel.noMoreData.get()
                    viewModelNoMoreDataGetViewModelNoMoreDataBooleanFalse = viewModelNoMoreData != null ? viewModelNoMoreData.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreData.get())
                    viewModelNoMoreDataBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataGetViewModelNoMoreDataBooleanFalse);
            }
            if (((dirtyFlags & 0xc4L) != 0)) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = null;
                if ((viewModel) != null) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(2, viewModelSuccessLoadData);


                    // read viewModel.successLoadData.get()
                    viewModelSuccessLoadDataGetViewModelSuccessLoadDataBooleanFalse = viewModelSuccessLoadData != null ? viewModelSuccessLoadData.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.successLoadData.get())
                    viewModelSuccessLoadDataBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadDataGetViewModelSuccessLoadDataBooleanFalse);
            }
            // A missing noData state likewise becomes false for the visibility call on the text
            // view.
            if (((dirtyFlags & 0xc8L) != 0)) {
                    // read viewModel.noData
                    viewModelNoData = null;
                if ((viewModel) != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
                updateRegistration(3, viewModelNoData);


                    // read viewModel.noData.get()
                    viewModelNoDataGetViewModelNoDataBooleanFalseViewModelNoDataGet = viewModelNoData != null ? viewModelNoData.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noData.get())
                    viewModelNoDataBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataGetViewModelNoDataBooleanFalseViewModelNoDataGet);
            }
        }
        // Each view update runs only for bits in its mask, e.g. flags 0x4 from a successLoadData
        // change match 0xc4 alone, so just finishRefreshLoadMore runs; locals left at their
        // defaults are never used because each update shares the mask of the read that fills it.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, viewModelNoMoreDataBooleanFalse);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, loadListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, viewModelSuccessLoadDataBooleanFalse);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, viewModelSubmitListGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, viewModelNoDataBooleanFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submit
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel.successLoadData
        flag 3 (0x8L): viewModel.noData
        flag 4 (0x10L): adapter
        flag 5 (0x20L): loadListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
