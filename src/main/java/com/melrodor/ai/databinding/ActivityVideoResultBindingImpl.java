/*
 * Binds a video result layout whose loading animation and hint text track a finished flag from a
 * VideoResultViewModel, and whose back and save-video clicks go to a ClickProxy. Setting the view
 * model, setting the proxy, a reported change of the observed finished field and invalidateAll
 * each set one bit in mDirtyFlags and request a rebind. executeBindings reads the view model,
 * re-registers the finished field as local field 0 so later changes reach onFieldChange, and
 * updates visibility. Listeners are attached only on a full invalidation. Clicks read the proxy at
 * click time, so the proxy bit feeds no binding expression.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivityVideoResultBindingImpl extends ActivityVideoResultBinding implements ClickHandler.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 come from view ids, slots 1 to 4 from layout tags, and slot 0 is the root:
        // 12 slots in all.
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.videoPlayer, 9);
        sViewsWithIds.put(R.id.tvLeft, 10);
        sViewsWithIds.put(R.id.tvRight, 11);
    }
    /**
     * Bits: 0x1 finished field changed, 0x2 click proxy set, 0x4 view model set, 0x8 full
     * invalidation. The initial -1 marks everything dirty until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener saveVideoListener;
    @Nullable
    public final android.view.View.OnClickListener backListener;

    public ActivityVideoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityVideoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count gives this binding one observable slot, used for
        // the view model's finished field.
        super(bindingComponent, root, 1
            , (com.melrodor.ai.utils.SampleCoverVideo) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.lottieView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.hintTextView.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        this.saveVideoListener = new ClickHandler(this, 2);
        this.backListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. That bit alone triggers listener setup and,
                // being part of mask 0xd, also the visibility update.
                mDirtyFlags = 0x8L;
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
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.video.VideoResultActivity.ClickProxy) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            // Unknown ids fall through to return false without touching any state.
            setViewModel((com.melrodor.ai.ui.video.VideoResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.video.VideoResultActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melrodor.ai.ui.video.VideoResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered with updateRegistration in executeBindings; other
        // ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinished((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFinished(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelFinished, int fieldId) {
        // Only BindingIds._all marks the field dirty. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags under the lock keeps a bit set by another thread
            // during this pass for the following pass.
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelFinished = null;
        com.melrodor.ai.ui.video.VideoResultViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFinishedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFinishedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFinishedGetBooleanTrueTrue = false;

        // 0xd combines 0x1, 0x4 and 0x8, so a new finished value, a new view model or a full
        // invalidation recomputes visibility. A proxy change alone does not, since 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.finished
                    viewModelFinished = viewModel.isFinished();
                }
                // Runs even when viewModelFinished is null, which drops the previous observer so
                // an old view model's field no longer triggers rebinding.
                updateRegistration(0, viewModelFinished);

                if (viewModelFinished != null) {
                    // read viewModel.finished.get()
                    viewModelFinishedGet = viewModelFinished.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.finished.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFinishedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishedGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.finished.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFinishedGetBooleanTrueTrue = !androidxDatabindingViewDataBindingSafeUnboxViewModelFinishedGet;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // shown while the video is not finished yet
            DataBindUtils.visible(this.lottieView, androidxDatabindingViewDataBindingSafeUnboxViewModelFinishedGetBooleanTrueTrue);
            DataBindUtils.visible(this.hintTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelFinishedGetBooleanTrueTrue);
        }
        // Only a full invalidation sets the listeners. For example, setViewModel alone leaves
        // dirtyFlags 0x4, and 0x4 & 0x8 is 0.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(this.backListener);
            this.saveButton.setOnClickListener(this.saveVideoListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrodor.ai.ui.video.VideoResultActivity.ClickProxy clickProxy = mClickProxy;
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);

        // A null proxy turns both clicks into no-ops, and any other sourceId does nothing.
        switch(sourceId) {
            case 1: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.saveVideo();
                }
                break;
            }
        }
    }
}
