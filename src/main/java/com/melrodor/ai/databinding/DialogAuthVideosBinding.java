/*
 * Holds final references to a dialog's ImageView, RecyclerView, title TextView and confirm
 * TextView, plus three @Bindable variables: a ChanAuthViewModel, a RefreshLoadListener and an
 * AuthVideosAdapter. The setters are abstract and left to a subclass; each getter returns its
 * field unchanged.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.AuthVideosAdapter;
import com.melrodor.ai.ui.chan.ChanAuthViewModel;

import refresh.RefreshLoadListener;

public abstract class DialogAuthVideosBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;

    /**
     * The field is public as well as reachable through getViewModel, so code may read or assign it
     * directly.
     */
    @Bindable

    public ChanAuthViewModel viewModel;
    @Bindable

    public RefreshLoadListener bgm;
    @Bindable

    public AuthVideosAdapter adapter;

    /**
     * Only the four views are assigned here, so viewModel, bgm and adapter start null, and the
     * getters return null until something assigns them.
     */
    public DialogAuthVideosBinding(Object bindingComponent, View view,
                                   int localFieldCount,
                                   ImageView imageView,
                                   RecyclerView recyclerView,
                                   TextView titleText,
                                   TextView confirmText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    public abstract void setViewModel(@Nullable ChanAuthViewModel viewModel);
    public ChanAuthViewModel getViewModel() { return viewModel; }
    public abstract void setBgm(@Nullable RefreshLoadListener bgm);
    public RefreshLoadListener getBgm() { return bgm; }
    public abstract void setAdapter(@Nullable AuthVideosAdapter adapter);
    public AuthVideosAdapter getAdapter() { return adapter; }
}
