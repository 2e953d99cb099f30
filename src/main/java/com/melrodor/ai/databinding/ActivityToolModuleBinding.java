/*
 * Declares the twenty views and four bindable variables of the tool layout, and leaves the
 * variable setters abstract. A concrete subclass finds the views and passes them to the
 * constructor in a fixed order. It also implements each setter so that the setter stores the
 * value, records the change and schedules a rebind. The getters here only read back what those
 * setters wrote. The views are final and set once; the variables start null and change each time a
 * setter runs.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityToolModuleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView B;

    @NonNull
    public final android.widget.TextView D;

    @NonNull
    public final android.widget.TextView E;

    @NonNull
    public final android.view.View G;

    @NonNull
    public final android.widget.TextView H;

    @NonNull
    public final android.widget.TextView I;

    @NonNull
    public final android.widget.EditText f;

    @NonNull
    public final android.widget.TextView g;

    @NonNull
    public final android.widget.TextView h;

    @NonNull
    public final android.widget.TextView i;

    @NonNull
    public final android.widget.ImageView j;

    @NonNull
    public final android.widget.SeekBar o;

    @NonNull
    public final android.widget.SeekBar p;

    @NonNull
    public final android.widget.SeekBar q;

    @NonNull
    public final android.widget.SeekBar r;

    @NonNull
    public final android.widget.TextView t;

    @NonNull
    public final android.widget.TextView w;

    @NonNull
    public final android.widget.TextView x;

    @NonNull
    public final android.widget.TextView y;

    @NonNull
    public final android.widget.TextView z;

    /**
     * The subclass setter writes this field together with a dirty bit. Assigning the public field
     * directly sets no bit, so the views see the new value only on a later binding pass that some
     * other change triggers.
     */
    @Bindable
    public com.melrodor.ai.ui.tools.ToolModuleViewModel mViewModel;

    @Bindable
    public com.melrodor.ai.adapter.ToolStylesAdapter mAdapter;

    @Bindable
    public com.melrodor.ai.adapter.ToolDirectionAdapter mAdapter2;

    @Bindable
    public com.melrodor.ai.ui.tools.ToolModuleActivity.ClickProxy mClickProxy;

    /**
     * Parameter order has to match the positional arguments the subclass supplies. Thirteen of the
     * parameters are TextViews and four are SeekBars, so swapping two of the same type still
     * compiles but binds the wrong view to the field.
     */
    public ActivityToolModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView B
            , android.widget.TextView D
            , android.widget.TextView E
            , android.view.View G
            , android.widget.TextView H
            , android.widget.TextView I
            , android.widget.EditText f
            , android.widget.TextView g
            , android.widget.TextView h
            , android.widget.TextView i
            , android.widget.ImageView j
            , android.widget.SeekBar o
            , android.widget.SeekBar p
            , android.widget.SeekBar q
            , android.widget.SeekBar r
            , android.widget.TextView t
            , android.widget.TextView w
            , android.widget.TextView x
            , android.widget.TextView y
            , android.widget.TextView z
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.B = B;
        this.D = D;
        this.E = E;
        this.G = G;
        this.H = H;
        this.I = I;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.t = t;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The subclass decides how a new view model is recorded and scheduled for binding. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable com.melrodor.ai.ui.tools.ToolModuleViewModel viewModel);

    /**
     * Returns the last value stored by setViewModel, or null before the first call.
     */
    @Nullable
    public com.melrodor.ai.ui.tools.ToolModuleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the styles adapter and mark it for the next binding pass. Null is
     * accepted.
     */
    public abstract void setAdapter(@Nullable com.melrodor.ai.adapter.ToolStylesAdapter adapter);

    @Nullable
    public com.melrodor.ai.adapter.ToolStylesAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations store the direction adapter and mark it for the next binding pass. Null is
     * accepted.
     */
    public abstract void setAdapter2(@Nullable com.melrodor.ai.adapter.ToolDirectionAdapter adapter2);

    @Nullable
    public com.melrodor.ai.adapter.ToolDirectionAdapter getAdapter2() {
        return mAdapter2;
    }

    /**
     * The stored proxy is the target for the layout's click handling. Null is accepted.
     */
    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.tools.ToolModuleActivity.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.tools.ToolModuleActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
