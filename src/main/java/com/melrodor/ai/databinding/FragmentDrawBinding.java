package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melrodor.ai.ui.draw.DrawFragment;

/**
 * Base binding for the draw screen layout. It holds the views passed to the constructor and the
 * click proxy that the layout's click callbacks call.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;
    /** The same view as imageFirst, under the name the screen uses. */
    public final ImageView backButton;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final View viewDivider;
    /** The same view as viewDivider, under the name the screen uses. */
    public final View tipView;
    @NonNull
    public final TextView textFirst;
    /** The same view as textFirst, under the name the screen uses. */
    public final TextView titleText;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public DrawFragment.ClickProxy mClickProxy;
    /**
     * The view arguments come in a fixed order, and the subclass takes each one from its bindings
     * array by index. Swapping positions here would pair a view with the wrong cast.
     */
    public FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageFirst, ImageView imageSecond, View viewDivider, TextView textFirst,
                                  TextView textSecond, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.backButton = imageFirst;
        this.imageSecond = imageSecond;
        this.viewDivider = viewDivider;
        this.tipView = viewDivider;
        this.textFirst = textFirst;
        this.titleText = textFirst;
        this.textSecond = textSecond;
        this.viewPager = viewPager;
    }
}
