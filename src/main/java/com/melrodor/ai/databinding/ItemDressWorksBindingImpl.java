/*
 * Binds a clothing task to a works cell. setAiClothingTask stores an AiClothingTaskBean, marks bit
 * 0x1 and asks for a rebind. executeBindings loads the person image into the first shapeable
 * image. The second image, the plain image and the Lottie view are mapped for other code but not
 * set here. Bit 0x2 marks the full invalidation requested by the constructor.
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
import com.norbevex.basal.utils.DataBindUtils;

/**
 * Shows a dressing task's model image.
 */
public class ItemDressWorksBindingImpl extends ItemDressWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstImage, 1);
        sViewsWithIds.put(R.id.secondImage, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        // Slots 1 to 4 follow the casts below. Slot 0 is the root, so mapBindings is given 5.
        sViewsWithIds.put(R.id.lottieView, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll changes this to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemDressWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDressWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept in its own field because no id maps it, and its mapping tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Returns false for any id; only setAiClothingTask sets the task.
        return false;
    }

    public void setAiClothingTask(@Nullable com.norbevex.basal.model.AiClothingTaskBean aiClothingTask) {
        this.mAiClothingTask = aiClothingTask;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass instead of binding at once, so the view updates on a later frame.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a racing setter's bit survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.AiClothingTaskBean aiClothingTask = this.mAiClothingTask;
        // Only the first image is bound, from the person image, on every pass. A null task passes
        // a null source.
        DataBindUtils.loadImage(this.firstImage, aiClothingTask != null ? aiClothingTask.getHumanImage() : null, null, null);
    }
}
