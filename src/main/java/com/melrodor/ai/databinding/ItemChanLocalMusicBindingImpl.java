/*
 * Binds a local-music bean and two Boolean flags to a row whose root ConstraintLayout is itself a
 * superclass field named rootLayout. Each of the three setters raises its own dirty bit: 0x1 for
 * the bean, 0x2 for selected and 0x4 for playing. invalidateAll sets 0x8, and every change
 * requests a rebind. executeBindings clears all bits under the lock, writes the bean's title to
 * textOne and sets the root's selected state.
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
 * Shows a local music file's title and marks the row selected.
 */
public class ItemChanLocalMusicBindingImpl extends ItemChanLocalMusicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // P0, Q0 and U0 fill the three ImageView slots 1 to 3, and textOne and textTwo fill slots
        // 4 and 5. The order must match the casts in the constructor.
        sViewsWithIds.put(R.id.P0, 1);
        sViewsWithIds.put(R.id.Q0, 2);
        sViewsWithIds.put(R.id.U0, 3);
        sViewsWithIds.put(R.id.textOne, 4);
        sViewsWithIds.put(R.id.textTwo, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemChanLocalMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemChanLocalMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the superclass as rootLayout, so this class has no separate
        // root field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The root is reached through the superclass field rootLayout, which was filled from slot
        // 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three setter bits, so a full invalidation never looks like a
            // single setter's change.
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
        return false;
    }

    public void setLocalMusic(@Nullable com.norbevex.basal.model.LocalMusicBean localMusic) {
        this.mLocalMusic = localMusic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * The flag is boxed and may be null. executeBindings turns null into false.
     */
    public void setSelectedFlag(@Nullable java.lang.Boolean selectedFlag) {
        this.mSelectedFlag = selectedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setPlayingFlag(@Nullable java.lang.Boolean playingFlag) {
        this.mPlayingFlag = playingFlag;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three values are read into locals in one pass, so the row reflects one consistent
        // set of inputs.
        com.norbevex.basal.model.LocalMusicBean localMusic = this.mLocalMusic;
        java.lang.Boolean selectedFlag = this.mSelectedFlag;
        java.lang.Boolean playingFlag = this.mPlayingFlag;
        // A null bean writes null to textOne.
        TextViewBindingAdapter.setText(this.textOne, localMusic != null ? localMusic.getTitle() : null);
        // safeUnbox yields false for null. So setSelectedFlag(null) or false leaves the row
        // unselected, and true selects it.
        this.rootLayout.setSelected(ViewDataBinding.safeUnbox(selectedFlag));
    }
}
