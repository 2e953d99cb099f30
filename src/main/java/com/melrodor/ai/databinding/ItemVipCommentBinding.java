/*
 * Holds an avatar image and a nickname text for one comment row, plus the CommentBean bound to
 * them. The views are fixed at construction, and the comment is replaced through the abstract
 * setComment.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.CommentBean;

public abstract class ItemVipCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView nickname;

  @Bindable
  public CommentBean mComment;

  public ItemVipCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickname = nickname;
  }

  /**
   * getComment returns the stored field directly, including null when no comment has been set.
   */
  public abstract void setComment(@Nullable CommentBean comment);
  public CommentBean getComment() { return mComment; }
}
