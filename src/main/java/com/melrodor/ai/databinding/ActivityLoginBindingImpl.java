package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.norbevex.basal.bind.EditTextBindingAdapter;

import binding.BindingIds;

/**
 * Login screen: the text watchers of the three inputs.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneInput, 1);
        sViewsWithIds.put(R.id.clearImage, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.floatingView, 4);
        sViewsWithIds.put(R.id.loginLayout, 5);
        sViewsWithIds.put(R.id.logoImage, 6);
        sViewsWithIds.put(R.id.loginText, 7);
        sViewsWithIds.put(R.id.registerText, 8);
        sViewsWithIds.put(R.id.passwordInput, 9);
        sViewsWithIds.put(R.id.codeInput, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.forgetText, 12);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (com.melrodor.ai.utils.loadvideo.FloatingServiceView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.login.LoginViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.login.LoginActivity.ClickProxy) variable);
        } else if (BindingIds.phoneEditListener == variableId) {
            setPhoneWatcher((android.text.TextWatcher) variable);
        } else if (BindingIds.phoneAgainEditListener == variableId) {
            setPasswordWatcher((android.text.TextWatcher) variable);
        } else if (BindingIds.codeEditListener == variableId) {
            setCodeWatcher((android.text.TextWatcher) variable);
        } else if (BindingIds.agreementText == variableId) {
            setAgreementText((android.text.SpannableString) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.login.LoginActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    public void setPhoneWatcher(@Nullable android.text.TextWatcher phoneWatcher) {
        this.mPhoneWatcher = phoneWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.phoneEditListener);
        super.requestRebind();
    }

    public void setPasswordWatcher(@Nullable android.text.TextWatcher passwordWatcher) {
        this.mPasswordWatcher = passwordWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.phoneAgainEditListener);
        super.requestRebind();
    }

    public void setCodeWatcher(@Nullable android.text.TextWatcher codeWatcher) {
        this.mCodeWatcher = codeWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.codeEditListener);
        super.requestRebind();
    }

    public void setAgreementText(@Nullable android.text.SpannableString agreementText) {
        this.mAgreementText = agreementText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.agreementText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.login.LoginViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.login.LoginActivity.ClickProxy clickProxy = this.mClickProxy;
        android.text.TextWatcher phoneWatcher = this.mPhoneWatcher;
        android.text.TextWatcher passwordWatcher = this.mPasswordWatcher;
        android.text.TextWatcher codeWatcher = this.mCodeWatcher;
        android.text.SpannableString agreementText = this.mAgreementText;
        if (phoneWatcher != null) {
            EditTextBindingAdapter.changeEditListener(this.phoneInput, phoneWatcher);
        }
        if (passwordWatcher != null) {
            EditTextBindingAdapter.changeEditListener(this.passwordInput, passwordWatcher);
        }
        if (codeWatcher != null) {
            EditTextBindingAdapter.changeEditListener(this.codeInput, codeWatcher);
        }
    }
}
