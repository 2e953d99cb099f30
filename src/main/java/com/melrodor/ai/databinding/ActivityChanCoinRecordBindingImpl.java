/*
 * Binds the works list layout. The adapter and refresh listener are handed to the recycler and
 * refresh layouts. Three observable states from the view model drive the list contents, the end of
 * a refresh or load, and the no-more-data mark. Those states are registered as local fields 0 to
 * 2, so a change in any of them comes back through onFieldChange as a dirty bit and triggers
 * another executeBindings. Two text buttons call the click proxy, which is read at tap time.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;
import callback.ClickHandler;

/**
 * Lip-sync works page: the view model's page in a refresh list; manage and back call the click proxy.
 */
public class ActivityChanCoinRecordBindingImpl extends ActivityChanCoinRecordBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view has an id, so mapBindings finds all five views (root, refresh layout, recycler
        // view and two text buttons) through binding tags in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * Bits 0x1, 0x2 and 0x4 track the three observed states. Bits 0x8 to 0x40 track the view
     * model, click proxy, event and adapter setters, and 0x80 is the full rebind set by
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityChanCoinRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityChanCoinRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields leave room for the states registered in executeBindings under ids 0,
        // 1 and 2.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.ChanCoinRecordViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy) variable);
        } else if (BindingIds.event == variableId) {
            setEvent((refresh.RefreshLoadListener) variable);
        } else if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.ChanCoinRecordAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanCoinRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    public void setEvent(@Nullable refresh.RefreshLoadListener event) {
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.event);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.ChanCoinRecordAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: when successLoadData changes, it reports local id 1, so bit 1L << 1 = 0x2 is
        // set and the next pass reruns finishRefreshLoadMore. Ids 3 and above are not this
        // binding's and return false.
        if (localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanCoinRecordViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy clickProxy = this.mClickProxy;
        refresh.RefreshLoadListener event = this.mEvent;
        com.melrodor.ai.adapter.ChanCoinRecordAdapter adapter = this.mAdapter;
        // The adapter is set on the adapter bit or a full rebind, but only when non-null; a null
        // adapter leaves the recycler as it was.
        if ((dirtyFlags & (0x40L | 0x80L)) != 0 && adapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
        }
        // The listener is bound on the event bit or a full rebind, and is likewise skipped when
        // null.
        if ((dirtyFlags & (0x20L | 0x80L)) != 0 && event != null) {
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, event);
        }
        // The states are registered on every pass. After a new view model, the old model's states
        // stop reporting and the new ones report instead. A null model registers null, leaving
        // nothing observed under these ids.
        com.norbevex.basal.reform.State<?> submit = viewModel != null ? viewModel.getSubmit() : null;
        updateRegistration(0, submit);
        com.norbevex.basal.reform.State<Boolean> successLoadData = viewModel != null ? viewModel.getSuccessLoadData() : null;
        updateRegistration(1, successLoadData);
        com.norbevex.basal.reform.State<Boolean> noMoreData = viewModel != null ? viewModel.getNoMoreData() : null;
        updateRegistration(2, noMoreData);
        // The list is resubmitted when the list state, the view model or everything changed; with
        // no view model or no state the recycler gets null.
        if ((dirtyFlags & (0x1L | 0x8L | 0x80L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.mboundView2, submit != null ? (java.util.List<?>) submit.get() : null);
        }
        if ((dirtyFlags & (0x2L | 0x8L | 0x80L)) != 0) {
            // safeUnbox turns a null Boolean into false, so with no view model or no value
            // finishRefreshLoadMore receives false.
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, ViewDataBinding.safeUnbox(successLoadData != null ? successLoadData.get() : null));
        }
        if ((dirtyFlags & (0x4L | 0x8L | 0x80L)) != 0) {
            // The same rule applies here: a null noMoreData value reaches bindNoMoreData as false.
            SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, ViewDataBinding.safeUnbox(noMoreData != null ? noMoreData.get() : null));
        }
        // Listeners are attached only on a full rebind; later proxy changes need no reattachment
        // because clicks read mClickProxy when they happen.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        // mboundView3 gives 1 and calls worksManage, and mboundView4 gives 2 and calls back.
        switch (sourceId) {
            case 1:
                proxy.worksManage();
                break;
            case 2:
                proxy.back();
                break;
        }
    }
}
