/*
 * Holds the views of one chat message row. setChat stores a ChatBean, marks bit 0x1 and asks for a
 * rebind. executeBindings puts the question in the right name view and the answer so far in the
 * left typing text view. All other mapped views, including the avatar, Lottie view, layouts, right
 * text and left name, are left to the adapter. Bit 0x2 marks the full invalidation that the
 * constructor requests.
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
public class ItemDsChatBindingImpl extends ItemDsChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.lottieView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.leftLayout, 4);
        sViewsWithIds.put(R.id.rightLayout, 5);
        sViewsWithIds.put(R.id.leftText, 6);
        sViewsWithIds.put(R.id.rightText, 7);
        sViewsWithIds.put(R.id.leftName, 8);
        // Nine ids fill slots 1 to 9, in the same order as the constructor casts. With the root at
        // slot 0, mapBindings is given 10.
        sViewsWithIds.put(R.id.rightName, 9);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemDsChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemDsChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.melrodor.ai.utils.TypingTextView) bindings[6]
                , (com.melrodor.ai.utils.TypingTextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept separately because no id maps it, and its mapping tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits, because it is one of the two bits that the
            // mask in executeBindings checks.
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
        // Returns false for every id, so the message must be set through setChat.
        return false;
    }

    public void setChat(@Nullable com.norbevex.basal.model.ChatBean chat) {
        this.mChat = chat;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only schedules the pass; text set by the adapter in the meantime is overwritten when
        // executeBindings runs.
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
            // Reading and zeroing together means a setChat during binding leaves bit 0x1 set and
            // triggers one more pass.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.ChatBean chat = this.mChat;
        // the user's question, then the answer so far; a streamed part is appended to it by the adapter
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 covers both the setChat bit and the invalidation bit. After the
            // constructor, the flags are 0x2 and 0x2 & 0x3 = 2, so this runs with a null chat and
            // clears both texts. A later setChat gives 0x1 and binds the real values.
            TextViewBindingAdapter.setText(this.rightName, chat != null ? chat.getQuestion() : null);
            TextViewBindingAdapter.setText(this.leftText, chat != null ? chat.getAnswer() : null);
        }
    }
}
