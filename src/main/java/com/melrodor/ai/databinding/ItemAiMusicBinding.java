/*
 * Base class for the AI music item binding, holding six views and the bindable AiMusicBean. After
 * the component, root and local field count, a subclass constructor passes the tag FlowLayout,
 * cover image, icon, container, title and subtitle in that order, and each is kept in a final
 * field. setMusic is abstract, so the subclass decides how a new bean is bound. getMusic returns
 * the field, which is null until one is set.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.AiMusicBean;
import com.norbevex.basal.widget.FlowLayout;

public abstract class ItemAiMusicBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout tagLayout;

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @Bindable
    public AiMusicBean music;

    public ItemAiMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FlowLayout tagLayout, ShapeableImageView cover, ImageView icon,
                              LinearLayoutCompat container, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.cover = cover;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setMusic(@Nullable AiMusicBean model);
    public AiMusicBean getMusic() { return music; }
}
