/*
 * Binds the login layout to a LoginViewModel, a click proxy, three text watchers and an agreement
 * text, and writes typed text back through InverseText. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and touches only the views whose bits are set; 0x80 stands for a full refresh. The view
 * model's SMS state is registered as observable field 0, so its changes come back through
 * onFieldChange as bit 0x1. Clicks go through ClickHandler ids 1 and 2 into
 * _internalCallbackOnClick, which looks up the click proxy at click time.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.norbevex.basal.bind.EditTextBindingAdapter;

import binding.BindingIds;
import callback.ClickHandler;

/**
 * Login screen: the inputs write the view model's phone and code (two-way text), the callers' text watchers, the SMS button's text and state, the agreement text, and the login and SMS clicks.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, which is why numbering starts at 1 and the constructor asks for 13 slots.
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
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * One bit per input: 0x1 SMS state, 0x2 view model, 0x4 click proxy, 0x8 phone watcher, 0x10
     * password watcher, 0x20 code watcher, 0x40 agreement text, 0x80 full refresh. The
     * invalidateAll call in the constructor replaces the starting -1 with 0x80.
     */
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, the SMS state
        // registered as id 0 in executeBindings. The casts must follow the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 1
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
        // Links the root view back to this binding after slot 0's tag has been cleared.
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 is
        // the login text, 2 the SMS button.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // codeInput holds the phone number, passwordInput the SMS code, phoneInput the repeated phone (html channel).
        this.codeInput.addTextChangedListener(new InverseText(0));
        this.passwordInput.addTextChangedListener(new InverseText(1));
        this.phoneInput.addTextChangedListener(new InverseText(2));
        // Schedules the first full bind, so every branch of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because 0x80 appears in every branch mask
            // of executeBindings, so any other pending bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings, and again after any setter
            // call or SMS-state change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by generated variable id; note that the phoneAgainEditListener id sets the
        // password watcher. Returning false tells the caller that the id is not a variable of this
        // layout.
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

    /**
     * All six setters use the same order: store the field, set its bit under the lock, notify
     * listeners of the variable, then request a rebind that reads the stored field.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.login.LoginActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // No branch in executeBindings tests 0x4. A new proxy still takes effect because
            // _internalCallbackOnClick reads mClickProxy on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    public void setPhoneWatcher(@Nullable android.text.TextWatcher phoneWatcher) {
        this.mPhoneWatcher = phoneWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.phoneEditListener);
        super.requestRebind();
    }

    public void setPasswordWatcher(@Nullable android.text.TextWatcher passwordWatcher) {
        this.mPasswordWatcher = passwordWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.phoneAgainEditListener);
        super.requestRebind();
    }

    public void setCodeWatcher(@Nullable android.text.TextWatcher codeWatcher) {
        this.mCodeWatcher = codeWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.codeEditListener);
        super.requestRebind();
    }

    public void setAgreementText(@Nullable android.text.SpannableString agreementText) {
        this.mAgreementText = agreementText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.agreementText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the SMS state, is observed. For it the bit is 1 << 0 = 0x1, which
        // reruns the SMS-button branch; any other id returns false and schedules nothing.
        if (localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.login.LoginViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.login.LoginActivity.ClickProxy clickProxy = this.mClickProxy;
        android.text.TextWatcher phoneWatcher = this.mPhoneWatcher;
        android.text.TextWatcher passwordWatcher = this.mPasswordWatcher;
        android.text.TextWatcher codeWatcher = this.mCodeWatcher;
        android.text.SpannableString agreementText = this.mAgreementText;
        // The state is re-registered on every pass. With no view model it is null, and
        // updateRegistration(0, null) drops the earlier registration, so a replaced view model's
        // state stops triggering rebinds.
        com.norbevex.basal.reform.State<com.melrodor.ai.ui.login.LoginViewModel.SmsState> smsState = viewModel != null ? viewModel.getSmsState() : null;
        updateRegistration(0, smsState);
        com.melrodor.ai.ui.login.LoginViewModel.SmsState sms = smsState != null ? smsState.get() : null;
        // Example: the SMS state changes, onFieldChange sets 0x1, and this branch reloads the
        // button text and enabled flag. When sms is null nothing is reset, so the button keeps its
        // last values.
        if ((dirtyFlags & (0x1L | 0x2L | 0x80L)) != 0 && sms != null) {
            TextViewBindingAdapter.setText(this.forgetText, sms.getText());
            this.forgetText.setEnabled(sms.getEnable());
        }
        // Each watcher goes onto the input that holds its value. A null watcher is skipped, so
        // setting one to null leaves whatever was attached before.
        if ((dirtyFlags & (0x8L | 0x80L)) != 0 && phoneWatcher != null) {
            EditTextBindingAdapter.changeEditListener(this.codeInput, phoneWatcher);
        }
        if ((dirtyFlags & (0x20L | 0x80L)) != 0 && codeWatcher != null) {
            EditTextBindingAdapter.changeEditListener(this.passwordInput, codeWatcher);
        }
        if ((dirtyFlags & (0x10L | 0x80L)) != 0 && passwordWatcher != null) {
            EditTextBindingAdapter.changeEditListener(this.phoneInput, passwordWatcher);
        }
        // Unlike the watcher branches, a null agreement text is also passed to the adapter.
        if ((dirtyFlags & (0x40L | 0x80L)) != 0) {
            TextViewBindingAdapter.setText(this.registerText, agreementText);
        }
        // Listeners are attached only on a full refresh; the ClickHandler objects themselves never
        // change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.loginText.setOnClickListener(mCallback1);
            this.forgetText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no proxy set the click is dropped, and a source id other than 1 or 2 matches no
        // case.
        com.melrodor.ai.ui.login.LoginActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.phoneSmsLogin();
                break;
            case 2:
                proxy.getSms();
                break;
        }
    }

    /** Writes an input's text into the view model, as a two-way text binding does. */
    private final class InverseText implements android.text.TextWatcher {
        /**
         * Selects which view model value is written: 0 the phone, 1 the code, any other value the
         * phone-again field.
         */
        private final int target;

        InverseText(int target) {
            this.target = target;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Reads mViewModel on every edit, so the watchers added in the constructor follow a
            // later setViewModel. Edits made while no view model is set are dropped, not queued.
            com.melrodor.ai.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            // The whole current text is written each time; typing "3" after "1" writes "13".
            String value = s.toString();
            if (target == 0) {
                viewModel.getPhoneEditText().setValue(value);
            } else if (target == 1) {
                viewModel.getCodeEditText().setValue(value);
            } else {
                viewModel.getPhoneEditTextAgain().setValue(value);
            }
        }
    }
}
