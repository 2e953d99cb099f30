/*
 * Binds the authorised-videos dialog to a ChanAuthViewModel, a RefreshLoadListener and an
 * AuthVideosAdapter, which feed a RecyclerView inside a SmartRefreshLayout. Each setter stores its
 * variable and raises its own dirty bit. The view model's three State values are observed as local
 * fields 0 to 2, and onFieldChange raises bit 1 << id when one of them changes. executeBindings
 * reapplies only the parts whose bits are raised and re-registers the three states on every pass,
 * so swapping the view model moves the observers.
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

/**
 * Authorised videos dialog: the page of the view model in a refresh list.
 */
public class DialogAuthVideosBindingImpl extends DialogAuthVideosBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // confirmText takes slot 4, so the refresh layout moves to slot 5 and the array grows to
        // six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.confirmText, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView5;

    /**
     * Bits: 0x1, 0x2 and 0x4 are the observed submit, successLoadData and noMoreData; 0x8 is the
     * view model, 0x10 the listener, 0x20 the adapter and 0x40 the full rebind.
     */
    public long mDirtyFlags = -1L;

    public DialogAuthVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAuthVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to reserve three local field observers, used by
        // updateRegistration ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout has no id in sViewsWithIds; it is kept in its own field and is the
        // target of the three refresh calls.
        this.mboundView5 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        return false;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanAuthViewModel viewModel) {
        // Stores the value before raising 0x8, so the scheduled pass reads the new view model and
        // re-registers its states.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public void setBgm(@Nullable refresh.RefreshLoadListener bgm) {
        this.bgm = bgm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melrodor.ai.adapter.AuthVideosAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids at or above 3 are not registered and return false. For example, id 1 is
        // successLoadData and raises 1L << 1 = 0x2, which reruns only finishRefreshLoadMore.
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
        com.melrodor.ai.ui.chan.ChanAuthViewModel viewModel = this.viewModel;
        refresh.RefreshLoadListener bgm = this.bgm;
        com.melrodor.ai.adapter.AuthVideosAdapter adapter = this.adapter;
        // Runs when the adapter changed or on a full rebind. A null adapter skips the call and
        // leaves the previous one attached.
        if ((dirtyFlags & (0x20L | 0x40L)) != 0 && adapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
        if ((dirtyFlags & (0x10L | 0x40L)) != 0 && bgm != null) {
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView5, bgm);
        }
        // Each state is read through a null view model as null. Registering null for a slot
        // removes any observer left from the previous view model.
        com.norbevex.basal.reform.State<?> submit = viewModel != null ? viewModel.getSubmit() : null;
        updateRegistration(0, submit);
        com.norbevex.basal.reform.State<Boolean> successLoadData = viewModel != null ? viewModel.getSuccessLoadData() : null;
        updateRegistration(1, successLoadData);
        com.norbevex.basal.reform.State<Boolean> noMoreData = viewModel != null ? viewModel.getNoMoreData() : null;
        updateRegistration(2, noMoreData);
        // The submitted list is refreshed when its state fired (0x1), when the view model changed
        // (0x8) or on a full rebind (0x40).
        if ((dirtyFlags & (0x1L | 0x8L | 0x40L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.recyclerView, submit != null ? (java.util.List<?>) submit.get() : null);
        }
        if ((dirtyFlags & (0x2L | 0x8L | 0x40L)) != 0) {
            // safeUnbox maps a null Boolean to false, so a missing or unset state still makes the
            // call with false.
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView5, ViewDataBinding.safeUnbox(successLoadData != null ? successLoadData.get() : null));
        }
        if ((dirtyFlags & (0x4L | 0x8L | 0x40L)) != 0) {
            SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView5, ViewDataBinding.safeUnbox(noMoreData != null ? noMoreData.get() : null));
        }
    }
}
