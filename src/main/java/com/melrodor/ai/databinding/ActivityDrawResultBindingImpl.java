/*
 * Binds the draw result layout to a DrawResultViewModel and a click proxy. It observes two
 * view-model fields: resultResult at slot 0 supplies the result image, and isFinished at slot 1
 * controls whether the loading animation and status text are visible. executeBindings uses
 * separate masks, so a change to one field rewrites only its own views, while a new view model or
 * a full invalidation rewrites both. A full invalidation also styles the save button and attaches
 * four listeners, which onClick routes to feedback, back, savePic and toVideo.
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

import com.melrodor.ai.R;
import com.melrodor.ai.ui.draw.DrawResultActivity;
import com.melrodor.ai.ui.draw.DrawResultViewModel;
import com.norbevex.basal.model.DrawTaskDetailsBean;
import com.norbevex.basal.reform.State;

import binding.BindingIds;
import callback.ClickHandler;

import shape.ShapeStyler;

public class ActivityDrawResultBindingImpl extends ActivityDrawResultBinding
        implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four views are found by id, at slots 8 to 11; slots 0 to 7 are used without an id
        // lookup.
        sViewsWithIds.put(R.id.maskView, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.tipText, 10);
        sViewsWithIds.put(R.id.descriptionText, 11);
    }

    /**
     * Read and cleared only inside synchronized blocks; the -1 start value is replaced by 0x10
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView statusText;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback4;

    public ActivityDrawResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, matching the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityDrawResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 2 gives slot 0 for resultResult and slot 1 for isFinished.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.resultImage.setTag(null);
        this.loadingAnimation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[2];
        this.backImage.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.savePicText.setTag(null);
        this.feedbackText.setTag(null);
        this.videoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 replaces any other pending bits; 0x10 is in every mask, so all views
            // are rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.drawResultViewModel == variableId) {
            setViewModel((DrawResultViewModel) variable);
        } else if (BindingIds.clickProxy == variableId) {
            setClickProxy((DrawResultActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DrawResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls in both 0x15 and 0x16, so a new view model causes both observed fields to
            // be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.drawResultViewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable DrawResultActivity.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized (this) {
            // 0x8 is in none of the masks tested in executeBindings; onClick reads the proxy when
            // a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot; any unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResultResult((State<DrawTaskDetailsBean>) object, fieldId);
            case 1:
                return onChangeViewModelIsFinished((State<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelResultResult(State<DrawTaskDetailsBean> ViewModelResultResult, int fieldId) {
        // Only BindingIds.all counts as a change; every other field id returns false and leaves
        // the flags untouched.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsFinished(State<Boolean> ViewModelIsFinished, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFinished = null;
        java.lang.String viewModelResultResultImage = null;
        boolean viewModelIsFinishedGetBoolean = false;
        java.lang.Boolean viewModelIsFinishedGet = null;
        com.norbevex.basal.model.DrawTaskDetailsBean viewModelResultResultGet = null;
        DrawResultViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.norbevex.basal.model.DrawTaskDetailsBean> viewModelResultResult = null;

        // 0x17 is the union of 0x15 and 0x16, so this outer test passes whenever either inner
        // block is due to run.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means resultResult changed, the view model was replaced, or a full invalidation
            // occurred. Example: flags of 0x2 (only isFinished changed) give 0x2 & 0x15 = 0, so
            // the image is not reloaded.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultResult
                    viewModelResultResult = viewModel.getResultResult();
                }
                // Passing null removes the slot-0 observer from any earlier view model's field.
                updateRegistration(0, viewModelResultResult);


                if (viewModelResultResult != null) {
                    // read viewModel.resultResult.get()
                    viewModelResultResultGet = viewModelResultResult.get();
                }


                if (viewModelResultResultGet != null) {
                    // read viewModel.resultResult.get().image
                    viewModelResultResultImage = viewModelResultResultGet.getImage();
                }
            }
            // 0x16 means isFinished changed, the view model was replaced, or a full invalidation
            // occurred. Example: flags of 0x1 give 0x1 & 0x16 = 0, so visibility is left
            // untouched.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFinished
                    viewModelIsFinished = viewModel.isFinished();
                }
                updateRegistration(1, viewModelIsFinished);


                if (viewModelIsFinished != null) {
                    // read viewModel.isFinished.get()
                    viewModelIsFinishedGet = viewModelIsFinished.get();
                }


                // read viewModel.isFinished.get().booleanValue()
                viewModelIsFinishedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFinishedGet);


                // read !viewModel.isFinished.get().booleanValue()
                viewModelIsFinishedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsFinishedGetBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // Loads null when the view model, the field or its value is missing.
            com.norbevex.basal.utils.DataBindUtils.loadImage(this.resultImage, viewModelResultResultImage, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Both views receive the same negated flag, so they always change together.
            com.norbevex.basal.utils.DataBindUtils.visible(this.loadingAnimation, viewModelIsFinishedGetBoolean);
            com.norbevex.basal.utils.DataBindUtils.visible(this.statusText, viewModelIsFinishedGetBoolean);
        }
        // The button style and listeners depend on no variable, so they run only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backImage.setOnClickListener(this.mCallback2);
            this.savePicText.setOnClickListener(this.mCallback3);
            // shape background of the save button
            ShapeStyler.applyStyle(this.savePicText, 0, null, 0, 0.0F, 0.0F, 0.0F, 50.0F, 0.0F, 0.0F, 0.0F, 0.0F, 436266228, null, 436268168, 6, 0, null,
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
            this.feedbackText.setOnClickListener(this.mCallback1);
            this.videoText.setOnClickListener(this.mCallback4);
        }
    }

    // callback impls

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // With a null clickProxy, every case does nothing and the click is dropped.
        switch (sourceId) {
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                DrawResultActivity.ClickProxy clickProxy = this.clickProxy;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.feedback();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                DrawResultActivity.ClickProxy clickProxy = this.clickProxy;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                DrawResultActivity.ClickProxy clickProxy = this.clickProxy;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.savePic();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                DrawResultActivity.ClickProxy clickProxy = this.clickProxy;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toVideo();
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.resultResult
        flag 1 (0x2L): viewModel.isFinished
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): null
    flag mapping end*/
}
