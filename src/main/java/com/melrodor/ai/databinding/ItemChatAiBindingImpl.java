/*
 * Binds a chat bean to a message row whose root ConstraintLayout goes to the superclass as
 * rootLayout. setChat stores the bean and raises dirty bit 0x1, invalidateAll raises 0x2, and both
 * request a rebind. executeBindings clears the bits under the lock. When one of those bits was set
 * and a bean is present, it writes one text into contentView. The avatar, video icon, content
 * layout, name and time views are mapped but not written by this class.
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
 * Holds one chat message row; the adapter fills it.
 */
public class ItemChatAiBindingImpl extends ItemChatAiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The six ids fill slots 1 to 6, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.iv_video, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.nameView, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.timeView, 6);
    }

    public long mDirtyFlags = -1L;

    public ItemChatAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemChatAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root as its fourth view argument, so slot 0 appears between
        // slots 3 and 4 here. The order follows the superclass signature, not the slot numbers.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the bit setChat never raises, so the check against 0x3 below passes on a full
            // invalidation too.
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
     * Null is allowed, but a null chat makes executeBindings skip its write.
     */
    public void setChat(@Nullable com.norbevex.basal.model.ChatBean chat) {
        this.mChat = chat;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked. A message that later gains an answer needs another
        // setChat call to show it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean the block below is skipped, so contentView keeps whatever text an
        // earlier bean left there.
        com.norbevex.basal.model.ChatBean chat = this.mChat;
        // the turn's answer once it has one, its question until then
        if ((dirtyFlags & 0x3L) != 0 && chat != null) {
            String answer = chat.getAnswer();
            // For example, an answer of "" or null shows the question text, while an answer of
            // "Hi" shows "Hi".
            TextViewBindingAdapter.setText(this.contentView, answer == null || answer.isEmpty() ? chat.getQuestion() : answer);
        }
    }
}
