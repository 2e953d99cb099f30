/*
 * Binds a screen's title text and back button to a WebViewModel and a WebActivity.ClickProxy.
 * Setters and the observed name field only set bits in dirtyFlags and request a rebind.
 * executeBindings then consumes those bits and updates the views. Bit 0x1 marks a name change, 0x2
 * a new view model, 0x4 a new proxy and 0x8 a full invalidation. Back-button taps pass through the
 * single ClickHandler into onClick, which forwards them to the current proxy.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.melrodor.ai.ui.mine.WebActivity;
import com.melrodor.ai.ui.mine.WebViewModel;
import com.norbevex.basal.reform.State;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivityWebBindingImpl extends ActivityWebBinding implements ClickHandler.ClickCallback {

    //@formatter:off
    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Views with IDs
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.f3, 3);
        viewsWithIds.put(R.id.E7, 4);
    }
    //@formatter:on

    // View Fields

    @NonNull
    public final ImageView backButton;

    // Click Fields

    @Nullable
    public final View.OnClickListener backClickListener;


    // General

    public long dirtyFlags = -1;

    // Constructor
    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the one observed field, the name; the array entries reach the parent in the
        // order 0, 3, 1, 4 rather than in slot order.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (TextView) bindings[1]
                , (WebView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener is built once and kept in a final field, so executeBindings attaches it
        // only on a full invalidation; onClick ignores the id 1.
        this.backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    // Binding Methods

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under the lock lets a change that arrives mid-pass set
        // fresh bits and get its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        @Nullable final WebViewModel webViewModel = this.viewModel;

        // 0xB is 0x8 | 0x2 | 0x1, so the click proxy bit 0x4 never causes the title to be
        // refreshed.
        final long dirtyFlagsD = dirtyFlags & 0xBL;
        String name = null;

        if (dirtyFlagsD != 0) {

            @Nullable final ObservableField<String> nameState = webViewModel != null ? webViewModel.getName() : null;

            // Re-points observer slot 0 at the current field, dropping the field of any previous
            // view model.
            updateRegistration(0, nameState);

            if (nameState != null) {
                name = nameState.get();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
        }

        if (dirtyFlagsD != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, and 0x8 alone passes both checks: 0x8 & 0xB
            // = 0x8, so the title and the listener are both set.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot; returning false tells the base class that no
                // rebind is needed.
                return onStateChanged((State<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((WebViewModel) variable);
        } else if (BindingIds.clickProxy == variableId) {
            setClickProxy((WebActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    // Listener Methods

    @Override
    public final void onClick(int id, View v) {
        // The proxy is read at click time, so a tap does nothing until a proxy is set.
        final com.melrodor.ai.ui.mine.WebActivity.ClickProxy clickProxy = this.clickProxy;
        final boolean clickProxy_Not_Null = clickProxy != null;
        if (clickProxy_Not_Null) {
            clickProxy.back();
        }
    }

    public final boolean onStateChanged(State<String> state, int fieldId) {
        // Only the name property sets 0x1; returning true makes the base class request a rebind.
        if (fieldId == BindingIds.name) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Setters

    public void setClickProxy(@Nullable WebActivity.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized (this) {
            // executeBindings tests no 0x4 bit, so this pass changes no view; onClick reads the
            // new proxy itself.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    public void setViewModel(@Nullable WebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // For example, with flags 0x2, 0x2 & 0xB is not 0, so the name is re-read; 0x2 & 0x8 =
            // 0, so the listener is left alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
}
