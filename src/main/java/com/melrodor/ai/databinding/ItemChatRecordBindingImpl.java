/*
 * Binds a ConversationBean's title onto a row. setConversation or invalidateAll marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * reads the title and writes it to titleView. The icon view is found by id, but no bound value
 * reaches it.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;

public class ItemChatRecordBindingImpl extends ItemChatRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots. Slot 0 (root layout) and slot 1 (titleView) come from binding
        // tags, and slot 2 comes from icon_view's id via sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemChatRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by tag get setTag(null). iconView, found by id, is left untouched.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2, so the next pass rereads the title whatever the previous
                // state.
                mDirtyFlags = 0x2L;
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
        // Other ids return false, which tells the caller this layout does not use that variable.
        if (BindingIds.item == variableId) {
            setConversation((com.norbevex.basal.model.ConversationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable com.norbevex.basal.model.ConversationBean Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            // The OR merges with any pending 0x2 rather than replacing it.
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
            // Resetting under the lock lets a setConversation made during binding schedule its own
            // later pass.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.ConversationBean conversation = mConversation;
        java.lang.String conversationTitle = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is set to null
        // until a conversation arrives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (conversation != null) {
                    // read conversation.title
                    conversationTitle = conversation.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on any set bit in 0x3 even when the title is unchanged, so each pass
            // rewrites the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, conversationTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
    flag mapping end*/
}
