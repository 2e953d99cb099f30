/*
 * Fills one comment row from a CommentBean by putting its avatar into the image, its nickname into
 * one text and its comment into another. Both setComment and invalidateAll set a bit in
 * mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits under
 * the object's lock, and if any bit is set it reads the bean and pushes the three values into the
 * views. The constructor receives four views from mapBindings in a fixed slot order (root layout,
 * avatar, nickname, comment text) and ends with invalidateAll, so the first pass binds the initial
 * state.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.CommentBean;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

public class ItemVipCommentBindingImpl extends ItemVipCommentBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id, so mapBindings can only find views through their layout tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView commentText;

  /**
   * Every bit is set at first, so hasPendingBindings reports true even before invalidateAll
   * replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemVipCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are used: index 0 is the root layout, 1 the avatar, 2 the nickname and 3 the
    // comment text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemVipCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2]
        );
    // The tags are cleared once the views are captured, so the tag values used for mapping do not
    // stay on the views.
    this.avatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.commentText = (TextView) bindings[3];
    this.commentText.setTag(null);
    this.nickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and bit 0x1 a new comment, and executeBindings tests both
        // with mask 0x3, so either bit refreshes all three views.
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
    // Only the item id is accepted; any other id returns false and leaves mComment alone.
    if (BindingIds.item == variableId) {
      setComment((CommentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable CommentBean Comment) {
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told about the item property at once, but the views change only later, when
    // executeBindings runs.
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
      // The flags are read and reset inside one lock, so a setComment that arrives during a pass
      // sets a new bit and triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String commentAvatar = null;
    com.norbevex.basal.model.CommentBean comment = mComment;
    java.lang.String commentComment = null;
    java.lang.String commentNickname = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null comment leaves all three strings null, and those nulls are still written to the
        // views, which clears earlier content.
        if (comment != null) {
            // read comment.avatar
            commentAvatar = comment.getAvatar();
            // read comment.nickname
            commentNickname = comment.getNickname();
            // read comment.comment
            commentComment = comment.getComment();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The avatar URL string goes to the project's image loader with null for both extra
        // arguments.
        DataBindUtils.loadImage(this.avatar, commentAvatar, null, null);
        TextViewBindingAdapter.setText(this.commentText, commentComment);
        TextViewBindingAdapter.setText(this.nickname, commentNickname);
    }
  }
}
