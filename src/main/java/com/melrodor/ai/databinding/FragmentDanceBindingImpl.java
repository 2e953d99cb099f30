/*
 * Binds a dance list screen to a DanceViewModel, a DanceAdapter and a refresh/load listener. The
 * screen has a constraint root, a pull-to-refresh layout and a list, plus three views found by id
 * (barouterview, tv_title, ic_back). Setters and State callbacks set bits in mDirtyFlags under the
 * instance lock and request a rebind; executeBindings takes and clears those bits at once and
 * updates only the views they affect. Three State fields from the view model are registered under
 * local ids 0 to 2, which must line up with the cases in onFieldChange.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.R;
import com.melrodor.ai.adapter.DanceAdapter;
import com.melrodor.ai.ui.dance.DanceViewModel;
import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.DanceBean;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentDanceBindingImpl extends FragmentDanceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views located by id rather than by tag: each R.id gets a fixed slot 3, 4 or 5 in
     * the bindings array. The array constructor passes those slots up as dividerView, titleView
     * and imageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barouterview, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ic_back, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are scanned: 0 to 2 for the tagged views kept here and 3 to 5 for the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable State fields registered in executeBindings, separate from
        // the six view slots.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // Links root to this binding and marks the full-refresh bit, so the first pass sets every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is the full-refresh bit and appears in every mask of executeBindings.
                // Assigning it also replaces the all-ones initial value set by the field
                // initializer.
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
        // Only these three ids are accepted; any other id returns false and leaves the fields
        // unchanged.
        if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else if (BindingIds.danceAdapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.DanceAdapter) variable);
        }
        else if (BindingIds.danceViewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.dance.DanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefreshLoadListener(@Nullable RefreshLoadListener refreshLoadListener) {
        // Bit 0x8 reaches only the 0x48 mask, so a new listener is rebound without re-reading the
        // view model.
        this.refreshLoadListener = refreshLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.melrodor.ai.adapter.DanceAdapter adapter) {
        // Bit 0x10 reaches only the 0x50 mask, which reinstalls the adapter on the list.
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.danceAdapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melrodor.ai.ui.dance.DanceViewModel viewModel) {
        // Bit 0x20 is in all three State masks, so a new view model causes each of its States to
        // be re-read and re-registered on the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.danceViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the indexes given to updateRegistration: 0 successLoadData, 1
        // submit, 2 noMoreData. Changing either side alone would route a change to the wrong
        // handler.
        switch (localFieldId) {
            case 0 :
                return onSuccessLoadChanged((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSubmitChanged((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.DanceBean>>) object, fieldId);
            case 2 :
                return onNoMoreDataChanged((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSuccessLoadChanged(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        // A change counts only when it is reported under BindingIds.state; other property ids
        // return false and trigger no rebind. The two handlers below follow the same rule with
        // bits 0x2 and 0x4.
        if (fieldId == BindingIds.state) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubmitChanged(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.DanceBean>> State, int fieldId) {
        if (fieldId == BindingIds.state) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoMoreDataChanged(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BindingIds.state) {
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
            // Taking and clearing the flags in one locked step lets changes that arrive during the
            // view updates set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // refreshLoadListener
        RefreshLoadListener refreshLoadListener = this.refreshLoadListener;
        // adapter
        DanceAdapter adapter = this.adapter;
        // viewModel
        BasePageViewModel viewModel = this.viewModel;
        // viewModel.successLoadData
        State<Boolean> viewModelSuccessLoadData = null;
        // viewModel.submit
        State<ArrayList<DanceBean>> viewModelSubmit = null;
        // viewModel.noMoreData
        State<Boolean> viewModelNoMoreData = null;
        // viewModel.successLoadData.get()
        boolean viewModelSuccessLoadDataGet = false;
        // viewModel.submit.get()
        ArrayList<DanceBean> viewModelSubmitGet = null;
        // viewModel.noMoreData.get()
        boolean viewModelNoMoreDataGet = false;

        // 0x67 covers the three State bits, the view model bit and the full bit. For example,
        // flags of 0x10 from setAdapter fail this test, so the view model is not read and only the
        // adapter line runs.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.successLoadData
                if (viewModel != null) {
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                // Registers the State under id 0 so its changes reach onFieldChange case 0. A null
                // State is registered when there is no view model, and safeUnbox then yields
                // false.
                updateRegistration(0, viewModelSuccessLoadData);
                // read viewModel.successLoadData.get()
                viewModelSuccessLoadDataGet = ViewDataBinding.safeUnbox(viewModelSuccessLoadData != null ? viewModelSuccessLoadData.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.submit
                if (viewModel != null) {
                    viewModelSubmit = viewModel.getSubmit();
                }
                updateRegistration(1, viewModelSubmit);
                // read viewModel.submit.get()
                if (viewModelSubmit != null) {
                    // The list is not unboxed: with no view model or no State, the list passed to
                    // submitList stays null.
                    viewModelSubmitGet = viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.noMoreData
                if (viewModel != null) {
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(2, viewModelNoMoreData);
                // read viewModel.noMoreData.get()
                viewModelNoMoreDataGet = ViewDataBinding.safeUnbox(viewModelNoMoreData != null ? viewModelNoMoreData.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // Each update below is guarded by the same mask as the read feeding it, so it always
            // sees the freshly read value.
            SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, viewModelNoMoreDataGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs on a new listener or a full refresh; the listener may be null.
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshLoadListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, viewModelSuccessLoadDataGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs on a new adapter or a full refresh, with both trailing booleans passed as
            // false.
            RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.successLoadData
        flag 1 (0x2L): viewModel.submit
        flag 2 (0x4L): viewModel.noMoreData
        flag 3 (0x8L): refreshLoadListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
