/*
 * Declares the binding base for the WdCategoryDetails layout, holding a bindable click proxy and
 * six views that the subclass constructor supplies.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.wd.WdCategoryDetailsActivity;
import com.melrodor.ai.utils.SampleCoverVideo;

public abstract class ActivityWdCategoryDetailsBinding extends ViewDataBinding {

    /**
     * The only variable of this layout; no view model is declared.
     */
    @Bindable
    public WdCategoryDetailsActivity.ClickProxy mClickProxy;

    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nextText;

    /**
     * The arguments are stored in order with no checks, so a subclass must pass them in this
     * order.
     */
    public ActivityWdCategoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SampleCoverVideo videoPlayer
        , ImageView coverImage
        , RecyclerView categoryList
        , View divider
        , TextView nameText
        , TextView nextText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.coverImage = coverImage;
        this.categoryList = categoryList;
        this.divider = divider;
        this.nameText = nameText;
        this.nextText = nextText;
    }
}
