/*
 * Holds final references to the submit layout's sixteen views and to five bindable variables: a
 * view model, a ClickProxy and three adapters. The views include a RadioGroup with single and
 * multi RadioButtons and two RecyclerViews for videos and music. The constructor only copies its
 * view arguments into fields after the base constructor runs. It reads no state and sets no
 * listeners, so any behavior lives outside this class.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHwVideosSubmitBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout musicLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dubbingLayout;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    @NonNull
    public final android.widget.RadioButton singleRadio;
    @NonNull
    public final android.widget.RadioButton multiRadio;
    @NonNull
    public final android.widget.RadioGroup modeGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView musicList;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    // variables
    @Bindable
    public com.melrodor.ai.ui.cut.HwVideosSubmitViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.ui.cut.HwVideosSubmitActivity.ClickProxy mClickProxy;
    /**
     * Three adapter variables sit alongside two RecyclerViews, videoList and musicList. Nothing in
     * this class pairs an adapter with a list.
     */
    @Bindable
    public com.melrodor.ai.adapter.VideoDubberAdapter mDubberAdapter;
    @Bindable
    public com.melrodor.ai.adapter.BgmMusicChooseAdapter mBgmAdapter;
    @Bindable
    public com.melrodor.ai.adapter.HwSelectVideosAdapter mSelectVideosAdapter;

    /**
     * Five ConstraintLayout parameters come first and are told apart only by position. Reordering
     * them compiles, yet puts the wrong layout into topLayout, bottomLayout, musicLayout or
     * dubbingLayout.
     */
    public ActivityHwVideosSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout musicLayout
        , androidx.constraintlayout.widget.ConstraintLayout dubbingLayout
        , android.widget.TextView submitText
        , android.widget.RelativeLayout toolbarLayout
        , android.widget.RadioButton singleRadio
        , android.widget.RadioButton multiRadio
        , android.widget.RadioGroup modeGroup
        , androidx.recyclerview.widget.RecyclerView videoList
        , androidx.recyclerview.widget.RecyclerView musicList
        , android.view.View divider
        , android.widget.TextView countText
        , android.widget.TextView hintText
        , androidx.core.widget.NestedScrollView scrollView
    ) {
        // The base constructor must run first. The view fields are final, so each is assigned
        // exactly once here and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.musicLayout = musicLayout;
        this.dubbingLayout = dubbingLayout;
        this.submitText = submitText;
        this.toolbarLayout = toolbarLayout;
        this.singleRadio = singleRadio;
        this.multiRadio = multiRadio;
        this.modeGroup = modeGroup;
        this.videoList = videoList;
        this.musicList = musicList;
        this.divider = divider;
        this.countText = countText;
        this.hintText = hintText;
        this.scrollView = scrollView;
    }
}
