/*
 * Holds final references to a dialog's ImageView, RecyclerView and title TextView, plus three
 * @Bindable variables: an AiVideoBgmViewModel, a RefreshLoadListener and a DialogBgmAdapter. Each
 * variable has an abstract setter left to a subclass and a getter here that returns the field as
 * it currently stands.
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

import com.melrodor.ai.adapter.DialogBgmAdapter;
import com.melrodor.ai.dialog.AiVideoBgmViewModel;

import refresh.RefreshLoadListener;

public abstract class DialogAiVideoBgmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    /**
     * Null until something assigns it; the getter neither creates nor checks a value.
     */
    @Bindable

    public AiVideoBgmViewModel viewModel;
    @Bindable

    public RefreshLoadListener bgm;
    @Bindable

    public DialogBgmAdapter adapter;


    /**
     * The constructor stores only the three views, so all three bindable variables start null.
     */
    public DialogAiVideoBgmBinding(Object bindingComponent, View view,
                                         int localFieldCount,
                                         ImageView imageView,
                                         RecyclerView recyclerView,
                                         TextView titleText
                                         ) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Because this setter is abstract, storing the adapter and any rebind request are up to the
     * implementing class.
     */
    public abstract void setAdapter(@Nullable DialogBgmAdapter adapter);
    public DialogBgmAdapter getAdapter() { return adapter; }
    public abstract void setViewModel(@Nullable AiVideoBgmViewModel viewModel);
    public AiVideoBgmViewModel getViewModel() { return viewModel; }
    public abstract void setBgm(@Nullable RefreshLoadListener bgm);
    public RefreshLoadListener getBgm() { return bgm; }

}
