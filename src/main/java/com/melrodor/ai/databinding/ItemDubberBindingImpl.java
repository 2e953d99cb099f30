/*
 * Binds a dubber row from three independent inputs: a DubberListState supplying the avatar, a
 * selected flag and a playing flag. Each setter stores its value, ORs in its own dirty bit (0x1,
 * 0x2 or 0x4) and requests a rebind, while invalidateAll uses 0x8. executeBindings clears the
 * flags under the lock and rewrites all four views from whatever values are stored at that moment.
 * The selected flag drives both the root's selected state and imageView's visibility, and the
 * playing flag drives lottieView.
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
 * Shows a dubber's avatar, the in-use mark while selected and the animation while its demo plays.
 */
public class ItemDubberBindingImpl extends ItemDubberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, then avatar, imageView and lottieView at 1 to 3, matching the
        // count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.lottieView, 3);
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemDubberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDubberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root itself becomes the base-class field rootLayout; a cast that does not match
        // the layout's view type throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies above the three variable bits, so it marks a full refresh without claiming
            // that any one variable changed.
            mDirtyFlags = 0x8L;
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
        // Returns false for every id, so the three inputs are set through their typed setters.
        return false;
    }

    public void setListState(@Nullable com.norbevex.basal.model.DubberListState listState) {
        this.mListState = listState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setPlaying(@Nullable java.lang.Boolean playing) {
        this.mPlaying = playing;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags inside the lock lets a setter called mid-pass set a new bit
        // and schedule another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.DubberListState listState = this.mListState;
        java.lang.Boolean selected = this.mSelected;
        java.lang.Boolean playing = this.mPlaying;
        DataBindUtils.loadImage(this.avatar, listState != null ? listState.getAvatar() : null, null, null);
        // safeUnbox turns a null Boolean into false, so an unset selected flag clears the root's
        // selection and passes false for imageView.
        this.rootLayout.setSelected(ViewDataBinding.safeUnbox(selected));
        DataBindUtils.visible(this.imageView, ViewDataBinding.safeUnbox(selected));
        // With playing null or false, false is passed for lottieView.
        DataBindUtils.visible(this.lottieView, ViewDataBinding.safeUnbox(playing));
    }
}
