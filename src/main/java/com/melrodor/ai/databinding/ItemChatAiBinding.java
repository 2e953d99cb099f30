/*
 * Parent type for an AI chat message row binding. It holds one ChatBean in mChat and seven final
 * views: an avatar, an icon, a content container, the root layout and three texts. setChat is
 * abstract for a subclass, and getChat returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.ChatBean;

public abstract class ItemChatAiBinding extends ViewDataBinding {

    @Bindable
    public ChatBean mChat;
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView timeView;

    /**
     * nameView, contentView and timeView are all TextView, so the caller must pass them in exactly
     * this order or the fields get the wrong views.
     */
    public ItemChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView avatarView
        , ImageView iconView
        , LinearLayout contentLayout
        , ConstraintLayout rootLayout
        , TextView nameView
        , TextView contentView
        , TextView timeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView= avatarView;
        this.iconView= iconView;
        this.contentLayout= contentLayout;
        this.rootLayout= rootLayout;
        this.nameView= nameView;
        this.contentView= contentView;
        this.timeView= timeView;
    }

    /**
     * Accepts null. The getter then hands back null until a chat is set.
     */
    public abstract void setChat(@Nullable ChatBean Chat);
    public ChatBean getChat() { return mChat; }

}
