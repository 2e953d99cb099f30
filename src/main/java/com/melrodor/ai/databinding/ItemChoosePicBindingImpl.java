/*
 * Loads a DrawTaskDetailsBean's image into a shaped image view, with a placeholder drawable.
 * setDrawTask or invalidateAll marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads the image and calls loadImage. The parent's
 * imageView, found through its id, is located but never written by these bindings.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;

public class ItemChoosePicBindingImpl extends ItemChoosePicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // image_view is found by id into slot 2, which becomes the parent's imageView. Slots 0 and
        // 1 come from binding tags.
        sViewsWithIds.put(R.id.image_view, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemChoosePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemChoosePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the view that receives the image in executeBindings.
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1, which is harmless because every pass
                // rereads the whole task.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves mDrawTask unchanged. A wrong type under the item
        // id fails the cast.
        if (BindingIds.item == variableId) {
            setDrawTask((com.norbevex.basal.model.DrawTaskDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawTask(@Nullable com.norbevex.basal.model.DrawTaskDetailsBean DrawTask) {
        this.mDrawTask = DrawTask;
        synchronized(this) {
            // The OR keeps bit 0x2 if a full refresh is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared before mDrawTask is read. A setDrawTask that races
            // with this pass therefore leaves a bit set and triggers another pass.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.DrawTaskDetailsBean drawTask = mDrawTask;
        java.lang.String drawTaskImage = null;

        // Example: with setDrawTask(null), the flags are 0x1 and 0x1 & 0x3 = 1. The branch runs,
        // drawTaskImage stays null, and loadImage receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (drawTask != null) {
                    // read drawTask.image
                    drawTaskImage = drawTask.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is fetched from mboundView1's context on each pass and passed along
            // with the URL. The last argument is null.
            com.norbevex.basal.utils.DataBindUtils.loadImage(this.mboundView1, drawTaskImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.image_placeholder), null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawTask
        flag 1 (0x2L): null
    flag mapping end*/
}
