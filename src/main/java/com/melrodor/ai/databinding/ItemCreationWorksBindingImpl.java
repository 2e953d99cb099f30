/*
 * Binds one CreationWorksBean to a works cell with a title, a time line and an answer line.
 * setWorks, or setVariable with the data id, stores the item and schedules a pass. The pass
 * null-checks the item once per value and writes the three strings. The cover image is only mapped
 * here and is not filled by the binding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodor.ai.R;

import binding.BindingIds;

public class ItemCreationWorksBindingImpl extends ItemCreationWorksBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cover image carries no binding expression, so it is located by its view id and
        // placed in slot 4 instead of through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 4);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCreationWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root at 0, the three text views at 1 to 3, and the id-mapped
        // cover image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCreationWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The field suffixes do not follow array indexes: mboundView1 holds slot 2 (the time line)
        // and mboundView2 holds slot 3 (the answer).
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        // coverImage gets no setTag(null) because it was found by id and never had a binding tag.
        this.titleText.setTag(null);
        setRootTag(root);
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
            setWorks((com.norbevex.basal.model.CreationWorksBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorks(@Nullable com.norbevex.basal.model.CreationWorksBean Works) {
        this.mWorks = Works;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        // requestRebind is called on the superclass directly, so the rebind does not go through
        // any override of that method.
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
        com.norbevex.basal.model.CreationWorksBean works = mWorks;
        java.lang.String timeTextWorkjavaLangStringNull = null;
        java.lang.String answerTextWorksanswer = null;
        java.lang.String titleTextWorkstitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each value is guarded separately, so a null item yields null for all three and
                // clears the texts.
                answerTextWorksanswer = ((works) == (null)) ? (null) : (works.getAnswer());
                titleTextWorkstitle = ((works) == (null)) ? (null) : (works.getTitle());
                timeTextWorkjavaLangStringNull = ((works) == (null)) ? (null) : (works.worksAndTimes());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The slot 2 view receives the combined works-and-times string, and the slot 3 view
            // receives the answer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeTextWorkjavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, answerTextWorksanswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextWorkstitle);
        }
    }
    // bit 0x1: bound item changed; bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
