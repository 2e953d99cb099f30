/*
 * Binds an AiMusicTaskBean to a song row whose child views are a FlowLayout of tags, a cover
 * image, an info layout and two text views. setAiMusicTask stores the task, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings clears the flags under the lock
 * and writes the two text views, the formatted duration and the lyrics. tags, cover and infoLayout
 * are exposed through the base class and get no value here.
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
 * Shows a song task's duration and lyrics.
 */
public class ItemLyricWorksBindingImpl extends ItemLyricWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow this order, with the root at 0, for the count of 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tags, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.infoLayout, 3);
        sViewsWithIds.put(R.id.durationText, 4);
        sViewsWithIds.put(R.id.lyricText, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemLyricWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLyricWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, including the FlowLayout at slot 1; a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (com.norbevex.basal.widget.FlowLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the single variable bit 0x1, marking a full refresh.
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
        // Returns false for every id, so the task is set through setAiMusicTask.
        return false;
    }

    public void setAiMusicTask(@Nullable com.norbevex.basal.model.AiMusicTaskBean aiMusicTask) {
        this.mAiMusicTask = aiMusicTask;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Reading and clearing the flags under one lock lets a setter called during the pass set a
        // new bit and schedule another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.AiMusicTaskBean aiMusicTask = this.mAiMusicTask;
        // Duration comes from getFormatDuration rather than a raw number; a null task gives null
        // to both text views.
        TextViewBindingAdapter.setText(this.durationText, aiMusicTask != null ? aiMusicTask.getFormatDuration() : null);
        TextViewBindingAdapter.setText(this.lyricText, aiMusicTask != null ? aiMusicTask.getLyrics() : null);
    }
}
