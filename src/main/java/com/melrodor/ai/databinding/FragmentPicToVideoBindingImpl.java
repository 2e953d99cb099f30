/*
 * Binds a picture-to-video layout: a refresh container with a picture list, a music list, a submit
 * button and three extra controls. Five setters store variables and each sets its own dirty bit.
 * Four observable States from the view model set bits 0x1 to 0x8 through onFieldChange, and 0x200
 * means a full rebind. executeBindings takes the flags under the lock, re-registers the four
 * States and then pushes only the parts whose bits, or the full-rebind bit, are set. Click
 * listeners are attached only on a full rebind and read the click proxy when a click happens.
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
 * Picture to video: the pictures page in a refresh list, the music list and submit.
 */
public class FragmentPicToVideoBindingImpl extends FragmentPicToVideoBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only submitText is found by id; the other views come from binding tags.
        sViewsWithIds.put(R.id.submitText, 1);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    @Nullable
    public final View.OnClickListener mCallback1;

    // the controls tagged binding_5 on, in order: toDraw, toAdd, toSubtract
    public final View[] mControls = new View[3];
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 alone.
     */
    public long mDirtyFlags = -1L;

    public FragmentPicToVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, submitText 1, refresh layout 2, the two lists 3 and 4, and the three
        // controls 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPicToVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, which matches registration ids 0 to 3 in
        // executeBindings and the check in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Slots 5, 6 and 7 fill mControls in order, so mControls[0] is the view wired to toDraw.
        for (int i = 0; i < 3; i++) {
            mControls[i] = (View) bindings[5 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        // Created once with source id 1, which is the case handled in _internalCallbackOnClick.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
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
        // Returns true for the five known ids and false for any other id. A value of the wrong
        // type fails at the cast with ClassCastException.
        if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.video.PicToVideoFragment.ClickProxy) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.video.PicToVideoViewModel) variable);
        } else if (BindingIds.refreshListener == variableId) {
            setRefreshLoadListener((refresh.RefreshLoadListener) variable);
        } else if (BindingIds.picAdapter == variableId) {
            setPicAdapter((com.melrodor.ai.adapter.PicChooseAdapter) variable);
        } else if (BindingIds.musicAdapter == variableId) {
            setMusicAdapter((com.melrodor.ai.adapter.MusicChooseAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.video.PicToVideoFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x10 is never tested in executeBindings; the click lambdas read mClickProxy at
            // click time, so a new proxy takes effect without a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.video.PicToVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 makes all four State-driven updates run again against the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setRefreshLoadListener(@Nullable refresh.RefreshLoadListener refreshLoadListener) {
        this.mRefreshLoadListener = refreshLoadListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.refreshListener);
        super.requestRebind();
    }

    public void setPicAdapter(@Nullable com.melrodor.ai.adapter.PicChooseAdapter picAdapter) {
        this.mPicAdapter = picAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.picAdapter);
        super.requestRebind();
    }

    public void setMusicAdapter(@Nullable com.melrodor.ai.adapter.MusicChooseAdapter musicAdapter) {
        this.mMusicAdapter = musicAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.musicAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 4) {
            synchronized (this) {
                // Local ids 0 to 3 map to bits 0x1 to 0x8. For example, a change in noMoreData (id
                // 2) sets 1<<2 = 0x4, so only bindNoMoreData runs again, plus anything else
                // already dirty.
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
        // Fields are copied to locals after the flags are cleared, so a setter that runs mid-bind
        // marks itself dirty for the next pass.
        com.melrodor.ai.ui.video.PicToVideoFragment.ClickProxy clickProxy = this.mClickProxy;
        com.melrodor.ai.ui.video.PicToVideoViewModel viewModel = this.mViewModel;
        refresh.RefreshLoadListener refreshLoadListener = this.mRefreshLoadListener;
        com.melrodor.ai.adapter.PicChooseAdapter picAdapter = this.mPicAdapter;
        com.melrodor.ai.adapter.MusicChooseAdapter musicAdapter = this.mMusicAdapter;
        // A null adapter is skipped, so the list keeps the adapter it had before.
        if ((dirtyFlags & (0x80L | 0x200L)) != 0 && picAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView3, picAdapter, false, false);
        }
        if ((dirtyFlags & (0x40L | 0x200L)) != 0 && refreshLoadListener != null) {
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView2, refreshLoadListener);
        }
        if ((dirtyFlags & (0x100L | 0x200L)) != 0 && musicAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView4, musicAdapter, false, false);
        }
        // Registration runs on every pass whatever the flags. With no view model it passes null,
        // which drops the observer for slot 0.
        com.norbevex.basal.reform.State<?> submit = viewModel != null ? viewModel.getSubmit() : null;
        updateRegistration(0, submit);
        com.norbevex.basal.reform.State<Boolean> successLoadData = viewModel != null ? viewModel.getSuccessLoadData() : null;
        updateRegistration(1, successLoadData);
        com.norbevex.basal.reform.State<Boolean> noMoreData = viewModel != null ? viewModel.getNoMoreData() : null;
        updateRegistration(2, noMoreData);
        if ((dirtyFlags & (0x1L | 0x20L | 0x200L)) != 0) {
            // Without a view model the list gets null.
            RecyclerViewbindingAdapter.submitList(this.mboundView3, submit != null ? (java.util.List<?>) submit.get() : null);
        }
        if ((dirtyFlags & (0x2L | 0x20L | 0x200L)) != 0) {
            // safeUnbox turns a missing or null State value into false.
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView2, ViewDataBinding.safeUnbox(successLoadData != null ? successLoadData.get() : null));
        }
        if ((dirtyFlags & (0x4L | 0x20L | 0x200L)) != 0) {
            SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView2, ViewDataBinding.safeUnbox(noMoreData != null ? noMoreData.get() : null));
        }
        // Registered last in slot 3, so its changes set bit 0x8, the bit tested just below.
        com.norbevex.basal.reform.State<?> list3 = viewModel != null ? viewModel.getMusicResult() : null;
        updateRegistration(3, list3);
        if ((dirtyFlags & (0x8L | 0x20L | 0x200L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.mboundView4, list3 != null ? (java.util.List<?>) list3.get() : null);
        }
        // Runs only on a full rebind, such as the first bind after construction or invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.submitText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // A null proxy makes these taps do nothing instead of throwing.
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toDraw(); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toAdd(); });
            mControls[2].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toSubtract(); });
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once, so the null check and the call use the same proxy even if the field changes
        // in between.
        com.melrodor.ai.ui.video.PicToVideoFragment.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        // Only source id 1 (submitText) is routed here; any other id is ignored.
        switch (sourceId) {
            case 1:
                proxy.toSubmit();
                break;
        }
    }
}
