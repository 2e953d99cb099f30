/*
 * Binds the tool form layout. It finds twenty-seven views, attaches the style and direction
 * adapters to two lists, and wires four text views to listeners that forward to the screen's click
 * proxy. Each variable setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views the
 * bits cover. A click runs from a ClickHandler through _internalCallbackOnClick, which reads the
 * proxy at click time, so the proxy can be set before or after the listeners are attached.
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
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;
import callback.ClickHandler;

/**
 * Tool form: the style and direction lists, and the controls for back, picture, clear and generate.
 */
public class ActivityToolModuleBindingImpl extends ActivityToolModuleBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 1 to 20 are the views passed to
     * the base constructor, in the same order as the casts below. Slot 0 is the root, and slots 21
     * to 26 are the six bound views that have no id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.B, 1);
        sViewsWithIds.put(R.id.D, 2);
        sViewsWithIds.put(R.id.E, 3);
        sViewsWithIds.put(R.id.G, 4);
        sViewsWithIds.put(R.id.H, 5);
        sViewsWithIds.put(R.id.I, 6);
        sViewsWithIds.put(R.id.f, 7);
        sViewsWithIds.put(R.id.g, 8);
        sViewsWithIds.put(R.id.h, 9);
        sViewsWithIds.put(R.id.i, 10);
        sViewsWithIds.put(R.id.j, 11);
        sViewsWithIds.put(R.id.o, 12);
        sViewsWithIds.put(R.id.p, 13);
        sViewsWithIds.put(R.id.q, 14);
        sViewsWithIds.put(R.id.r, 15);
        sViewsWithIds.put(R.id.t, 16);
        sViewsWithIds.put(R.id.w, 17);
        sViewsWithIds.put(R.id.x, 18);
        sViewsWithIds.put(R.id.y, 19);
        sViewsWithIds.put(R.id.z, 20);
    }

    /**
     * These views are reachable only through this class. The two RecyclerViews receive the
     * adapters, and the four TextViews receive the click listeners.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView21;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.TextView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    /**
     * Built once in the constructor and reused on every full rebind, so attaching them again
     * creates no new listeners.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * Uses one bit per variable: 0x1 view model, 0x2 styles adapter, 0x4 direction adapter, 0x8
     * click proxy. Bit 0x10 requests a full rebind. The field starts at -1, with every bit set,
     * until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityToolModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 27 slots: the root at 0, the twenty id'd views at 1 to 20, and the six
        // bound views at 21 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityToolModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each index must agree with sViewsWithIds; a mismatch throws
        // ClassCastException or binds the wrong view. The local field count is 0, so no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.SeekBar) bindings[12]
                , (android.widget.SeekBar) bindings[13]
                , (android.widget.SeekBar) bindings[14]
                , (android.widget.SeekBar) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag once the view has been found, so the tag is free again for code that uses
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView21 = (androidx.recyclerview.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        // Records this binding on the root view so the binding library can look it up from that
        // view later.
        setRootTag(root);
        // Ids 1 to 4 are the source ids that _internalCallbackOnClick switches on. Changing an id
        // here needs the same change in that switch, or the click calls the wrong proxy method.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        // Runs last, after every field is assigned, so the first binding pass finds all views and
        // listeners in place. It sets 0x10, which makes that pass attach the listeners and any
        // adapters already stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because 0x10 alone sends executeBindings through every branch
        // and the per-variable bits add nothing.
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Routes a value by its generated variable id. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id returns false, which tells the caller this
        // layout has no such variable.
        if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.tools.ToolModuleViewModel) variable);
        } else if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.ToolStylesAdapter) variable);
        } else if (BindingIds.adapter2 == variableId) {
            setAdapter2((com.melrodor.ai.adapter.ToolDirectionAdapter) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.tools.ToolModuleActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The field is written before the flag is set, so the binding pass that the flag triggers
     * reads the new value. notifyPropertyChanged then informs anything observing this binding that
     * the variable changed.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.tools.ToolModuleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    /**
     * Example: calling setAdapter(a) on a screen that is already bound leaves mDirtyFlags at 0x2.
     * The next pass sets a on the styles list and does not touch the click listeners. Passing null
     * still sets the bit, but the list keeps its old adapter because executeBindings skips a null
     * adapter.
     */
    public void setAdapter(@Nullable com.melrodor.ai.adapter.ToolStylesAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    public void setAdapter2(@Nullable com.melrodor.ai.adapter.ToolDirectionAdapter adapter2) {
        this.mAdapter2 = adapter2;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.adapter2);
        super.requestRebind();
    }

    /**
     * Bit 0x8 triggers no view update. None is needed, because each click reads mClickProxy at the
     * moment it happens.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.tools.ToolModuleActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    /**
     * Always returns false. With zero local fields, there are no observables whose changes could
     * mark views dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit for the next pass, and that change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.tools.ToolModuleViewModel viewModel = this.mViewModel;
        com.melrodor.ai.adapter.ToolStylesAdapter adapter = this.mAdapter;
        com.melrodor.ai.adapter.ToolDirectionAdapter adapter2 = this.mAdapter2;
        com.melrodor.ai.ui.tools.ToolModuleActivity.ClickProxy clickProxy = this.mClickProxy;
        // Runs on a full rebind or after a styles adapter change. A null adapter is skipped, so
        // the list keeps whatever adapter it already has.
        if ((dirtyFlags & (0x2L | 0x10L)) != 0 && adapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView21, adapter, false, false);
        }
        // Same rule for the direction list, keyed on bit 0x4 or a full rebind.
        if ((dirtyFlags & (0x4L | 0x10L)) != 0 && adapter2 != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView22, adapter2, false, false);
        }
        // Listeners are attached only on a full rebind (0x10). Their targets do not depend on any
        // variable, so later variable changes do not need to touch them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView23.setOnClickListener(mCallback1);
            this.mboundView24.setOnClickListener(mCallback2);
            this.mboundView25.setOnClickListener(mCallback3);
            this.mboundView26.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The proxy is read into a local once, so a concurrent setClickProxy cannot make it null
        // between the check and the call. While the proxy is null, clicks are dropped.
        com.melrodor.ai.ui.tools.ToolModuleActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        // Example: tapping mboundView25 fires mCallback3, which was built with id 3, and that
        // calls toClear. Any id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1:
                proxy.back();
                break;
            case 2:
                proxy.toSelectPic();
                break;
            case 3:
                proxy.toClear();
                break;
            case 4:
                proxy.toGenerate();
                break;
        }
    }
}
