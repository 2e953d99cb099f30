/*
 * Drives the visibility of five guide-screen views from the integer held in the view model's type
 * field. Three events each set a bit in dirtyFlags and lead to a rebind: a new view model, a
 * change notification on that field, or invalidateAll. executeBindings takes and clears those bits
 * under the lock, registers on the current field and reads its value. It then hands one flag per
 * view to DataBindUtils.visible. The constructor maps the layout's views into slots before the
 * first pass runs.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

public class ActivityGuideSecondBindingImpl extends ActivityGuideSecondBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 5 are absent because those views carry binding tags, which mapBindings reads
        // instead; the constructor then clears those tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.overlayView, 6);
        viewIdMap.put(R.id.guideTitleText, 7);
        viewIdMap.put(R.id.guideSubtitleText, 8);
        viewIdMap.put(R.id.guideDescText, 9);
        viewIdMap.put(R.id.tipTitleText, 10);
        viewIdMap.put(R.id.tipContentText, 11);
        viewIdMap.put(R.id.stepText, 12);
        viewIdMap.put(R.id.typingTitleText, 13);
        viewIdMap.put(R.id.typingContentText, 14);
        viewIdMap.put(R.id.typingDescText, 15);
        viewIdMap.put(R.id.typingHintText, 16);
        viewIdMap.put(R.id.backgroundPagView, 17);
        viewIdMap.put(R.id.nextText, 18);
        viewIdMap.put(R.id.progressBar, 19);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat emptyStateLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat doneStateLayout;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ActivityGuideSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 given to mapBindings is the slot count, one for each index from 0 to 19 used by
        // viewIdMap and by the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }
    public ActivityGuideSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed object, which executeBindings registers
        // as local field 0.
        super(bindingComponent, root, 1
            , (org.libpag.PAGView) bindings[17]
            , (org.libpag.PAGView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ProgressBar) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.melrodor.ai.utils.TypingTextView) bindings[16]
            , (com.melrodor.ai.utils.TypingTextView) bindings[13]
            , (com.melrodor.ai.utils.TypingTextView) bindings[15]
            , (com.melrodor.ai.utils.TypingTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.pagView.setTag(null);
        this.processingLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyStateLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.emptyStateLayout.setTag(null);
        this.doneStateLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.doneStateLayout.setTag(null);
        this.processingText.setTag(null);
        setRootTag(root);
        // This runs last, so the first pass applies every visibility from the current view model,
        // or from type 0 when none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any 0x1 or 0x2 bits already set, since the 0x4 bit
                // alone passes the 0x7 mask in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.guide.GuideSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.guide.GuideSecondViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BindingIds.all notification marks bit 0x1; returning true lets the base class
     * schedule a rebind, while any other field id is ignored.
     */
    public final boolean onStateChanged(State<java.lang.Integer> StateInt, int fieldId) {
        if (fieldId == BindingIds.all) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melrodor.ai.ui.guide.GuideSecondViewModel viewModel = mViewModel;
        int type = 0;
        java.lang.Integer typeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> type1 = null;
        boolean typeIsNot2 = false;
        boolean typeIs2 = false;
        boolean typeIs0 = false;
        boolean typeIs1 = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    type1 = viewModel.getType();
                }
            // Registering on every pass moves the listener onto the field of the current view
            // model. With no view model, registering null leaves local field 0 unobserved.
            updateRegistration(0, type1);

            if (type1 != null) {
                typeGet = type1.get();
            }
            // safeUnbox turns a null value into 0, so a missing view model or an unset field
            // yields type 0.
            type = androidx.databinding.ViewDataBinding.safeUnbox(typeGet);

            // type 0 shows the empty layout, 1 the processing views, 2 the done layout
            typeIsNot2 = (type) != (2);
            typeIs2 = (type) == (2);
            typeIs0 = (type) == (0);
            typeIs1 = (type) == (1);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: type 1 passes true for pagView, processingLayout and processingText and
            // false for the two state layouts. Type 2 passes true only for doneStateLayout. An
            // out-of-range 5 leaves only pagView true.
            DataBindUtils.visible(this.pagView, typeIsNot2);
            DataBindUtils.visible(this.processingLayout, typeIs1);
            DataBindUtils.visible(this.emptyStateLayout, typeIs0);
            DataBindUtils.visible(this.doneStateLayout, typeIs2);
            DataBindUtils.visible(this.processingText, typeIs1);
        }
    }
}
