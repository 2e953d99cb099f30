/*
 * Base class for the add-data video item binding. It holds the cover and play-icon views that a
 * subclass constructor hands in, together with the bindable video bean. setVideo is abstract, so
 * the subclass decides how a bean is stored and bound. getVideo returns the field as it stands,
 * which is null until setVideo is called.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.HwGoodsVideosBean;

public abstract class ItemAddDataVideoBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final ImageView playIcon;

    @Bindable
    public HwGoodsVideosBean video;

    public ItemAddDataVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ShapeableImageView cover, ImageView playIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.playIcon = playIcon;
    }

    public abstract void setVideo(@Nullable HwGoodsVideosBean model);
    public HwGoodsVideosBean getVideo() { return video; }
}
