/*
 * Binds a screen of four views (a constraint root, a pull-to-refresh layout, a list and an
 * empty-state text) to a view model, a list adapter and a refresh/load listener. Setters and
 * observable callbacks only set dirty bits in mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings later takes and clears those bits in one step and pushes only the
 * affected values into the views. The view model's four State fields are registered under local
 * ids 0 to 3, and these ids must match the cases in onFieldChange, so that a change in any of them
 * comes back as one dirty bit.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.R;
import com.melrodor.ai.adapter.CreationWorksAdapter;
import com.melrodor.ai.ui.creation.CreationWorksViewModel;
import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.CreationWorksBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import java.util.ArrayList;

import shape.ShapeStyler;

import refresh.RefreshLoadListener;

public class FragmentCreationWorksBindingImpl extends FragmentCreationWorksBinding {

    /**
     * Null because this layout includes no other layouts; mapBindings receives it as the include
     * table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is mapped by id, and all four slots of the bindings array are filled
     * through tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;

    /**
     * Scans root into a four-slot array, with indexes 0 to 3 matching the four view fields, and
     * hands it to the array constructor.
     */
    public FragmentCreationWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCreationWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable fields this binding can register, one per
        // State read in executeBindings.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the view once it has been captured; each captured
        // view below gets the same treatment.
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (TextView) bindings[3];
        this.emptyView.setTag(null);
        // Links the root view to this binding; invalidateAll then marks the full-refresh bit, so
        // the first pass also applies the background shape.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value during
                // construction. 0x80 is the full-refresh bit and every mask in executeBindings
                // includes it, so each view is updated on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BindingIds constant. An unknown id leaves every field untouched and
        // returns false, so the caller can tell the variable was not taken. A value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.creation.CreationWorksViewModel) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.CreationWorksAdapter) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((RefreshLoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.creation.CreationWorksViewModel viewModel) {
        // Bit 0x10 is in all four State masks, so a new view model makes the next pass re-read and
        // re-register every State it exposes. The adapter and listener bindings are skipped
        // because 0xa0 and 0xc0 exclude this bit.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.melrodor.ai.adapter.CreationWorksAdapter adapter) {
        // Bit 0x20 reaches only the 0xa0 mask, so setting an adapter reinstalls it on the list
        // without touching the view model reads.
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    public void setRefreshLoadListener(@Nullable RefreshLoadListener refreshLoadListener) {
        // The listener is stored in pageState; bit 0x40 reaches only the 0xc0 mask, which rebinds
        // it to the refresh layout.
        this.pageState = refreshLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // successLoadData, 1 noMoreData, 2 submit, 3 noData. These cases and those indexes must
        // change together; an unlisted id returns false.
        switch (localFieldId) {
            case 0 :
                return onSuccessLoadChanged((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNoMoreDataChanged((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSubmitChanged((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.CreationWorksBean>>) object, fieldId);
            case 3 :
                return onNoDataChanged((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSuccessLoadChanged(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        // A change counts only when it is reported under BindingIds.state: then the bit is set and
        // true is returned. Any other property id is ignored and returns false, so no rebind
        // follows; the three handlers below follow the same rule with their own bits.
        if (fieldId == BindingIds.state) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoMoreDataChanged(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == BindingIds.state) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubmitChanged(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.CreationWorksBean>> State, int fieldId) {
        // Bit 0x4 leads only to the submit read and submitList, so a new list does not touch the
        // refresh layout or the empty view.
        if (fieldId == BindingIds.state) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoDataChanged(com.norbevex.basal.reform.State<java.lang.Boolean> State, int fieldId) {
        // Bit 0x8 leads only to re-reading noData and updating the empty view's visibility.
        if (fieldId == BindingIds.state) {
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
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and gets its own pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BasePageViewModel viewModel = this.viewModel;
        // adapter
        CreationWorksAdapter adapter = this.adapter;
        // refreshLoadListener
        RefreshLoadListener refreshLoadListener = this.pageState;
        // viewModel.successLoadData
        State<Boolean> viewModelSuccessLoadData = null;
        // viewModel.noMoreData
        State<Boolean> viewModelNoMoreData = null;
        // viewModel.submit
        State<ArrayList<CreationWorksBean>> viewModelSubmit = null;
        // viewModel.noData
        State<Boolean> viewModelNoData = null;
        // viewModel.successLoadData.get()
        boolean viewModelSuccessLoadDataGet = false;
        // viewModel.noMoreData.get()
        boolean viewModelNoMoreDataGet = false;
        // viewModel.submit.get()
        ArrayList<CreationWorksBean> viewModelSubmitGet = null;
        // viewModel.noData.get()
        boolean viewModelNoDataGet = false;

        // 0x9f is bits 0 to 4 plus 0x80: any State change, a new view model or a full refresh, and
        // only then is the view model read at all. For example, after setRefreshLoadListener alone
        // the flags are 0x40, this test fails and only the listener is rebound.
        if ((dirtyFlags & 0x9fL) != 0) {
            // Each inner block re-reads one State when its own bit, the view model bit or the full
            // bit is set. For example, flags of 0x8 from a noData change skip this block and the
            // next two and reach only the noData read.
            if ((dirtyFlags & 0x91L) != 0) {
                // read viewModel.successLoadData
                if (viewModel != null) {
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                // Registers the observable under id 0, or null when there is no view model, so its
                // changes come back through onFieldChange case 0. safeUnbox below turns a missing
                // State or a null value into false.
                updateRegistration(0, viewModelSuccessLoadData);
                // read viewModel.successLoadData.get()
                viewModelSuccessLoadDataGet = ViewDataBinding.safeUnbox(viewModelSuccessLoadData != null ? viewModelSuccessLoadData.get() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // read viewModel.noMoreData
                if (viewModel != null) {
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(1, viewModelNoMoreData);
                // read viewModel.noMoreData.get()
                viewModelNoMoreDataGet = ViewDataBinding.safeUnbox(viewModelNoMoreData != null ? viewModelNoMoreData.get() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                // read viewModel.submit
                if (viewModel != null) {
                    viewModelSubmit = viewModel.getSubmit();
                }
                // Unlike the Boolean reads, submit is not unboxed, so a missing State or a null
                // value leaves viewModelSubmitGet null.
                updateRegistration(2, viewModelSubmit);
                // read viewModel.submit.get()
                if (viewModelSubmit != null) {
                    viewModelSubmitGet = viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                // read viewModel.noData
                if (viewModel != null) {
                    viewModelNoData = viewModel.getNoData();
                }
                updateRegistration(3, viewModelNoData);
                // read viewModel.noData.get()
                viewModelNoDataGet = ViewDataBinding.safeUnbox(viewModelNoData != null ? viewModelNoData.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x92L) != 0) {
            // Each view update below is guarded by the same mask as the read that feeds it, so it
            // always receives the value just read and never the false or null default.
            SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, viewModelNoMoreDataGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Rebinds only on a new listener or a full refresh; a null listener is passed through
            // unchanged.
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshLoadListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Driven by successLoadData; a missing view model or State gives false here.
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, viewModelSuccessLoadDataGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // background color with 20 radius on two corners
            Integer backgroundColor = ViewDataBinding.getColorFromResource(this.refreshLayout, R.color.list_background);
            // Runs only with the full-refresh bit, so the list_background color and the two 20.0F
            // radii are set on first bind or after invalidateAll, not on data changes.
            ShapeStyler.applyShape(this.refreshLayout, 0, backgroundColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 20.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // Hands the freshly read list to the RecyclerView, including null when there is no
            // view model or list.
            RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Installs the adapter on a new adapter or a full refresh, passing false for both
            // trailing options.
            RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Shows or hides the empty-state text from noData; with no view model the value is
            // false.
            DataBindUtils.visible(this.emptyView, viewModelNoDataGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.successLoadData
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel.submit
        flag 3 (0x8L): viewModel.noData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): refreshLoadListener
        flag 7 (0x80L): null
    flag mapping end*/
}
