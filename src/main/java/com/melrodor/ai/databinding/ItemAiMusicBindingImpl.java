/*
 * Binds a music bean to a row that holds a cover image, an icon, a tag flow layout, a container
 * and two text views. setMusic stores the bean and raises dirty bit 0x1, invalidateAll raises 0x2,
 * and each requests a rebind. executeBindings clears the flags under the lock and writes only the
 * cover, title and description. The flow layout, icon and container are mapped into the superclass
 * but not written by this class.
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
 * Shows a song's cover, title and description; the adapter adds the tags.
 */
public class ItemAiMusicBindingImpl extends ItemAiMusicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The six ids fill slots 1 to 6 in the order the superclass constructor takes them.
        // tagLayout in slot 1 must be a FlowLayout, or the cast in the constructor fails.
        sViewsWithIds.put(R.id.tagLayout, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemAiMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAiMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A mismatch throws ClassCastException
        // when the row's binding is built.
        super(bindingComponent, root, 0
                , (com.norbevex.basal.widget.FlowLayout) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 0x2, the bit setMusic never uses, so the two sources of a rebind
            // stay distinct.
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

    /**
     * Null is allowed. The next pass then writes null to title and subtitle and passes null to the
     * image loader.
     */
    public void setMusic(@Nullable com.norbevex.basal.model.AiMusicBean music) {
        this.music = music;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so changes inside the bean need another setMusic call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so cover and texts come from the same bean during one pass.
        com.norbevex.basal.model.AiMusicBean music = this.music;
        DataBindUtils.loadImage(this.cover, music != null ? music.getCover() : null, null, null);
        TextViewBindingAdapter.setText(this.title, music != null ? music.getTitle() : null);
        // The subtitle comes from getDescription, while the title view gets getTitle.
        TextViewBindingAdapter.setText(this.subtitle, music != null ? music.getDescription() : null);
    }
}
