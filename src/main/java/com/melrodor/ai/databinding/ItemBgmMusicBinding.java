/*
 * Parent type for a background-music row binding that holds a MusicBgmBean in mMusic along with
 * three image views. setMusic is left to a subclass, and getMusic returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.MusicBgmBean;

public abstract class ItemBgmMusicBinding extends ViewDataBinding {

    @Bindable
    public MusicBgmBean mMusic;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;

    /**
     * The three ImageView parameters share one type, so passing them in the wrong order compiles
     * but swaps the fields.
     */
    public ItemBgmMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconOne
        , ImageView iconTwo
        , ImageView iconThree
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne= iconOne;
        this.iconTwo= iconTwo;
        this.iconThree= iconThree;
    }

    public abstract void setMusic(@Nullable MusicBgmBean Music);
    public MusicBgmBean getMusic() { return mMusic; }

}
