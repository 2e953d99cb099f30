/*
 * Parent type for a local music row binding. It keeps three bindable values, a LocalMusicBean plus
 * selected and playing flags, and six final views passed in by the subclass constructor. Each
 * value has an abstract setter for the subclass and a getter that returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.LocalMusicBean;

public abstract class ItemChanLocalMusicBinding extends ViewDataBinding {

    @Bindable
    public LocalMusicBean mLocalMusic;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false. Unboxing a null value
     * throws NullPointerException.
     */
    @Bindable
    public Boolean mSelectedFlag;
    /**
     * A three-state Boolean like mSelectedFlag, also null until set.
     */
    @Bindable
    public Boolean mPlayingFlag;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    /**
     * Three ImageView and two TextView parameters share types. A subclass passing them out of
     * order still compiles but binds the wrong views.
     */
    public ItemChanLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , TextView textOne
        , TextView textTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout= rootLayout;
        this.imageOne= imageOne;
        this.imageTwo= imageTwo;
        this.imageThree= imageThree;
        this.textOne= textOne;
        this.textTwo= textTwo;
    }

    /**
     * Each flag has its own setter, so selection and playing state can change without supplying a
     * new LocalMusicBean.
     */
    public abstract void setSelectedFlag(@Nullable Boolean SelectedFlag);
    public Boolean getSelectedFlag() { return mSelectedFlag; }
    public abstract void setPlayingFlag(@Nullable Boolean PlayingFlag);
    public Boolean getPlayingFlag() { return mPlayingFlag; }
    public abstract void setLocalMusic(@Nullable LocalMusicBean LocalMusic);
    public LocalMusicBean getLocalMusic() { return mLocalMusic; }

}
