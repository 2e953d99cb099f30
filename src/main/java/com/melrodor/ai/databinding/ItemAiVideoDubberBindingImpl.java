/*
 * Shows a dubber's avatar image and name in an item. mapBindings fills a four-slot array: 0 root,
 * 1 avatar, 2 name text and 3 icon. The constructor casts the slots, clears the view tags, stores
 * the binding on the root and flags a full rebind. setDubber, called directly or through
 * setVariable with BindingIds.model, stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock. If 0x1 or 0x2 is set, it reads the
 * avatar and name from the bean and pushes them to the views.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrodor.ai.R;
import com.norbevex.basal.model.AiVideoDubberBean;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

public class ItemAiVideoDubberBindingImpl extends ItemAiVideoDubberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only icon has an id entry, in slot 3; avatar and nameText occupy slots 1 and 2 without
        // one, and the casts below rely on that numbering.
        sViewsWithIds.put(R.id.icon, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;

    public ItemAiVideoDubberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAiVideoDubberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (ImageView) bindings[3]
        );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base class has no field for nameText, so this class keeps it and fills it in
        // executeBindings.
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and it also overwrites the all-ones start value of
            // mDirtyFlags.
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
        // Any other id leaves the bean untouched and returns false.
        if (BindingIds.model == variableId) {
            setDubber((AiVideoDubberBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDubber(@Nullable AiVideoDubberBean Dubber) {
        this.dubber = Dubber;
        synchronized (this) {
            // OR keeps any pending 0x2, so construction followed by one setDubber leaves the flags
            // at 0x3.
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
        // The flags are copied and zeroed in one locked step, so a setDubber that runs during this
        // pass sets a new bit and schedules another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiVideoDubberBean dubber = this.dubber;
        java.lang.String dubberAvatar = null;
        java.lang.String dubberName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // When dubber is null, both strings stay null and are still applied below, so nameText
            // receives null and loadImage receives a null URL.
            if (dubber != null) {
                // read dubber.avatar
                dubberAvatar = dubber.getAvatar();
                // read dubber.name
                dubberName = dubber.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar_placeholder drawable is resolved with AppCompatResources from the avatar
            // view's own context and goes in as the third loadImage argument on every pass that
            // reaches this point.
            DataBindUtils.loadImage(this.avatar, dubberAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.avatar_placeholder), null);
            TextViewBindingAdapter.setText(this.nameText, dubberName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dubber
        flag 1 (0x2L): null
    flag mapping end*/
}
