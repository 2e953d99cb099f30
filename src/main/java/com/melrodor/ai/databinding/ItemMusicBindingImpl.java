/*
 * Binds one music row to a MusicBean by copying the bean's title into the title view. A long of
 * dirty bits links the two entry points to the one writer. setMusic and invalidateAll set a bit
 * and request a rebind. executeBindings takes and clears the bits under the object's lock, then
 * writes the text. setVariable accepts only the id BindingIds.item, so the row carries exactly one
 * variable.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodor.ai.R;

import binding.BindingIds;

public class ItemMusicBindingImpl extends ItemMusicBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table lets mapBindings find the view with id iv_music and store it in slot 2 of
        // the bindings array. The second constructor casts slot 2 to an ImageView and passes it to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_music, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final android.widget.TextView titleView;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public ItemMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array by walking the root. Slot 0 is the container, slot
        // 1 is the title, and slot 2 is the image found through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Once the container is cast and kept in a field, its tag is cleared. The same is done for
        // the title view, so neither view keeps the marker that mapBindings used to find it.
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last means the first executeBindings writes the title even if
        // setMusic is never called. With no bean, the title text is set to null.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so it replaces any pending bits, including the initial
            // -1. Both 2 and -1 match the 0x3 mask in executeBindings, so either causes a full
            // rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1 from field initialisation counts as pending, so a new binding reports pending
            // work until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this row has no such variable. A
        // value of the wrong type fails at the cast.
        if (BindingIds.item == variableId) {
            setMusic((com.norbevex.basal.model.MusicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusic(@Nullable com.norbevex.basal.model.MusicBean Music) {
        this.music = Music;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit. For example, flags of 2 become 3, and that
            // still leads to a single rebind that writes the title once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable is registered here and a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock. A setter that runs later sets its bit
            // after the reset, and its request is handled by a later rebind instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicTitle = null;
        com.norbevex.basal.model.MusicBean music = this.music;

        // The mask matches either the music bit 0x1 or the invalidate-all bit 0x2. For example,
        // flags of 1 give 1 & 3 = 1, so the title is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves musicTitle null, and the text view is then given null.
                if (music != null) {
                    // read music.title
                    musicTitle = music.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, musicTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): music
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
