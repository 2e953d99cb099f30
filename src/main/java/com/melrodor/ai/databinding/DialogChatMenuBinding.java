/*
 * Base for a binding with no views or variables of its own; it only forwards its three arguments
 * to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogChatMenuBinding extends ViewDataBinding{
    public DialogChatMenuBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
