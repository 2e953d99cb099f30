/*
 * Binds one ChanAuthVideosBean onto a row that shows a cover image, a title text and a
 * creation-time text. A setter or invalidateAll records a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits under the object's lock. If either of
 * the two known bits is set, it rereads every field of the bean and pushes the values into the
 * views. The constructor finds the four views through mapBindings and ends with invalidateAll, so
 * the first pass always runs and shows empty values until a bean is set.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;

public class ItemAuthVideosBindingImpl extends ItemAuthVideosBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView createTimeView;

    public ItemAuthVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, indexes 0 to 3. Because sViewsWithIds is null, every view is
        // found through its binding tag in the layout and none by plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAuthVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cover and title go up to the parent class, which stores them in its own fields. A
        // localFieldCount of 0 means no observable fields are tracked, which matches onFieldChange
        // reporting no change.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each located view has its marker tag cleared so the tag does not stay on the view after
        // binding setup.
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[3];
        this.createTimeView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x2, the everything flag. A
                // rebind then reads the whole bean whether or not one was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Passing an object of another type under that id fails the
        // cast, and any other id returns false without changing state.
        if (BindingIds.item == variableId) {
            setAuthVideo((com.norbevex.basal.model.ChanAuthVideosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthVideo(@Nullable com.norbevex.basal.model.ChanAuthVideosBean AuthVideo) {
        this.mAuthVideo = AuthVideo;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both bits can be set before a
            // single executeBindings pass.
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
            // The flags are cleared under the same lock the setters use. A bean set while this
            // pass runs therefore marks a new bit and gets its own later pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.ChanAuthVideosBean authVideo = mAuthVideo;
        java.lang.String createTimeViewAndroidStringString1 = null;
        java.lang.String titleVerifyContent = null;
        java.lang.String authVideoFaceCover = null;

        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so this branch runs. After setAuthVideo they include 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null. Both texts are then set to null,
                // and loadImage gets a null URL together with the placeholder drawable.
                if (authVideo != null) {
                    // read authVideo.verifyContent
                    titleVerifyContent = authVideo.getVerifyContent();
                    // read authVideo.createTime
                    createTimeViewAndroidStringString1 = authVideo.getCreateTime();
                    // read authVideo.faceCover
                    authVideoFaceCover = authVideo.getFaceCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is looked up from the cover's context again on every pass
            // and handed to loadImage along with the URL.
            com.norbevex.basal.utils.DataBindUtils.loadImage(this.cover, authVideoFaceCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(cover.getContext(), R.drawable.image_placeholder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeViewAndroidStringString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleVerifyContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
