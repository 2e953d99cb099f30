/*
 * Binds a video channel screen: a VIP image, a back image, a card, two text links and a
 * refreshable RecyclerView fed by a channel view model. Setters and observable-field changes set
 * bits in mDirtyFlags and request a rebind. executeBindings takes the bits, re-reads only the
 * view-model fields whose mask matched, and updates the matching views. Five ClickHandler
 * instances route clicks through _internalCallbackOnClick, which forwards each one to the current
 * click proxy. Work that depends on no variable, namely the click listeners and the shape style on
 * mboundView6, runs only under the full-refresh bit 0x100.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodor.ai.R;

import binding.BindingIds;

import callback.ClickHandler;

import shape.ShapeStyler;

public class FragmentVideoBindingImpl extends FragmentVideoBinding implements ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 12 hold views with no binding expressions; mapBindings finds them by resource
        // id and places them after the tagged slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 9);
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.cover_video, 11);
        sViewsWithIds.put(R.id.root_layout, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView7;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView8;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots in all: 0 to 8 from binding tags, 9 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 becomes rootLayout, while the actual root view is slot 0, held in mboundView0.
        // The 4 is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.melrodor.ai.utils.SampleCoverVideo) bindings[11]
            );
        // Only views from the tagged slots 0 to 8 have their tags cleared; the id-mapped views in
        // slots 9 to 12 keep theirs.
        this.cardView.setTag(null);
        this.vipImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.worksView.setTag(null);
        this.chanView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickHandler(this, 3);
        // The second argument is the source id matched in _internalCallbackOnClick: worksView uses
        // 3 (toWorks), vipImage 1 (toVip), chanView 5 (toChan), mboundView2 2 (back) and cardView
        // 4 (toChan).
        mCallback9 = new ClickHandler(this, 1);
        mCallback8 = new ClickHandler(this, 5);
        mCallback10 = new ClickHandler(this, 2);
        mCallback12 = new ClickHandler(this, 4);
        // Sets only 0x100, which every mask in executeBindings contains, so the first pass
        // attaches the listeners, styles mboundView6 and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits instead of OR-ing them in; 0x100 already covers every
                // check.
                mDirtyFlags = 0x100L;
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
        // Unknown ids return false so the caller can tell nothing was stored.
        boolean variableSet = true;
        // The variables are matched by BindingIds.chanAdapter and BindingIds.chanViewModel even though the setters
        // are named setAdapter and setViewModel.
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.video.VideoFragment.ClickProxy) variable);
        }
        else if (BindingIds.listener == variableId) {
            setListener((refresh.RefreshLoadListener) variable);
        }
        else if (BindingIds.chanAdapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.ChanSampleAdapter) variable);
        }
        else if (BindingIds.chanViewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.video.VideoChanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in no mask of executeBindings, so this setter changes no view. The new proxy
     * still takes effect because each click case reads mClickProxy when the click happens.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.video.VideoFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is matched only by 0x110. Setting a listener alone gives dirtyFlags 0x10, which
     * skips every view-model read and only calls bindRefreshLoadListener.
     */
    public void setListener(@Nullable refresh.RefreshLoadListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only mask 0x120, the RecyclerView adapter call.
     */
    public void setAdapter(@Nullable com.melrodor.ai.adapter.ChanSampleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.chanAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of masks 0x141, 0x142, 0x144 and 0x148, so a new view model re-reads and
     * re-registers all four observable fields.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.video.VideoChanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.chanViewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers follow updateRegistration in executeBindings: 0 successLoadData, 1 noMoreData,
     * 2 special, 3 submit; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSpecial((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChanSampleVideoBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> SuccessLoadData, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the field dirty. Other property ids return
        // false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0x142 turns into a bindNoMoreData call.
     */
    public final boolean onChangeNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> NoMoreData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which mask 0x144 uses to update the visibility of both vipImage and
     * mboundView2.
     */
    public final boolean onChangeSpecial(com.norbevex.basal.reform.State<java.lang.Boolean> Special, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which mask 0x148 turns into a submitList call.
     */
    public final boolean onChangeSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChanSampleVideoBean>> Submit, int fieldId) {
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
        // Snapshot and clear under the lock, so changes arriving during the view updates set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData = null;
        java.lang.Boolean viewModelSuccessLoadDataGet = null;
        boolean safeUnboxViewModelSuccessLoadDataGet = false;
        boolean viewModelSpecialGetNotViewSpecialGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSpecial = null;
        java.lang.Boolean viewModelSpecialGet = null;
        boolean safeUnboxViewModelSpecialGet = false;
        refresh.RefreshLoadListener listener = mListener;
        com.melrodor.ai.adapter.ChanSampleAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.ChanSampleVideoBean>> viewModelSubmit = null;
        java.util.ArrayList<com.norbevex.basal.model.ChanSampleVideoBean> viewModelSubmitGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;
        com.melrodor.ai.ui.video.VideoChanViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNoMoreDataGet = null;
        boolean safeUnboxViewModelNoMoreDataGet = false;

        // 0x141 = successLoadData 0x1 | view model 0x40 | full 0x100. A null viewModel leaves the
        // field null, updateRegistration(0, null) drops the old listener, and safeUnbox yields
        // false.
        if ((dirtyFlags & 0x141L) != 0) {



                if (viewModel != null) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                updateRegistration(0, viewModelSuccessLoadData);


                if (viewModelSuccessLoadData != null) {
                    // read viewModel.successLoadData.get()
                    viewModelSuccessLoadDataGet = viewModelSuccessLoadData.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.successLoadData.get())
            safeUnboxViewModelSuccessLoadDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadDataGet);
        }
        // 0x142 = noMoreData 0x2 | 0x40 | 0x100, with the same null handling.
        if ((dirtyFlags & 0x142L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(1, viewModelNoMoreData);


                if (viewModelNoMoreData != null) {
                    // read viewModel.noMoreData.get()
                    viewModelNoMoreDataGet = viewModelNoMoreData.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreData.get())
            safeUnboxViewModelNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataGet);
        }
        // 0x144 = special 0x4 | 0x40 | 0x100. Besides the unboxed value, the block keeps its
        // negation, computed from the unboxed value, so a null special gives false and true
        // respectively.
        if ((dirtyFlags & 0x144L) != 0) {



                if (viewModel != null) {
                    // read viewModel.special
                    viewModelSpecial = viewModel.getSpecial();
                }
                updateRegistration(2, viewModelSpecial);


                if (viewModelSpecial != null) {
                    // read viewModel.special.get()
                    viewModelSpecialGet = viewModelSpecial.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.special.get())
            safeUnboxViewModelSpecialGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecialGet);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.special.get()))
            viewModelSpecialGetNotViewSpecialGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxViewModelSpecialGet));
        }
        // 0x148 = submit 0x8 | 0x40 | 0x100; nothing is unboxed, so a null list reaches submitList
        // as null.
        if ((dirtyFlags & 0x148L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submit
                    viewModelSubmit = viewModel.getSubmit();
                }
                updateRegistration(3, viewModelSubmit);


                if (viewModelSubmit != null) {
                    // read viewModel.submit.get()
                    viewModelSubmitGet = viewModelSubmit.get();
                }
        }
        // Runs only under 0x100: these calls read no variable, so they happen on the first pass
        // and after invalidateAll, never for a single setter or field change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cardView.setOnClickListener(mCallback12);
            this.vipImage.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
            // Every argument is a literal, so the style on mboundView6 does not depend on any
            // binding state.
            ShapeStyler.applyShape(this.mboundView6, 0, -1453637, 0, 0.0F, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 20.0F, 20.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
            this.worksView.setOnClickListener(mCallback11);
            this.chanView.setOnClickListener(mCallback8);
        }
        // vipImage gets the negation of special and mboundView2 the value itself, so the two
        // always receive opposite flags; with special false or null, vipImage gets true and
        // mboundView2 false.
        if ((dirtyFlags & 0x144L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.vipImage, viewModelSpecialGetNotViewSpecialGet);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView2, safeUnboxViewModelSpecialGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView7, safeUnboxViewModelNoMoreDataGet);
        }
        // 0x110 = listener 0x10 | full 0x100.
        if ((dirtyFlags & 0x110L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView7, listener);
        }
        // When both masks match, finishRefreshLoadMore runs after bindNoMoreData in the same pass.
        if ((dirtyFlags & 0x141L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView7, safeUnboxViewModelSuccessLoadDataGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView8, viewModelSubmitGet);
        }
        // 0x120 = adapter 0x20 | full 0x100; both boolean arguments are fixed at false.
        if ((dirtyFlags & 0x120L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.mboundView8, adapter, false, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickHandler in the constructor; ids outside 1 to 5
        // fall through and do nothing.
        switch(sourceId) {
            // Each case copies mClickProxy into a local and checks that copy, so a null proxy
            // makes the click do nothing and the check and the call use the same reference.
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.melrodor.ai.ui.video.VideoFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.toVip();
                }
                break;
            }
            // Id 2 comes from mboundView2, the image whose visibility follows special directly.
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.melrodor.ai.ui.video.VideoFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.back();
                }
                break;
            }
            // Id 3 comes from worksView.
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.melrodor.ai.ui.video.VideoFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.toWorks();
                }
                break;
            }
            // Id 4 comes from cardView and calls toChan, the same method id 5 calls from chanView.
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.melrodor.ai.ui.video.VideoFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.toChan();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.melrodor.ai.ui.video.VideoFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.toChan();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.successLoadData
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel.special
        flag 3 (0x8L): viewModel.submit
        flag 4 (0x10L): listener
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): clickProxy
        flag 8 (0x100L): null
    flag mapping end*/
}
