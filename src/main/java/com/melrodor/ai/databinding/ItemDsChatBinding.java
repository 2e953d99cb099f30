/*
 * Declares the views of a chat item: an avatar, a Lottie animation view, a content container, and
 * paired left and right layouts, each with a typing text view and a name text view. A single
 * nullable chat bean is the bound variable. Its setter is abstract, and the getter returns the
 * stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrodor.ai.utils.TypingTextView;
import com.norbevex.basal.model.ChatBean;

public abstract class ItemDsChatBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Layout, text and name views come in left and right sets, and each side keeps its own
   * references.
   */
  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TypingTextView leftText;

  @NonNull
  public final TypingTextView rightText;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView rightName;

  @Bindable
  public ChatBean mChat;

  /**
   * The views arrive in this order: avatar, animation, container, left layout, right layout, left
   * text, right text, left name, right name. Each is stored under the matching name and stays
   * final.
   */
  public ItemDsChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, LottieAnimationView lottieView, LinearLayout contentLayout,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, TypingTextView leftText,
      TypingTextView rightText, TextView leftName, TextView rightName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lottieView = lottieView;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.leftName = leftName;
    this.rightName = rightName;
  }

  public abstract void setChat(@Nullable ChatBean chat);
  public ChatBean getChat() { return mChat; }
}
