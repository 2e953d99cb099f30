/*
 * Binds the settings screen: a label string for nameText and a ClickProxy that receives every
 * click on the page. The constructor maps 18 slots, clears the binding tags, and builds one
 * ClickHandler per clickable view, each holding this binding and a numeric source id. On the first
 * pass, or after any invalidateAll, executeBindings attaches those handlers and two lambdas for
 * the controls in slots 16 and 17. Later clicks reach _internalCallbackOnClick, which switches on
 * the id and calls the matching ClickProxy method. Each handler reads mClickProxy at click time,
 * so setClickProxy can run before or after the listeners are attached.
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
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;
import callback.ClickHandler;

/**
 * Settings: the label text, the back and about entries, log off (logoutText) and the entries tagged binding_8 to binding_15.
 */
public class SettingActivityBindingImpl extends SettingActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.accountText, 5);
        sViewsWithIds.put(R.id.logoutText, 6);
        // These ids fill slots 1 to 7. Slots 8 to 17 are tagged views, and slot 0 is the root.
        sViewsWithIds.put(R.id.aboutText, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // listeners of the tagged entries binding_8..binding_15, source ids 4..11
    public final View.OnClickListener[] mEntryCallbacks = new View.OnClickListener[8];
    /**
     * Kept so that executeBindings can reach the tagged entry views in slots 8 to 15 after the
     * constructor ends.
     */
    public final Object[] mBindings;

    // the controls tagged binding_16 on, in order: toFace, toService
    public final View[] mControls = new View[2];
    public long mDirtyFlags = -1L;

    public SettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = 1 root + 7 id-mapped views + 8 tagged entries + 2 controls, so the highest slot is
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Control i comes from slot 16 + i, so toFace is wired to slot 16 and toService to slot
        // 17.
        for (int i = 0; i < 2; i++) {
            mControls[i] = (View) bindings[16 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        // The back icon, about text and logout text get ids 1, 2 and 3, which
        // _internalCallbackOnClick maps to back, toAboutUs and logOff.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mBindings = bindings;
        // Entry i is the view in slot 8 + i with source id 4 + i. For example, binding_8 gives id
        // 4, which is toUserInfo, and binding_15 gives id 11, which is unlogin.
        for (int i = 0; i < 8; i++) {
            ((View) bindings[8 + i]).setTag(null);
            mEntryCallbacks[i] = new ClickHandler(this, 4 + i);
        }
        // Sets bit 0x4, so the first pass also attaches all the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies above the label's 0x1 and the proxy's 0x2, and it is the only bit that
            // makes executeBindings attach the listeners.
            mDirtyFlags = 0x4L;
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
        // Only the clickProxy id is accepted, and the cast throws if the object is not a
        // ClickProxy. The label cannot be set by id and needs setLabel.
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.mine.SettingActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets only bit 0x1, so the pass that follows rewrites nameText but does not reattach the
     * listeners.
     */
    public void setLabel(@Nullable java.lang.String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.mine.SettingActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered on this binding that the proxy changed, before
        // the rebind is requested.
        notifyPropertyChanged(BindingIds.clickProxy);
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
        java.lang.String label = this.mLabel;
        com.melrodor.ai.ui.mine.SettingActivity.ClickProxy clickProxy = this.mClickProxy;
        // Written on every pass, and a null label empties the text.
        TextViewBindingAdapter.setText(this.nameText, label);
        // Runs only when 0x4 was pending, so later passes caused by setLabel or setClickProxy
        // leave the existing listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
            this.aboutText.setOnClickListener(mCallback2);
            this.logoutText.setOnClickListener(mCallback3);
            for (int i = 0; i < 8; i++) ((View) mBindings[8 + i]).setOnClickListener(mEntryCallbacks[i]);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The lambdas read mClickProxy when clicked, not when attached, so a proxy set after
            // the first pass still receives the calls, and a missing proxy makes the click do
            // nothing.
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toFace(); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toService(); });
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time. If no proxy has been set yet, every click is dropped.
        com.melrodor.ai.ui.mine.SettingActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        // The ids match the handlers built in the constructor: 1 to 3 for the back, about and
        // logout views, and 4 to 11 for the tagged entries in slot order. Any other id falls
        // through and does nothing.
        switch (sourceId) {
            case 1:
                proxy.back();
                break;
            case 2:
                proxy.toAboutUs();
                break;
            case 3:
                proxy.logOff();
                break;
            case 4:
                proxy.toUserInfo();
                break;
            case 5:
                proxy.clear();
                break;
            case 6:
                proxy.toUser();
                break;
            case 7:
                proxy.privacy();
                break;
            case 8:
                proxy.toActivate();
                break;
            case 9:
                proxy.toMyPayTask();
                break;
            case 10:
                proxy.toFeedback();
                break;
            case 11:
                proxy.unlogin();
                break;
        }
    }
}
