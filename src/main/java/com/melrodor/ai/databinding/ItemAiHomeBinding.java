/*
 * Base class for the AI home item binding, which has no variables. It forwards the component, root
 * and local field count to ViewDataBinding and keeps the container layout and the two text views
 * that a subclass constructor supplies.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    public ItemAiHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayoutCompat container, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
