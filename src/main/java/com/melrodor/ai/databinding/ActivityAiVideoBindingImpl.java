/*
 * Binds the AI video screen's layout to an AiVideoViewModel, three list adapters and a click proxy
 * by keeping a bit mask of pending changes in mDirtyFlags. Each setter and each observable-field
 * callback ORs in its own bit and asks for a rebind. executeBindings takes and clears the mask
 * under the lock, then reads only the view-model fields whose bit is set, or whose view model was
 * replaced, or all of them on a full rebind. It re-registers field listeners and pushes text and
 * list data to the views. Four views send clicks through ClickHandler instances tagged 1 to 4 to
 * onClick, which forwards them to the current click proxy.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.norbevex.basal.reform.State;

import binding.BindingIds;
import callback.ClickHandler;

/**
 * Dirty bits are 0x1 dubberVolume, 0x2 coinResult, 0x4 videoStyles, 0x8 bgmVolume, 0x10
 * dubberRate, 0x20 videoDubbers, 0x40 videoBgms, 0x80 dubberAdapter, 0x100 styleAdapter, 0x200
 * viewModel, 0x400 clickProxy, 0x800 musicAdapter and 0x1000 full rebind, so a new bit must avoid
 * these values and be added to every mask that should react to it.
 */
public class ActivityAiVideoBindingImpl extends ActivityAiVideoBinding implements ClickHandler.ClickCallback {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slots, 12 to 30, in the bindings
     * array, while slots 0 to 11 hold the views found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.divider, 12);
        sViewIdMap.put(R.id.pageTitleText, 13);
        sViewIdMap.put(R.id.styleLabel, 14);
        sViewIdMap.put(R.id.dubberLabel, 15);
        sViewIdMap.put(R.id.bgmLabel, 16);
        sViewIdMap.put(R.id.volumeLabel, 17);
        sViewIdMap.put(R.id.bgmVolumeLabel, 18);
        sViewIdMap.put(R.id.bgmVolumeSeekBar, 19);
        sViewIdMap.put(R.id.dubberVolumeLabel, 20);
        sViewIdMap.put(R.id.dubberVolumeSeekBar, 21);
        sViewIdMap.put(R.id.dubberRateLabel, 22);
        sViewIdMap.put(R.id.dubberRateSeekBar, 23);
        sViewIdMap.put(R.id.ratioLabel, 24);
        sViewIdMap.put(R.id.ratioGroup, 25);
        sViewIdMap.put(R.id.portraitRadio, 26);
        sViewIdMap.put(R.id.landscapeRadio, 27);
        sViewIdMap.put(R.id.creditLabel, 28);
        sViewIdMap.put(R.id.costText, 29);
        sViewIdMap.put(R.id.bottomLayout, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView creditText;
    @NonNull
    public final android.widget.TextView bgmListText;
    @NonNull
    public final android.widget.TextView bgmVolumeText;
    /**
     * Holds the ClickHandler with source id 3, which onClick routes to toSubmit.
     */
    @Nullable
    public final android.view.View.OnClickListener submitListener;
    @Nullable
    public final android.view.View.OnClickListener buyListener;
    @Nullable
    public final android.view.View.OnClickListener backListener;
    @Nullable
    public final android.view.View.OnClickListener bgmListListener;
    /**
     * Starts with every bit set so the binding reports pending work before the constructor's
     * invalidateAll narrows the mask to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityAiVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 31 slots, 12 tagged views plus the 19 id-mapped views, so indexes 0 to 30
        // are all valid in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewIdMap));
    }

    public ActivityAiVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 gives the number of observable local field slots, which matches ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[27]
                , (android.widget.RadioGroup) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.SeekBar) bindings[19]
                , (android.widget.SeekBar) bindings[23]
                , (android.widget.SeekBar) bindings[21]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
        );
        // Slot 0 is the root layout, and clearing each tag removes the binding tag that
        // mapBindings used to find the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.creditText = (android.widget.TextView) bindings[10];
        this.creditText.setTag(null);
        this.bgmListText = (android.widget.TextView) bindings[4];
        this.bgmListText.setTag(null);
        this.bgmVolumeText = (android.widget.TextView) bindings[6];
        this.bgmVolumeText.setTag(null);
        this.bgmRecycler.setTag(null);
        this.dubberRecycler.setTag(null);
        this.styleRecycler.setTag(null);
        this.buyText.setTag(null);
        this.dubberRateText.setTag(null);
        this.dubberVolumeText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new ClickHandler(this, 3);
        this.buyListener = new ClickHandler(this, 4);
        this.backListener = new ClickHandler(this, 1);
        this.bgmListListener = new ClickHandler(this, 2);
        // Schedules the first full bind after all views and listeners are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1000 is set, but every mask tested in executeBindings includes 0x1000, so
                // this one bit refreshes every view.
                mDirtyFlags = 0x1000L;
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
        // Returns false for any id not listed here, so a caller can tell that the variable was not
        // accepted.
        boolean variableSet = true;
        if (BindingIds.dubberAdapter == variableId) {
            setDubberAdapter((com.melrodor.ai.adapter.VideoDubberAdapter) variable);
        }
        else if (BindingIds.styleAdapter == variableId) {
            setStyleAdapter((com.melrodor.ai.adapter.VideoStyleAdapter) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setModel((com.melrodor.ai.ui.video.AiVideoViewModel) variable);
        }
        else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.video.AiVideoActivity.ClickProxy) variable);
        }
        else if (BindingIds.musicAdapter == variableId) {
            setMusicAdapter((com.melrodor.ai.adapter.MusicChooseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which makes the next executeBindings attach this adapter to dubberRecycler
     * through the 0x1080 check.
     */
    public void setDubberAdapter(@Nullable com.melrodor.ai.adapter.VideoDubberAdapter DubberAdapter) {
        this.mDubberAdapter = DubberAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.dubberAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which drives the setAdapter call on styleRecycler.
     */
    public void setStyleAdapter(@Nullable com.melrodor.ai.adapter.VideoStyleAdapter StyleAdapter) {
        this.mStyleAdapter = StyleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.styleAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, and every view-model mask (0x1201 through 0x1240) includes it, so replacing
     * the model re-reads all seven fields and moves their registrations.
     */
    public void setModel(@Nullable com.melrodor.ai.ui.video.AiVideoViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * No branch in executeBindings reacts to bit 0x400 alone, because onClick reads mClickProxy at
     * the moment of each click.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.video.AiVideoActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which attaches the adapter to bgmRecycler through the 0x1800 check.
     */
    public void setMusicAdapter(@Nullable com.melrodor.ai.adapter.MusicChooseAdapter MusicAdapter) {
        this.mMusicAdapter = MusicAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.musicAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must stay in step with those slot numbers; unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onDubberVolumeChanged((State<java.lang.Float>) object, fieldId);
            case 1 :
                return onCoinResultChanged((State<com.norbevex.basal.model.CoinBean>) object, fieldId);
            case 2 :
                return onVideoStylesChanged((State<java.util.ArrayList<com.norbevex.basal.model.AiVideoStyleBean>>) object, fieldId);
            case 3 :
                return onBgmVolumeChanged((State<java.lang.Float>) object, fieldId);
            case 4 :
                return onDubberRateChanged((State<java.lang.Float>) object, fieldId);
            case 5 :
                return onVideoDubbersChanged((State<java.util.ArrayList<com.norbevex.basal.model.AiVideoDubberBean>>) object, fieldId);
            case 6 :
                return onVideoBgmsChanged((State<java.util.ArrayList<com.norbevex.basal.model.MusicBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onDubberVolumeChanged(State<java.lang.Float> DubberVolume, int fieldId) {
        // Only a whole-object change (_all) marks the field dirty; a change reported for any other
        // property id returns false and is ignored.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoinResultChanged(State<com.norbevex.basal.model.CoinBean> CoinResult, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoStylesChanged(State<java.util.ArrayList<com.norbevex.basal.model.AiVideoStyleBean>> VideoStyles, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBgmVolumeChanged(State<java.lang.Float> BgmVolume, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDubberRateChanged(State<java.lang.Float> DubberRate, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoDubbersChanged(State<java.util.ArrayList<com.norbevex.basal.model.AiVideoDubberBean>> VideoDubbers, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoBgmsChanged(State<java.util.ArrayList<com.norbevex.basal.model.MusicBean>> VideoBgms, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared inside the lock so that any change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoinResultCredit = null;
        com.melrodor.ai.adapter.VideoDubberAdapter dubberAdapter = mDubberAdapter;
        java.util.ArrayList<com.norbevex.basal.model.AiVideoStyleBean> viewModelVideoStylesGet = null;
        com.melrodor.ai.adapter.VideoStyleAdapter styleAdapter = mStyleAdapter;
        com.melrodor.ai.ui.video.AiVideoViewModel viewModel = mViewModel;
        java.util.ArrayList<com.norbevex.basal.model.MusicBean> viewModelVideoBgmsGet = null;
        com.melrodor.ai.adapter.MusicChooseAdapter musicAdapter = mMusicAdapter;
        java.lang.String viewModelBgmVolumeGetJavaLangObjectNullJavaLangStringViewModelBgmVolumeGet = null;
        int viewModelCoinResultCredit1 = 0;
        java.lang.String viewModelDubberRateGetJavaLangObjectNullJavaLangStringViewModelDubberRateGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.MusicBean>> viewModelVideoBgms = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelBgmVolume = null;
        androidx.databinding.ObservableField<com.norbevex.basal.model.CoinBean> viewModelCoinResult = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelDubberRate = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.AiVideoStyleBean>> viewModelVideoStyles = null;
        java.util.ArrayList<com.norbevex.basal.model.AiVideoDubberBean> viewModelVideoDubbersGet = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelDubberVolume = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.AiVideoDubberBean>> viewModelVideoDubbers = null;
        java.lang.Float viewModelBgmVolumeGet = null;
        java.lang.Float viewModelDubberRateGet = null;
        com.norbevex.basal.model.CoinBean viewModelCoinResultGet = null;
        java.lang.String viewModelDubberVolumeGetJavaLangObjectNullJavaLangStringViewModelDubberVolumeGet = null;
        java.lang.Float viewModelDubberVolumeGet = null;

        // 0x127f covers the seven field bits, the view-model bit and the full-rebind bit, so the
        // reads are skipped when only adapters or the click proxy changed.
        if ((dirtyFlags & 0x127fL) != 0) {


            // 0x1201 means the dubberVolume field changed, the view model was replaced, or a full
            // rebind was requested.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dubberVolume
                        viewModelDubberVolume = viewModel.getDubberVolume();
                    }
                    // This re-points slot 0 to the current field, or drops the listener when the
                    // model or field is null, so later changes to it come in through
                    // onDubberVolumeChanged.
                    updateRegistration(0, viewModelDubberVolume);


                    if (viewModelDubberVolume != null) {
                        // read viewModel.dubberVolume.get()
                        viewModelDubberVolumeGet = viewModelDubberVolume.get();
                    }
                // read String.valueOf(viewModel.dubberVolume.get())
                viewModelDubberVolumeGetJavaLangObjectNullJavaLangStringViewModelDubberVolumeGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelDubberVolumeGet));
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coinResult
                        viewModelCoinResult = viewModel.getCoinResult();
                    }
                    updateRegistration(1, viewModelCoinResult);


                    if (viewModelCoinResult != null) {
                        // read viewModel.coinResult.get()
                        viewModelCoinResultGet = viewModelCoinResult.get();
                    }


                    // When there is no CoinBean the credit stays 0, so creditText reads "0"
                    // instead of staying empty.
                    if (viewModelCoinResultGet != null) {
                        // read viewModel.coinResult.get().credit
                        viewModelCoinResultCredit1 = viewModelCoinResultGet.getCredit();
                    }
                    // read ("") + (viewModel.coinResult.get().credit)
                    viewModelCoinResultCredit = "" + viewModelCoinResultCredit1;
            }
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoStyles
                        viewModelVideoStyles = viewModel.getVideoStyles();
                    }
                    updateRegistration(2, viewModelVideoStyles);


                    if (viewModelVideoStyles != null) {
                        // read viewModel.videoStyles.get()
                        viewModelVideoStylesGet = viewModelVideoStyles.get();
                    }
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgmVolume
                        viewModelBgmVolume = viewModel.getBgmVolume();
                    }
                    updateRegistration(3, viewModelBgmVolume);


                    if (viewModelBgmVolume != null) {
                        // read viewModel.bgmVolume.get()
                        viewModelBgmVolumeGet = viewModelBgmVolume.get();
                    }
                // read String.valueOf(viewModel.bgmVolume.get())
                viewModelBgmVolumeGetJavaLangObjectNullJavaLangStringViewModelBgmVolumeGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelBgmVolumeGet));
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dubberRate
                        viewModelDubberRate = viewModel.getDubberRate();
                    }
                    updateRegistration(4, viewModelDubberRate);


                    if (viewModelDubberRate != null) {
                        // read viewModel.dubberRate.get()
                        viewModelDubberRateGet = viewModelDubberRate.get();
                    }
                // read String.valueOf(viewModel.dubberRate.get())
                viewModelDubberRateGetJavaLangObjectNullJavaLangStringViewModelDubberRateGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelDubberRateGet));
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoDubbers
                        viewModelVideoDubbers = viewModel.getVideoDubbers();
                    }
                    updateRegistration(5, viewModelVideoDubbers);


                    if (viewModelVideoDubbers != null) {
                        // read viewModel.videoDubbers.get()
                        viewModelVideoDubbersGet = viewModelVideoDubbers.get();
                    }
            }
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoBgms
                        viewModelVideoBgms = viewModel.getVideoBgms();
                    }
                    updateRegistration(6, viewModelVideoBgms);


                    if (viewModelVideoBgms != null) {
                        // read viewModel.videoBgms.get()
                        viewModelVideoBgmsGet = viewModelVideoBgms.get();
                    }
            }
        }
        // Click listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.backImage.setOnClickListener(backListener);
            this.bgmListText.setOnClickListener(bgmListListener);
            this.buyText.setOnClickListener(buyListener);
            this.submitText.setOnClickListener(submitListener);
        }
        // Shares the 0x1202 mask with the read above, so the text is set only when the value was
        // actually recomputed in this pass.
        if ((dirtyFlags & 0x1202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditText, viewModelCoinResultCredit);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgmVolumeText, viewModelBgmVolumeGetJavaLangObjectNullJavaLangStringViewModelBgmVolumeGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // Within each recycler the list is submitted before its adapter is set in the same
            // pass, so on the first bind submitList runs before setAdapter.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.bgmRecycler, viewModelVideoBgmsGet);
        }
        // 0x1800 is the musicAdapter bit plus full rebind; the two false flags are passed
        // unchanged to the library adapter.
        if ((dirtyFlags & 0x1800L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.bgmRecycler, musicAdapter, false, false);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.dubberRecycler, viewModelVideoDubbersGet);
        }
        // 0x1080 is the dubberAdapter bit plus full rebind.
        if ((dirtyFlags & 0x1080L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.dubberRecycler, dubberAdapter, false, false);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.styleRecycler, viewModelVideoStylesGet);
        }
        // 0x1100 is the styleAdapter bit plus full rebind.
        if ((dirtyFlags & 0x1100L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.styleRecycler, styleAdapter, false, false);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubberRateText, viewModelDubberRateGetJavaLangObjectNullJavaLangStringViewModelDubberRateGet);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubberVolumeText, viewModelDubberVolumeGetJavaLangObjectNullJavaLangStringViewModelDubberVolumeGet);
        }
    }

    /**
     * sourceId is the id given to the ClickHandler in the constructor; when no click proxy is set
     * the click is dropped.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // clickProxy
        com.melrodor.ai.ui.video.AiVideoActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            // Ids outside 1 to 4 fall through the switch and do nothing.
            switch(sourceId) {
                case 1: {
                    clickProxy.back();
                    break;
                }
                case 4: {
                    clickProxy.toBuy();
                    break;
                }
                case 2: {
                    clickProxy.toBgmList();
                    break;
                }
                case 3: {
                    clickProxy.toSubmit();
                    break;
                }
            }
        }
    }
}
