/*
 * Binds the dress result layout to a DressResultViewModel and a click proxy. Setting either
 * variable, or a change in one of the view model's three observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock and updates only the views whose masks match. Every view mask also includes the view model
 * bit 8 and the full-rebind bit 32, so replacing the view model or calling invalidateAll refreshes
 * all of them. Four ClickHandler instances route clicks by id through onClick to whichever click
 * proxy is set at that moment.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.melrodor.ai.ui.dress.DressResultActivity;
import com.melrodor.ai.ui.dress.DressResultViewModel;
import com.norbevex.basal.model.AiClothingTaskBean;
import com.norbevex.basal.model.DressToVdConfigBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

import callback.ClickHandler;

import shape.ShapeStyler;

public class ActivityDressResultBindingImpl extends ActivityDressResultBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings has nothing extra to place into slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of two views that carry no binding tag to slots 12 and 13 of the bindings
     * array. The array constructor reads those slots as statusBar and tipText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Dirty bits: 1 type, 2 video config, 4 result, 8 view model, 16 click proxy, 32 full rebind.
    public long mDirtyFlags;

    /**
     * Each listener is a ClickHandler with a fixed id that onClick maps to one click proxy method.
     * They are attached only during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener feedbackClickListener;

    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    @Nullable
    public final android.view.View.OnClickListener videoClickListener;

    @Nullable
    public final android.view.View.OnClickListener saveClickListener;

    /**
     * Root of the layout, taken from slot 0 of the bindings array and held here so its binding tag
     * can be cleared.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Slot 2 view that the base class does not expose; the full rebind gives it the back listener.
     */
    @NonNull
    public final ImageView backImage;

    /**
     * Slot 6 view kept only here; its visibility follows video mode together with videoModeImage
     * and videoModeTitle.
     */
    @NonNull
    public final TextView videoModeLabel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.status_bar, 12);
        sparseIntArray.put(R.id.tip_text, 13);
    }

    /**
     * mapBindings collects 14 views into an array, tagged views by their tag index and the two
     * untagged ones through sViewsWithIds, and hands it to the array constructor.
     */
    public ActivityDressResultBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 16, which no mask in executeBindings tests, so a new proxy changes no view. The
     * four listeners read this field on every click instead.
     */
    public void setClickProxy(@Nullable DressResultActivity.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    /**
     * Bit 8 is in every view mask, so a new view model makes the next pass re-read all three
     * observed fields and move the registrations onto the new model's fields.
     */
    public void setViewModel(@Nullable DressResultViewModel dressResultViewModel) {
        this.viewModel = dressResultViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including bit 16 left by setClickProxy.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean saveVisible;
        String generateText;
        boolean imageModeVisible;
        boolean videoModeVisible = false;
        String description;
        String resultImage;
        String humanImage;
        // The flags are read and cleared together under the lock. A change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every section of this pass works with the same view model reference.
        DressResultViewModel dressResultViewModel = this.viewModel;
        // 47 is bits 1, 2, 4, 8 and 32, so values are read only if some bound input changed. A
        // pass caused by bit 16 alone skips this block and every view section below.
        if ((47 & dirtyFlags) != 0) {
            // 41 is bits 1, 8 and 32: the type changed, the view model changed, or a full rebind
            // was requested.
            long typeFlags = dirtyFlags & 41;
            if (typeFlags != 0) {
                ObservableField<Integer> type = dressResultViewModel != null ? dressResultViewModel.getType() : null;
                // Registers this binding on the type field under local id 0, which onFieldChange
                // routes to onTypeStateChanged. Passing null drops any earlier registration for
                // that id.
                updateRegistration(0, type);
                // safeUnbox turns a missing view model, field or value into 0, so the screen then
                // shows its type-0 state.
                int typeValue = ViewDataBinding.safeUnbox(type != null ? type.get() : null);
                // Worked cases: type 0 shows the save and image-mode views with the first label.
                // Type 1 shows the video-mode views and hides image mode and save. Any other
                // value, for example 2, shows only image mode, with the second label.
                videoModeVisible = typeValue == 1;
                saveVisible = typeValue == 0;
                imageModeVisible = typeValue != 1;
                if (typeFlags != 0) {
                    dirtyFlags |= saveVisible ? 128L : 64L;
                }
                // The label depends only on saveVisible, so the first string appears exactly when
                // the type is 0.
                generateText = saveVisible ? "生成视频" : "立即生成";
            } else {
                saveVisible = false;
                generateText = null;
                imageModeVisible = false;
            }
            // 42 is bits 2, 8 and 32. Local id 1 tracks the video config field, so its changes set
            // bit 2.
            if ((dirtyFlags & 42) != 0) {
                ObservableField<DressToVdConfigBean> vdConfigResult = dressResultViewModel != null ? dressResultViewModel.getVdConfigResult() : null;
                updateRegistration(1, vdConfigResult);
                DressToVdConfigBean dressToVdConfigBean = vdConfigResult != null ? vdConfigResult.get() : null;
                // A field that holds no config gives a null description, which clears the text
                // further down.
                if (dressToVdConfigBean != null) {
                    description = dressToVdConfigBean.getDescription();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // 44 is bits 4, 8 and 32. Local id 2 tracks the task result field.
            if ((dirtyFlags & 44) != 0) {
                ObservableField<AiClothingTaskBean> resultResult = dressResultViewModel != null ? dressResultViewModel.getResultResult() : null;
                updateRegistration(2, resultResult);
                AiClothingTaskBean aiClothingTaskBean = resultResult != null ? resultResult.get() : null;
                // Both image addresses come from one result bean, so a missing bean passes null to
                // both image views.
                if (aiClothingTaskBean != null) {
                    resultImage = aiClothingTaskBean.getResultImage();
                    humanImage = aiClothingTaskBean.getHumanImage();
                } else {
                    resultImage = null;
                    humanImage = null;
                }
            } else {
                resultImage = null;
                humanImage = null;
            }
        } else {
            // These defaults are never written to a view: every view section below is gated by a
            // mask within 47, which just tested zero.
            saveVisible = false;
            generateText = null;
            imageModeVisible = false;
            description = null;
            resultImage = null;
            humanImage = null;
        }
        // Visibility and the button label are written only when the type inputs changed.
        // descriptionText's visibility follows video mode, while its text follows the config
        // further down.
        if ((41 & dirtyFlags) != 0) {
            DataBindUtils.visible(this.videoModeImage, videoModeVisible);
            DataBindUtils.visible(this.imageModeImage, imageModeVisible);
            DataBindUtils.visible(this.saveImage, saveVisible);
            DataBindUtils.visible(this.videoModeLabel, videoModeVisible);
            DataBindUtils.visible(this.videoModeTitle, videoModeVisible);
            DataBindUtils.visible(this.descriptionText, videoModeVisible);
            TextViewBindingAdapter.setText(this.generateButton, generateText);
        }
        // Uses the same mask as the reading block, so both addresses are always the ones just
        // read, or null when no result bean is present.
        if ((dirtyFlags & 44) != 0) {
            DataBindUtils.loadImage(this.resultImageView, resultImage, null, null);
            DataBindUtils.loadImage(this.humanImageView, humanImage, null, null);
        }
        // Only invalidateAll sets bit 32. The listeners and the fixed ShapeStyler styling of
        // descriptionText are therefore applied on the first pass and after later full rebinds,
        // but not on ordinary data changes.
        if ((32 & dirtyFlags) != 0) {
            this.saveImage.setOnClickListener(this.saveClickListener);
            this.backImage.setOnClickListener(this.backClickListener);
            ShapeStyler.applyStyle(this.descriptionText, 0, 268435455, 0, 0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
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
            this.feedbackText.setOnClickListener(this.feedbackClickListener);
            // The generate button uses the listener with id 3, which calls toVideo.
            this.generateButton.setOnClickListener(this.videoClickListener);
        }
        // Runs after the styling block, so the text lands on an already styled view. With a null
        // config, the text is set to null.
        if ((42 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    /**
     * Recognises only the viewModel and clickProxy ids. Returning false for any other id tells the
     * caller this layout has no such variable; a value of the wrong type fails the cast.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((DressResultViewModel) variable);
        } else {
            if (BindingIds.clickProxy != variableId) {
                return false;
            }
            setClickProxy((DressResultActivity.ClickProxy) variable);
        }
        return true;
    }

    /**
     * Local ids 0, 1 and 2 match the updateRegistration calls for type, video config and result. A
     * true return makes the base class schedule a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onTypeStateChanged((State) object, fieldId);
        }
        if (localFieldId == 1) {
            return onVdConfigStateChanged((State) object, fieldId);
        }
        if (localFieldId == 2) {
            return onResultStateChanged((State) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to whole-object changes signalled with BindingIds.all. Any other field id leaves
     * the flags untouched and returns false, so no rebind follows.
     */
    public final boolean onResultStateChanged(State<AiClothingTaskBean> state, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same rule as the result handler, setting bit 1 for the type field.
     */
    public final boolean onTypeStateChanged(State<Integer> state, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule again, setting bit 2 for the video config field.
     */
    public final boolean onVdConfigStateChanged(State<DressToVdConfigBean> state, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Replaces all pending bits with bit 32 alone. Because 32 is in every mask, the next pass
     * redoes every section, including the listeners and the styling.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Ids follow the ClickHandler setup in the constructor: 1 calls feedback, 2 back, 3 toVideo
     * and 4 savePic. A null proxy or an unknown id makes the click a no-op.
     */
    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        DressResultActivity.ClickProxy clickProxy = this.clickProxy;
                        if (clickProxy != null) {
                            clickProxy.savePic();
                        }
                    }
                    return;
                }
                DressResultActivity.ClickProxy clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    clickProxy.toVideo();
                }
                return;
            }
            DressResultActivity.ClickProxy clickProxy = this.clickProxy;
            if (clickProxy != null) {
                clickProxy.back();
            }
            return;
        }
        DressResultActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy != null) {
            clickProxy.feedback();
        }
    }

    /**
     * Slot order decides which layout view becomes which field; for example, slot 9 becomes
     * videoModeImage, slot 3 resultImageView and slot 1 feedbackText. localFieldCount 3 reserves
     * the three observed-field ids.
     */
    public ActivityDressResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 3, (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[11], (View) bindings[12], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[8]);
        // Starts with every bit set; invalidateAll at the end narrows this to bit 32.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each view.
        this.videoModeImage.setTag(null);
        this.imageModeImage.setTag(null);
        this.resultImageView.setTag(null);
        this.humanImageView.setTag(null);
        this.saveImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.backImage = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[6];
        this.videoModeLabel = textView;
        textView.setTag(null);
        this.videoModeTitle.setTag(null);
        this.descriptionText.setTag(null);
        this.feedbackText.setTag(null);
        this.generateButton.setTag(null);
        // Tags the root so this binding can later be retrieved from the view.
        setRootTag(view);
        // These ids must match the branches in onClick.
        this.saveClickListener = new ClickHandler(this, 4);
        this.backClickListener = new ClickHandler(this, 2);
        this.videoClickListener = new ClickHandler(this, 3);
        this.feedbackClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
