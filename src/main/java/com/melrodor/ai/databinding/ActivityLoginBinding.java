/*
 * Holds final references to the login layout's views and to six bindable variables: a view model,
 * a ClickProxy, three TextWatchers and a SpannableString. Twelve views arrive as constructor
 * arguments in a fixed order. fastLoginLayout is instead looked up under the root view during
 * construction. No variable is assigned here.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.ImageView clearImage;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    public final com.melrodor.ai.utils.loadvideo.FloatingServiceView floatingView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat loginLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView logoImage;
    @NonNull
    public final android.widget.TextView loginText;
    @NonNull
    public final android.widget.TextView registerText;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView forgetText;
    // variables
    @Bindable
    public com.melrodor.ai.ui.login.LoginViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.ui.login.LoginActivity.ClickProxy mClickProxy;
    /**
     * The three TextWatcher variables share one type, so only the variable chosen decides where a
     * watcher goes. This class attaches none of them to phoneInput, passwordInput or codeInput.
     */
    @Bindable
    public android.text.TextWatcher mPhoneWatcher;
    @Bindable
    public android.text.TextWatcher mPasswordWatcher;
    @Bindable
    public android.text.TextWatcher mCodeWatcher;
    @Bindable
    public android.text.SpannableString mAgreementText;

    // Views the screen reads that the bindings do not set: found by their ids in the layout.
    @androidx.annotation.NonNull
    public final android.view.View fastLoginLayout;

    /**
     * The EditText parameters phoneInput, passwordInput and codeInput bind by position. A swapped
     * pair compiles but wires the wrong input to a field.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText phoneInput
        , android.widget.ImageView clearImage
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , com.melrodor.ai.utils.loadvideo.FloatingServiceView floatingView
        , androidx.appcompat.widget.LinearLayoutCompat loginLayout
        , com.google.android.material.imageview.ShapeableImageView logoImage
        , android.widget.TextView loginText
        , android.widget.TextView registerText
        , android.widget.EditText passwordInput
        , android.widget.EditText codeInput
        , android.view.View divider
        , android.widget.TextView forgetText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The lookup searches the hierarchy under _root for R.id.fastLoginLayout, and findViewById
        // gives null when no such view exists, which is then stored. It runs once, so a view added
        // later is not picked up.
        this.fastLoginLayout = _root.findViewById(com.melrodor.ai.R.id.fastLoginLayout);
        this.phoneInput = phoneInput;
        this.clearImage = clearImage;
        this.avatarImage = avatarImage;
        this.floatingView = floatingView;
        this.loginLayout = loginLayout;
        this.logoImage = logoImage;
        this.loginText = loginText;
        this.registerText = registerText;
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
        this.divider = divider;
        this.forgetText = forgetText;
    }
}
