/*
 * Binds a background-music bean's title to a TextView held by this class, in a row whose three
 * icons are mapped into the superclass. setMusic raises dirty bit 0x1 and invalidateAll raises bit
 * 0x2, each followed by a rebind request. executeBindings copies and clears the flags under the
 * lock. It writes the title only when one of those two bits is set. The icons are not written by
 * this class.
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
 * Holds a background-music row: its title; the adapter draws its states.
 */
public class ItemBgmMusicBindingImpl extends ItemBgmMusicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the three icons are mapped by id. The title view in slot 4 has no entry here, and
        // the constructor casts it separately.
        sViewsWithIds.put(R.id.iconOne, 1);
        sViewsWithIds.put(R.id.iconTwo, 2);
        sViewsWithIds.put(R.id.iconThree, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title view. It is not passed to the superclass, so this field is the only way this class
     * reaches it.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    public long mDirtyFlags = -1L;

    public ItemBgmMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root, the three icons and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBgmMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the title view's tag after mapping, just as for the root above.
        this.mboundView4.setTag(null);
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
        return false;
    }

    public void setMusic(@Nullable com.norbevex.basal.model.MusicBgmBean music) {
        // The bean is stored in mMusic, which executeBindings reads back under the same name.
        this.mMusic = music;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.MusicBgmBean music = this.mMusic;
        // The mask 0x3 covers both bits. After setMusic the flags are 0x1, 0x1 & 0x3 = 1, and the
        // title is written. After invalidateAll they are 0x2, and it is written too. With 0, the
        // view keeps its text.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no bean, the title is set to null.
            TextViewBindingAdapter.setText(this.mboundView4, music != null ? music.getTitle() : null);
        }
    }
}
