/*
 * Finds the root and twelve id'd views in a thirteen-slot pass and gives them all to the base
 * class. It keeps one variable, the click proxy, which arrives through setClickProxy or through
 * setVariable with the BindingIds.click id. Setting the proxy raises flag 0x1, notifies property
 * observers and requests a rebind. executeBindings clears the flags and, when the proxy is
 * non-null, attaches five click listeners that forward to it.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;

/**
 * Finds the views of this layout by id; the screen that inflates it fills them.
 */
public class FragmentAliVideoCreationBindingImpl extends FragmentAliVideoCreationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panelLayout, 1);
        sViewsWithIds.put(R.id.promptEditText, 2);
        sViewsWithIds.put(R.id.coverImageView, 3);
        sViewsWithIds.put(R.id.coverFilterView, 4);
        sViewsWithIds.put(R.id.buttonContainer, 5);
        sViewsWithIds.put(R.id.listRecyclerView, 6);
        sViewsWithIds.put(R.id.firstTextView, 7);
        sViewsWithIds.put(R.id.secondTextView, 8);
        sViewsWithIds.put(R.id.thirdTextView, 9);
        sViewsWithIds.put(R.id.fourthTextView, 10);
        sViewsWithIds.put(R.id.centerTextView, 11);
        sViewsWithIds.put(R.id.fifthTextView, 12);
    }

    /**
     * The value -1 keeps the binding pending until invalidateAll narrows the flags to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentAliVideoCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentAliVideoCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.norbevex.basal.widget.CenterTextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // rootLayout is assigned by the super call, so its binding tag is cleared only after that
        // call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, one above the click-proxy bit 0x1. The mask 0x3 in
            // executeBindings reacts to either bit.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller can tell that the variable is not part of this
        // layout. A value of the wrong type fails the cast.
        if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.tools.AliVideoCreationFragment.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.tools.AliVideoCreationFragment.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's click property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BindingIds.click);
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
        // The proxy is read once into a local, so all five listeners forward to the same instance.
        // Replacing the proxy sets bit 0x1 again, and the listeners are rebuilt on the next pass.
        com.melrodor.ai.ui.tools.AliVideoCreationFragment.ClickProxy clickProxy = this.clickProxy;
        // The proxy's actions: the picture panel picks, the cover's mark removes the picture, the button
        // container generates, the third and fourth texts clear the prompt and fetch a random one.
        if ((dirtyFlags & 0x3L) != 0 && clickProxy != null) {
            this.panelLayout.setOnClickListener(v -> clickProxy.toSelectPic());
            this.coverImageView.setOnClickListener(v -> clickProxy.toDelPic());
            this.buttonContainer.setOnClickListener(v -> clickProxy.toGenerate());
            this.thirdTextView.setOnClickListener(v -> clickProxy.toClear());
            this.fourthTextView.setOnClickListener(v -> clickProxy.toRandomTxt());
        }
    }
}
