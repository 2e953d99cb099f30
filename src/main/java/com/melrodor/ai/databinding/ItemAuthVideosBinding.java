/*
 * Base class for the auth videos item binding. It keeps the cover image and title text view passed
 * in by a subclass constructor, and holds the bindable ChanAuthVideosBean in mAuthVideo.
 * setAuthVideo is abstract, so storing and binding a new bean is left to the subclass.
 * getAuthVideo returns mAuthVideo, which is null until a bean is set.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.ChanAuthVideosBean;

public abstract class ItemAuthVideosBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final TextView title;

    @Bindable
    public ChanAuthVideosBean mAuthVideo;

    public ItemAuthVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ShapeableImageView cover, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.title = title;
    }

    public abstract void setAuthVideo(@Nullable ChanAuthVideosBean model);
    public ChanAuthVideosBean getAuthVideo() { return mAuthVideo; }
}
