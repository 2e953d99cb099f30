/*
 * Holds final references to a dialog's three EditText fields, one close ImageView and five
 * TextViews, all given once through the constructor. No bindable variables are declared, so the
 * references never change after construction.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAiTxtCreationBinding extends ViewDataBinding {
    // 输入框
    @NonNull
    public final EditText promptInput;
    /**
     * Each input is stored as given; this class neither reads nor writes their text.
     */
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText contentInput;

    // 按钮
    @NonNull
    public final ImageView closeButton;

    // 文本视图
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView countText;

    // 构造函数
    public DialogAiTxtCreationBinding(Object bindingComponent,
            View view,
            int localFieldCount,
            EditText promptInput,
            EditText titleInput,
            EditText contentInput,
            ImageView closeButton,
            TextView titleText,
            TextView confirmText,
            TextView cancelText,
            TextView hintText,
            TextView countText) {
        // Java requires the base constructor first; it gets the binding component, root view and
        // localFieldCount, and only then are the nine final fields assigned.
        super(bindingComponent, view, localFieldCount);

        // 初始化所有字段
        this.promptInput = promptInput;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.hintText = hintText;
        this.countText = countText;
    }
}
