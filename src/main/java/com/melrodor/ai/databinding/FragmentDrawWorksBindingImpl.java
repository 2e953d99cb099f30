/*
 * Binds a refresh layout, a recycler view and a no-data text view to a DrawWorksViewModel, a
 * DrawWorksAdapter and a RefreshLoadListener. Setters and field-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits, re-reads only the view-model
 * fields whose bits are set, and pushes the values into the views through binding adapter calls.
 * Four view-model fields are watched: submit, noMoreData, successLoadData and noData, in
 * registration slots 0 to 3. invalidateAll sets 0x80, which every mask contains, so the first pass
 * performs all six view updates.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import refresh.RefreshLoadListener;

public class FragmentDrawWorksBindingImpl extends FragmentDrawWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because all four views come from the tag-indexed slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView noDataText;

    public FragmentDrawWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the view tree, and the next constructor unpacks them
        // by index: root, refresh layout, recycler view and no-data text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDrawWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields can be registered, one for each slot used by updateRegistration.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared once it is held in a field.
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.noDataText = (android.widget.TextView) bindings[3];
        this.noDataText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 over the all-ones start value. Each mask tested in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true after a setter or field change until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The adapter and view model are matched against BindingIds.drawWorksAdapter and
        // drawWorksViewModel, so callers must pass those ids. An id that matches none of the three
        // returns false.
        boolean variableSet = true;
        if (BindingIds.drawWorksAdapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.DrawWorksAdapter) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else if (BindingIds.drawWorksViewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.draw.DrawWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.DrawWorksAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 is tested only by the 0x90 mask, so a new adapter just re-runs setAdapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.drawWorksAdapter);
        super.requestRebind();
    }
    public void setRefreshLoadListener(@Nullable RefreshLoadListener RefreshLoadListener) {
        this.mRefreshLoadListener = RefreshLoadListener;
        synchronized(this) {
            // 0x20 is tested only by the 0xa0 mask, which binds the listener again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melrodor.ai.ui.draw.DrawWorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in 0xc1, 0xc2, 0xc4 and 0xc8, so a new view model re-reads all four fields
            // and re-points every registration.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.drawWorksViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow this file's updateRegistration calls, in a different order from the draw
        // child binding: 0 is submit, 1 is noMoreData, 2 is successLoadData and 3 is noData.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.DrawTaskDetailsBean>>) object, fieldId);
            case 1 :
                return onChangeNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNoData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.DrawTaskDetailsBean>> Submit, int fieldId) {
        // Only a whole-object change (BindingIds.all) marks the field dirty and returns true to
        // request a rebind. Other field ids are ignored.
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
    public final boolean onChangeSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> SuccessLoadData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoData(com.norbevex.basal.reform.State<java.lang.Boolean> NoData, int fieldId) {
        if (fieldId == BindingIds.all) {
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        com.melrodor.ai.adapter.DrawWorksAdapter adapter = mAdapter;
        // refreshLoadListener
        RefreshLoadListener refreshLoadListener = mRefreshLoadListener;
        // viewModel
        com.melrodor.ai.ui.draw.DrawWorksViewModel viewModel = mViewModel;
        // viewModel.submit
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.DrawTaskDetailsBean>> viewModelSubmit = null;
        // viewModel.submit.get()
        java.util.ArrayList<com.norbevex.basal.model.DrawTaskDetailsBean> viewModelSubmitGet = null;
        // viewModel.noMoreData
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;
        // viewModel.noMoreData.get()
        java.lang.Boolean viewModelNoMoreDataGet = null;
        // ViewDataBinding.safeUnbox(viewModel.noMoreData.get())
        boolean viewModelNoMoreDataGet1 = false;
        // viewModel.successLoadData
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData = null;
        // viewModel.successLoadData.get()
        java.lang.Boolean viewModelSuccessLoadDataGet = null;
        // ViewDataBinding.safeUnbox(viewModel.successLoadData.get())
        boolean viewModelSuccessLoadDataGet1 = false;
        // viewModel.noData
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;
        // viewModel.noData.get()
        java.lang.Boolean viewModelNoDataGet = null;
        // ViewDataBinding.safeUnbox(viewModel.noData.get())
        boolean viewModelNoDataGet1 = false;

        // 0xcf covers the four field bits, the view model and invalidateAll. Adapter and listener
        // changes skip the view-model reads.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submit
                        viewModelSubmit = viewModel.getSubmit();
                    }
                    // A null view model registers null in slot 0, so nothing is watched there
                    // until a view model is set.
                    updateRegistration(0, viewModelSubmit);


                    if (viewModelSubmit != null) {
                        // read viewModel.submit.get()
                        viewModelSubmitGet = viewModelSubmit.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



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
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.successLoadData
                        viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                    }
                    updateRegistration(2, viewModelSuccessLoadData);


                    if (viewModelSuccessLoadData != null) {
                        // read viewModel.successLoadData.get()
                        viewModelSuccessLoadDataGet = viewModelSuccessLoadData.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.successLoadData.get())
                    viewModelSuccessLoadDataGet1 = ViewDataBinding.safeUnbox(viewModelSuccessLoadDataGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.noData
                        viewModelNoData = viewModel.getNoData();
                    }
                    // Registering before reading means later changes to noData reach
                    // onChangeNoData.
                    updateRegistration(3, viewModelNoData);


                    // A null field leaves the Boolean null, and safeUnbox turns it into false,
                    // which is then passed to DataBindUtils.visible.
                    if (viewModelNoData != null) {
                        // read viewModel.noData.get()
                        viewModelNoDataGet = viewModelNoData.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.noData.get())
                    viewModelNoDataGet1 = ViewDataBinding.safeUnbox(viewModelNoDataGet);
            }
        }
        // For example, a noData change alone sets 0x8. That matches 0xcf and 0xc8 but none of
        // 0xc2, 0xa0, 0xc4, 0xc1 or 0x90, so only DataBindUtils.visible runs on that pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, viewModelNoMoreDataGet1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshLoadListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // This receives false when the view model, its successLoadData field or that field's
            // value is null.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, viewModelSuccessLoadDataGet1);
        }
        // A null view model or submit field passes null to submitList.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.noDataText, viewModelNoDataGet1);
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
        flag 5 (0x20L): refreshLoadListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
