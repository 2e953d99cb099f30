/*
 * Binds the creation-details screen by keeping five variables (three adapters, a view model and a
 * click proxy), watching three observable State values on the view model, and pushing their
 * contents into views. Each setter or observed change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * overlap them. Bit 0x100 stands for everything; it is set by invalidateAll, which the constructor
 * calls, so the first pass also attaches click listeners and the shaped background. Clicks go
 * through ClickHandler instances to _internalCallbackOnClick, which routes them by source id to
 * whatever click proxy is current.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;
import callback.ClickHandler;

import shape.ShapeStyler;

public class ActivityCreationDetailsBindingImpl extends ActivityCreationDetailsBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; these fill slots 20 to 25, e.g. R.id.edit_keyword goes to slot 22 and is passed
     * to the superclass as the third EditText.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 20);
        sViewsWithIds.put(R.id.tv_subtitle, 21);
        sViewsWithIds.put(R.id.edit_keyword, 22);
        sViewsWithIds.put(R.id.edit_extra, 23);
        sViewsWithIds.put(R.id.tv_tips, 24);
        sViewsWithIds.put(R.id.tv_count, 25);
    }
    /**
     * Bits: 0x1 freeTimesResult, 0x2 detailsState, 0x4 title, 0x8 attributesAdapter, 0x10
     * viewModel, 0x20 configsAdapter, 0x40 intentsAdapter, 0x80 clickProxy, 0x100 full rebind; all
     * reads and writes are under synchronized(this). It starts at -1 (every bit set), but
     * invalidateAll in the constructor replaces that with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that have no field in the superclass are held here, named by their slot in the
     * bindings array, so mboundView10 comes from slot 10.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks root into a 26-slot array (indices 0 to 25), with sViewsWithIds supplying
     * slots 20 to 25; the second constructor then picks views out by index.
     */
    public ActivityCreationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityCreationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching registration slots 0 to 2 in
        // executeBindings; the views follow the superclass's parameter order, so each index must
        // stay aligned with its parameter position.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            );
        // Tags are cleared on the views this class binds once mapping has used them, leaving those
        // views' tags free afterwards.
        this.editInput.setTag(null);
        this.editContent.setTag(null);
        this.backgroundEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvAttributes.setTag(null);
        this.rvBg.setTag(null);
        this.rvIntent.setTag(null);
        this.tvRight.setTag(null);
        this.tvRightHint.setTag(null);
        this.tvTitle.setTag(null);
        this.tvLeft.setTag(null);
        this.tvGenerateHint.setTag(null);
        this.tvConfirm.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 3);
        // Source ids do not follow field numbering: mCallback1 carries 3 (useTitleDemo, on
        // mboundView4), mCallback2 4 (creationTxt, on backgroundEdit), mCallback3 1 (back, on
        // mboundView2), mCallback4 5 (creationVideo, on tvRightHint), mCallback5 2 (toMyCreation,
        // on mboundView3), matching the cases in _internalCallbackOnClick.
        mCallback2 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 5);
        mCallback5 = new ClickHandler(this, 2);
        // Schedules the first full bind, which is the pass that attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 alone satisfies every mask tested in
                // executeBindings, so no other bit is needed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting to be flushed; this binding has no nested bindings, so the
     * flags are the only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on BindingIds and returns false for an id this layout does not declare; a value
     * of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.configsAdapter == variableId) {
            setConfigsAdapter((com.melrodor.ai.adapter.CreationConfigAdapter) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.creation.CreationDetailsViewModel) variable);
        }
        else if (BindingIds.intentsAdapter == variableId) {
            setIntentsAdapter((com.melrodor.ai.adapter.CreationTagAdapter) variable);
        }
        else if (BindingIds.attributesAdapter == variableId) {
            setAttributesAdapter((com.melrodor.ai.adapter.CreationTagAdapter) variable);
        }
        else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.creation.CreationDetailsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify,
     * then request a rebind. Bit 0x20 reaches only the 0x120 block, which puts this adapter on
     * rvAttributes.
     */
    public void setConfigsAdapter(@Nullable com.melrodor.ai.adapter.CreationConfigAdapter configsAdapter) {
        this.mConfigsAdapter = configsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.configsAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in masks 0x111, 0x112 and 0x114, so swapping the view model rereads and
     * re-registers all three State values against the new one.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.creation.CreationDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only the 0x140 block, which puts this adapter on rvBg.
     */
    public void setIntentsAdapter(@Nullable com.melrodor.ai.adapter.CreationTagAdapter intentsAdapter) {
        this.mIntentsAdapter = intentsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.intentsAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the 0x108 block, which puts this adapter on rvIntent.
     */
    public void setAttributesAdapter(@Nullable com.melrodor.ai.adapter.CreationTagAdapter attributesAdapter) {
        this.mAttributesAdapter = attributesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.attributesAdapter);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests 0x80; _internalCallbackOnClick reads mClickProxy when each
     * click happens, so a new proxy applies from the next click.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.creation.CreationDetailsActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 freeTimesResult, 1 detailsState, 2
     * title. Returning true tells the superclass a rebind is needed, and unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreeTimesResult((com.norbevex.basal.reform.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsState((com.norbevex.basal.reform.State<com.norbevex.basal.model.CreationDetailsBean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((com.norbevex.basal.reform.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFreeTimesResult(com.norbevex.basal.reform.State<java.lang.Integer> ViewModelFreeTimesResult, int fieldId) {
        // Only a whole-object change (_all) marks the bit; a change reported under any other field
        // id returns false and leaves the views as they are.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetailsState(com.norbevex.basal.reform.State<com.norbevex.basal.model.CreationDetailsBean> ViewModelDetailsState, int fieldId) {
        // Same rule as above; bit 0x2 drives the 0x112 block.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(com.norbevex.basal.reform.State<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule; bit 0x4 drives only the tvTitle text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        com.melrodor.ai.adapter.CreationTagAdapter attributesAdapter = mAttributesAdapter;
        com.melrodor.ai.ui.creation.CreationDetailsViewModel viewModel = mViewModel;
        com.melrodor.ai.adapter.CreationConfigAdapter configsAdapter = mConfigsAdapter;
        com.melrodor.ai.adapter.CreationTagAdapter intentsAdapter = mIntentsAdapter;
        java.lang.String viewModelTitle = null;
        boolean getDetailsStateLanguagesIsNotEmpty = false;
        java.lang.Integer viewModelFreeTimesResult = null;
        com.norbevex.basal.model.CreationDetailsBean viewModelDetailsState = null;
        java.lang.String viewModelFreeTimesText = null;
        int detailsStateAiType = 0;
        int detailsStateBatchCount = 0;
        java.lang.String detailsStateBatchLimitStr = null;
        boolean getDetailsStateStylesIsNotEmpty = false;
        boolean ViewModeldetailsStateBatchCountInt0 = false;
        com.norbevex.basal.reform.State viewModelFreeTimesResultState = null;
        boolean detailsStateAiTypeInt1 = false;
        java.lang.String detailsStateWordLimitStr = null;
        com.norbevex.basal.reform.State viewModelDetailsStateState = null;
        com.norbevex.basal.reform.State viewModelTitleState = null;
        boolean viewModelFreeTimesResultInt0 = false;
        java.lang.String detailsStateTitleDemo = null;
        java.util.List<com.norbevex.basal.model.ConfigBean> detailsStateConfigurations = null;
        java.util.List<java.lang.String> detailsStateStyles = null;
        java.util.List<java.lang.String> detailsStateLanguages = null;
        boolean getDetailsStateLanguagesIsEmpty = false;
        boolean getDetailsStateStylesIsEmpty = false;

        // 0x117 is the union of the three masks that read view-model state, so this block is
        // skipped when only adapters or the proxy changed.
        if ((dirtyFlags & 0x117L) != 0) {


            // Runs on a freeTimesResult change, a view-model swap or a full rebind.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeTimesResult
                        viewModelFreeTimesResultState = viewModel.getFreeTimesResult();
                    }
                    // Registers slot 0 on the current State; passing null when the view model is
                    // absent drops any earlier registration.
                    updateRegistration(0, viewModelFreeTimesResultState);


                    // If the state or its value is null, safeUnbox gives 0, so the count test is
                    // false and tvLeft is hidden, yet the label still concatenates the null: null
                    // yields prefix, "null", suffix, while 3 yields prefix, "3", suffix and a true
                    // test.
                    if (viewModelFreeTimesResultState != null) {
                        // read viewModel.freeTimesResult.get()
                        viewModelFreeTimesResult = (java.lang.Integer) viewModelFreeTimesResultState.get();
                    }

                        // read ViewModel.freeTimesResult.get() > 0
                        viewModelFreeTimesResultInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeTimesResult) > 0;


                        // read ("（免费次数剩余") + (ViewModel.freeTimesResult.get())
                        viewModelFreeTimesText = ("（免费次数剩余") + (viewModelFreeTimesResult);


                        // read ("（免费次数剩余") + (ViewModel.freeTimesResult.get()) + ("次）")
                        viewModelFreeTimesText = viewModelFreeTimesText + ("次）");
                }
            if ((dirtyFlags & 0x112L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.detailsState
                        viewModelDetailsStateState = viewModel.getDetailsState();
                    }
                    // Registers slot 1 so later detailsState changes arrive through onFieldChange.
                    updateRegistration(1, viewModelDetailsStateState);


                    if (viewModelDetailsStateState != null) {
                        // read viewModel.detailsState.get()
                        viewModelDetailsState = (com.norbevex.basal.model.CreationDetailsBean) viewModelDetailsStateState.get();
                    }


                    // A null bean leaves the defaults: batchCount 0 and aiType 0 make those tests
                    // false, but the null lists make the isEmpty reads false, so both "not empty"
                    // flags come out true.
                    if (viewModelDetailsState != null) {
                        // read ViewModel.detailsState.get().batchLimitStr
                        detailsStateBatchLimitStr = viewModelDetailsState.getBatchLimitStr();
                        // read ViewModel.detailsState.get().wordLimitStr
                        detailsStateWordLimitStr = viewModelDetailsState.getWordLimitStr();
                        // read ViewModel.detailsState.get().titleDemo
                        detailsStateTitleDemo = viewModelDetailsState.getTitleDemo();
                        // read ViewModel.detailsState.get().configurations
                        detailsStateConfigurations = viewModelDetailsState.getConfigurations();
                        // read ViewModel.detailsState.get().batchCount
                        detailsStateBatchCount = viewModelDetailsState.getBatchCount();
                        // read ViewModel.detailsState.get().aiType
                        detailsStateAiType = viewModelDetailsState.getAiType();
                        // read ViewModel.detailsState.get().styles
                        detailsStateStyles = viewModelDetailsState.getStyles();
                        // read ViewModel.detailsState.get().languages
                        detailsStateLanguages = viewModelDetailsState.getLanguages();
                    }

                    // read ViewModel.detailsState.get().batchCount != 0
                    ViewModeldetailsStateBatchCountInt0 = detailsStateBatchCount != 0;
                    // read ViewModel.detailsState.get().aiType == 1
                    detailsStateAiTypeInt1 = detailsStateAiType == 1;
                    // read ViewModel.detailsState.get().styles.isEmpty()
                    getDetailsStateStylesIsEmpty = detailsStateStyles != null ? detailsStateStyles.isEmpty() : false;
                    // read ViewModel.detailsState.get().languages.isEmpty()
                    getDetailsStateLanguagesIsEmpty = detailsStateLanguages != null ? detailsStateLanguages.isEmpty() : false;


                    // read !(ViewModel.detailsState.get().styles.isEmpty())
                    getDetailsStateStylesIsNotEmpty = !getDetailsStateStylesIsEmpty;
                    // read !(ViewModel.detailsState.get().languages.isEmpty())
                    getDetailsStateLanguagesIsNotEmpty = !getDetailsStateLanguagesIsEmpty;
                }
            if ((dirtyFlags & 0x114L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleState = viewModel.getTitle();
                    }
                    // Registers slot 2 for title changes.
                    updateRegistration(2, viewModelTitleState);


                    if (viewModelTitleState != null) {
                        // read viewModel.title.get()
                        viewModelTitle = (java.lang.String) viewModelTitleState.get();
                    }
                }
        }
        // batchCount != 0 shows editInput, mboundView14, mboundView15 and tvRight; aiType == 1
        // shows tvRightHint; non-empty languages show mboundView10, rvBg and tvGenerateHint;
        // non-empty styles show mboundView7, rvIntent and tvConfirm. For example, batchCount 2,
        // aiType 0 and empty languages show the batch views and hide tvRightHint and the language
        // views.
        if ((dirtyFlags & 0x112L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.editInput, ViewModeldetailsStateBatchCountInt0);
            this.editInput.setHint(detailsStateBatchLimitStr);
            this.editContent.setHint(detailsStateWordLimitStr);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView10, getDetailsStateLanguagesIsNotEmpty);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView14, ViewModeldetailsStateBatchCountInt0);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView15, ViewModeldetailsStateBatchCountInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailsStateTitleDemo);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView7, getDetailsStateStylesIsNotEmpty);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.rvAttributes, detailsStateConfigurations);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.rvBg, detailsStateLanguages);
            com.norbevex.basal.utils.DataBindUtils.visible(this.rvBg, getDetailsStateLanguagesIsNotEmpty);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.rvIntent, detailsStateStyles);
            com.norbevex.basal.utils.DataBindUtils.visible(this.rvIntent, getDetailsStateStylesIsNotEmpty);
            com.norbevex.basal.utils.DataBindUtils.visible(this.tvRight, ViewModeldetailsStateBatchCountInt0);
            com.norbevex.basal.utils.DataBindUtils.visible(this.tvRightHint, detailsStateAiTypeInt1);
            com.norbevex.basal.utils.DataBindUtils.visible(this.tvGenerateHint, getDetailsStateLanguagesIsNotEmpty);
            com.norbevex.basal.utils.DataBindUtils.visible(this.tvConfirm, getDetailsStateStylesIsNotEmpty);
        }
        // No setter sets 0x100, so listeners and the background shape are applied only on a full
        // invalidation, such as the first pass after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.backgroundEdit.setOnClickListener(mCallback2);
            // rounded shape background (radius 50) with the given fill colors
            ShapeStyler.applyShape(this.backgroundEdit, 0, null, 0, 0.0F, 0.0F, 0.0F, 50.0F, 0.0F, 0.0F, 0.0F, 0.0F, 436266228, null, 436268168, 6, 0, null,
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
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback1);
            this.tvRightHint.setOnClickListener(mCallback4);
        }
        // Set on a configsAdapter change or a full rebind; the two false flags are passed
        // unchanged to the helper.
        if ((dirtyFlags & 0x120L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.rvAttributes, configsAdapter, false, false);
        }
        // rvBg takes intentsAdapter here and its list from languages in the 0x112 block.
        if ((dirtyFlags & 0x140L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.rvBg, intentsAdapter, false, false);
        }
        // rvIntent takes attributesAdapter here and its list from styles in the 0x112 block.
        if ((dirtyFlags & 0x108L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.rvIntent, attributesAdapter, false, false);
        }
        // Title text only; a null State leaves viewModelTitle null.
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
        // Visibility and text of tvLeft come from the same freeTimesResult read, so they always
        // change together.
        if ((dirtyFlags & 0x111L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.tvLeft, viewModelFreeTimesResultInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, viewModelFreeTimesText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.melrodor.ai.ui.creation.CreationDetailsActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // A null proxy makes every click do nothing; ids outside 1 to 5 also fall through the
        // switch with no action.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    clickProxy.back();
                    break;
                }
                case 5: {
                    clickProxy.creationVideo();
                    break;
                }
                case 2: {
                    clickProxy.toMyCreation();
                    break;
                }
                case 3: {
                    clickProxy.useTitleDemo();
                    break;
                }
                case 4: {
                    clickProxy.creationTxt();
                    break;
                }
            }
        }
    }
}
