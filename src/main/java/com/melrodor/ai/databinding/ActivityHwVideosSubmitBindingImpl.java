/*
 * Binds the product video submit screen. Four variables (view model, click proxy and two adapters)
 * and two observed State lists feed two RecyclerViews, and five views get click listeners. Clicks
 * do not capture the proxy: each view holds a ClickHandler built with this binding and a fixed id
 * from 1 to 5. _internalCallbackOnClick, the ClickCallback method, takes a source id and runs the
 * matching action on the current proxy. Setters and onFieldChange only set bits, and
 * executeBindings takes and clears those bits under the lock.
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
 * Product video submit: the chosen videos (musicList, whose adapter the activity sets), the music list (videoList), the
 * dubber list, and the controls for back, new text, change, more music and submit.
 */
public class ActivityHwVideosSubmitBindingImpl extends ActivityHwVideosSubmitBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 are named views and slot 0 is the root. Slots 16 to 20 are tagged views
        // without ids, so mapBindings receives a size of 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.musicLayout, 3);
        sViewsWithIds.put(R.id.dubbingLayout, 4);
        sViewsWithIds.put(R.id.submitText, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.singleRadio, 7);
        sViewsWithIds.put(R.id.multiRadio, 8);
        sViewsWithIds.put(R.id.modeGroup, 9);
        sViewsWithIds.put(R.id.videoList, 10);
        sViewsWithIds.put(R.id.musicList, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.countText, 13);
        sViewsWithIds.put(R.id.hintText, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
    }
    /**
     * Slot 16 is the dubber list. Slots 17 to 20 are the four text controls whose listeners are
     * mCallback2 to mCallback5.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * mCallback1 to mCallback5 carry ids 1 to 5, matching the cases in _internalCallbackOnClick,
     * and are built once in the constructor.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 dubber State, 0x2 view model, 0x4 click proxy, 0x8 dubber adapter, 0x10 music
     * adapter, 0x40 full pass, 0x80 music State.
     */
    public long mDirtyFlags = -1L;

    public ActivityHwVideosSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityHwVideosSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching registrations 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioGroup) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[15]
        );
        this.rootLayout.setTag(null);
        this.mboundView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        setRootTag(root);
        // The handlers are built before invalidateAll, so the first pass has non-null callbacks to
        // attach.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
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
        // Each known id goes to its setter and returns true, and an unknown id returns false.
        // musicAdapter maps to setBgmAdapter.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.cut.HwVideosSubmitViewModel) variable);
        } else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.cut.HwVideosSubmitActivity.ClickProxy) variable);
        } else if (BindingIds.dubberAdapter == variableId) {
            setDubberAdapter((com.melrodor.ai.adapter.VideoDubberAdapter) variable);
        } else if (BindingIds.musicAdapter == variableId) {
            setBgmAdapter((com.melrodor.ai.adapter.BgmMusicChooseAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.cut.HwVideosSubmitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.cut.HwVideosSubmitActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    public void setDubberAdapter(@Nullable com.melrodor.ai.adapter.VideoDubberAdapter dubberAdapter) {
        this.mDubberAdapter = dubberAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.dubberAdapter);
        super.requestRebind();
    }

    public void setBgmAdapter(@Nullable com.melrodor.ai.adapter.BgmMusicChooseAdapter bgmAdapter) {
        this.mBgmAdapter = bgmAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.musicAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to the music State arrives as field 1 and sets 0x80, so the next
        // pass resubmits only videoList.
        if (localFieldId < 2) {
            synchronized (this) {
                // field 0 (dubbers) -> 0x1; field 1 (music) -> 0x80 (above the variables' bits)
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x80L;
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
        com.melrodor.ai.ui.cut.HwVideosSubmitViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.cut.HwVideosSubmitActivity.ClickProxy clickProxy = this.mClickProxy;
        com.melrodor.ai.adapter.VideoDubberAdapter dubberAdapter = this.mDubberAdapter;
        com.melrodor.ai.adapter.BgmMusicChooseAdapter bgmAdapter = this.mBgmAdapter;
        // An adapter is attached only when it is non-null and its bit or 0x40 is set. This happens
        // before the lists are submitted in the same pass.
        if ((dirtyFlags & (0x10L | 0x40L)) != 0 && bgmAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.videoList, bgmAdapter, false, false);
        }
        if ((dirtyFlags & (0x8L | 0x40L)) != 0 && dubberAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView16, dubberAdapter, false, false);
        }
        // updateRegistration keeps slot 0 on the current view model's dubber State, so its changes
        // come back as field 0. With no view model, the tie is dropped and a null list is
        // submitted.
        com.norbevex.basal.reform.State<?> list0 = viewModel != null ? viewModel.getVideoDubbers() : null;
        updateRegistration(0, list0);
        if ((dirtyFlags & (0x1L | 0x2L | 0x40L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.mboundView16, list0 != null ? (java.util.List<?>) list0.get() : null);
        }
        // The music State uses slot 1 the same way, and its list feeds videoList.
        com.norbevex.basal.reform.State<?> list1 = viewModel != null ? viewModel.getVideoBgms() : null;
        updateRegistration(1, list1);
        if ((dirtyFlags & (0x80L | 0x2L | 0x40L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.videoList, list1 != null ? (java.util.List<?>) list1.get() : null);
        }
        // Listeners are attached only on a full pass. They never need rebinding, because the proxy
        // is looked up at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.submitText.setOnClickListener(mCallback1);
            this.mboundView17.setOnClickListener(mCallback2);
            this.mboundView18.setOnClickListener(mCallback3);
            this.mboundView19.setOnClickListener(mCallback4);
            this.mboundView20.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time, so the current proxy is used. With no proxy set, the click is
        // ignored, and an id outside 1 to 5 matches no case and does nothing.
        com.melrodor.ai.ui.cut.HwVideosSubmitActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            // Id 1 is submitText, which starts making the video. Ids 2 to 5 are mboundView17 to
            // mboundView20, for back, titleOnce, changeOnce and the music list.
            case 1:
                proxy.startMakeVideo();
                break;
            case 2:
                proxy.back();
                break;
            case 3:
                proxy.titleOnce();
                break;
            case 4:
                proxy.changeOnce();
                break;
            case 5:
                proxy.toMusicBgmList();
                break;
        }
    }
}
