/*
 * Binds a song-works row to an AiMusicTaskBean. Only the duration and title texts come from the
 * bean. The other five views are found by id and handed up for callers to use. mapBindings fills
 * eight slots: 0 is the root layout, 1 the title and 2 the duration, which are found by tag, and 3
 * to 7 come from the id table. The usual dirty-bit scheme applies. Setters and invalidateAll set
 * bits and request a rebind, and executeBindings clears the bits under the lock and writes both
 * texts.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodor.ai.R;

import binding.BindingIds;

public class ItemSongWorksBindingImpl extends ItemSongWorksBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot: iv_action to 3, iv_cover to 4, ll_info to 5, fl_tags to 6
        // and iv_badge to 7. The second constructor relies on these slot numbers when it casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_action, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.fl_tags, 6);
        sViewsWithIds.put(R.id.iv_badge, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public ItemSongWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the two bound texts and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSongWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order. For example,
        // slot 6 becomes tagsLayout, slot 7 becomes badgeView and slot 4 becomes coverView.
        super(bindingComponent, root, 0
            , (com.norbevex.basal.widget.FlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two text views were found by tag, so only they have tags cleared.
        // The five id-mapped views are left untouched.
        this.durationView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first rebind therefore writes both texts, which are null until a task is set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate-all bit 2 replaces any pending bits. The 0x3 mask still treats it as
            // a full rebind.
            mDirtyFlags = 2L;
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
        if (BindingIds.item == variableId) {
            // BindingIds.item is cast to AiMusicTaskBean. Other ids return false and change
            // nothing.
            setAiMusicTask((com.norbevex.basal.model.AiMusicTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAiMusicTask(@Nullable com.norbevex.basal.model.AiMusicTaskBean AiMusicTask) {
        this.mAiMusicTask = AiMusicTask;
        synchronized(this) {
            // Bit 0x1 marks the task as changed. OR leaves any invalidate-all bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the task appear only after setAiMusicTask or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and reset under the lock, so a concurrent setter is not lost
            // between the two steps.
            mDirtyFlags = 0;
        }
        java.lang.String aiMusicTaskFormatTitle = null;
        com.norbevex.basal.model.AiMusicTaskBean aiMusicTask = this.mAiMusicTask;
        java.lang.String aiMusicTaskFormatDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both formatted values are read only when a task exists. Otherwise both views
                // receive null.
                if (aiMusicTask != null) {
                    // read aiMusicTask.formatTitle
                    aiMusicTaskFormatTitle = aiMusicTask.getFormatTitle();
                    // read aiMusicTask.formatDuration
                    aiMusicTaskFormatDuration = aiMusicTask.getFormatDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, aiMusicTaskFormatDuration);
            // The title is written after the duration. Each setter targets its own view, so the
            // order has no effect on the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, aiMusicTaskFormatTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): aiMusicTask
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
