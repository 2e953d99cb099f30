/*
 * Parent type for a picture choice row binding that keeps a DrawTaskDetailsBean in mDrawTask and
 * one imageView. setDrawTask is left to a subclass, and getDrawTask returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.DrawTaskDetailsBean;

public abstract class ItemChoosePicBinding extends ViewDataBinding {

    @Bindable
    public DrawTaskDetailsBean mDrawTask;
    /**
     * In the shown subclass, this is the view found by id, not the one that receives the loaded
     * image.
     */
    @NonNull
    public final ImageView imageView;

    public ItemChoosePicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView= imageView;
    }

    public abstract void setDrawTask(@Nullable DrawTaskDetailsBean DrawTask);
    public DrawTaskDetailsBean getDrawTask() { return mDrawTask; }

}
