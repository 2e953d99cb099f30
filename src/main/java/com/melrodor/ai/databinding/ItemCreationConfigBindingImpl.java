/*
 * Binds one ConfigBean to a configuration row. setConfig, or setVariable with the data id, stores
 * the config, marks bit 0x1 and requests a rebind. executeBindings reads the title, placeholder
 * and type, then sets the label text and input hint, and passes the type check that decides the
 * tag list's visibility to DataBindUtils.visible.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

public class ItemCreationConfigBindingImpl extends ItemCreationConfigBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreationConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used. The root is at 0, the label at 1, the tag list at 2 and the input
        // at 3. This order differs from the constructor's parameter order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCreationConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick array indexes 3, 2 and 1 to match the abstract constructor's input, list,
        // label order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.inputEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagList.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Runs a first pass with bit 0x2, so the row starts with an empty label and hint before
        // any config is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.data == variableId) {
            setConfig((com.norbevex.basal.model.ConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.norbevex.basal.model.ConfigBean Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are notified before the rebind is queued, so listeners
        // see the new config before the views change.
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.ConfigBean config = mConfig;
        java.lang.String titleConfigtitle2 = null;
        java.lang.String placeholderConfigplaceholder1 = null;
        boolean boolean0ConfigcTypeInt0 = false;
        int configcTypeInt0 = 0;
        java.lang.String titleConfigtitle0 = null;

        // Locals start at null, 0 and false, so with a null config the label and hint are cleared
        // and the type check is false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (config != null) {
                    titleConfigtitle2 = config.getTitle();
                    placeholderConfigplaceholder1 = config.getPlaceholder();
                    // A type of 1 yields true below. Any other value, such as 0 or 2, yields
                    // false.
                    configcTypeInt0 = config.getCType();
                }

                titleConfigtitle0 = titleConfigtitle2;
                // the tag list is only shown for config type 1
                boolean0ConfigcTypeInt0 = (configcTypeInt0) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setHint(null) removes any previous hint, which matters when a recycled row receives
            // a config without a placeholder.
            this.inputEdit.setHint(placeholderConfigplaceholder1);
            com.norbevex.basal.utils.DataBindUtils.visible(this.tagList, boolean0ConfigcTypeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, titleConfigtitle0);
        }
    }
    // bit 0x1: bound item changed; bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
