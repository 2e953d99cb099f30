/*
 * Binds a video bean's cover URL onto the cover image of an item. mapBindings fills a three-slot
 * array in which slot 0 is the root, slot 1 the cover and slot 2 the playIcon. The constructor
 * casts these slots and calls invalidateAll. setVideo, or setVariable with BindingIds.model,
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock. When bit 0x1 or the full-rebind bit 0x2 is set, it reads the cover from the bean
 * and passes it to DataBindUtils.loadImage.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrodor.ai.R;
import com.norbevex.basal.model.HwGoodsVideosBean;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

public class ItemAddDataVideoBindingImpl extends ItemAddDataVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only playIcon is looked up by id. The cover lands in slot 1 without an entry here, so
        // the casts below depend on that slot numbering.
        sViewsWithIds.put(R.id.playIcon, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemAddDataVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemAddDataVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        // The cover's tag is cleared once mapping is done; the root then receives this binding
        // through setRootTag.
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It overwrites the all-ones start value, so the first
            // executeBindings sees a nonzero result against 0x3 even when no video has been set.
            mDirtyFlags = 0x2L;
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
        // Only BindingIds.model is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BindingIds.model == variableId) {
            setVideo((HwGoodsVideosBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable HwGoodsVideosBean Video) {
        this.video = Video;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll; for example, right after construction
            // this turns the flags into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The copy and the clear happen in one locked step, so a setter that runs during this pass
        // sets a fresh bit and triggers its own rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HwGoodsVideosBean video = this.video;
        java.lang.String videoCover = null;

        // The 0x3 mask covers both the video bit and the full-rebind bit. A null video leaves
        // videoCover null, and that null is still passed to loadImage below.
        if ((dirtyFlags & 0x3L) != 0) {


            if (video != null) {
                // read video.cover
                videoCover = video.getCover();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindUtils.loadImage(this.cover, videoCover, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
