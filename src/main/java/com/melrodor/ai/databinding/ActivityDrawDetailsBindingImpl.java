/*
 * Binds the draw details layout to a DrawDetailsViewModel and a click proxy. The view model's
 * detailsResult field is observed at local slot 0. When that field changes, or the view model is
 * replaced, executeBindings reloads the cover image and sets the prompt and title text from the
 * current DrawListBean. A full invalidation (bit 0x8, set in the constructor) also attaches three
 * click listeners, whose ids route onClick to back, toGenerate or savePic. Setters and field
 * callbacks set dirty bits under the object lock, and executeBindings consumes them in a single
 * pass.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.melrodor.ai.ui.draw.DrawDetailsActivity;
import com.melrodor.ai.ui.draw.DrawDetailsViewModel;
import com.norbevex.basal.model.DrawListBean;
import com.norbevex.basal.reform.State;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivityDrawDetailsBindingImpl extends ActivityDrawDetailsBinding
        implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only maskView is found by id, at slot 7; slots 0 to 6 are used without an id lookup.
        sViewsWithIds.put(R.id.maskView, 7);
    }

    /**
     * Read and cleared only inside synchronized blocks; the -1 start value is overwritten when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView promptText;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityDrawDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    public ActivityDrawDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 1 gives slot 0, which holds the registration for
        // viewModel.detailsResult.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.coverImage.setTag(null);
        this.saveImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[2];
        this.backImage.setTag(null);
        this.promptText = (TextView) bindings[4];
        this.promptText.setTag(null);
        this.titleText.setTag(null);
        this.generateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any other pending bits; 0x8 lies inside the 0xb mask, so data
            // views are refreshed as well.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Checks the view-model id first, then the click-proxy id; any other id returns false.
        if (BindingIds.drawDetailsViewModel == variableId) {
            setViewModel((DrawDetailsViewModel) variable);
        } else if (BindingIds.clickProxy == variableId) {
            setClickProxy((DrawDetailsActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DrawDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies inside the 0xb mask, so a new view model causes detailsResult to be
            // read again and all three data views to be rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.drawDetailsViewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable DrawDetailsActivity.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized (this) {
            // Bit 0x4 is outside both masks tested in executeBindings, so no view is rewritten;
            // onClick reads the new proxy when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetailsResult((State<DrawListBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelDetailsResult(State<DrawListBean> ViewModelDetailsResult, int fieldId) {
        // Only a change reported with BindingIds.all marks the data dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsResultCover = null;
        java.lang.String viewModelDetailsResultPrompt = null;
        java.lang.String viewModelDetailsResultTitle = null;
        com.norbevex.basal.model.DrawListBean viewModelDetailsResultGet = null;
        DrawDetailsViewModel viewModel = this.viewModel;
        ObservableField<DrawListBean> viewModelDetailsResult = null;

        // 0xb covers bits 0x1, 0x2 and 0x8: detailsResult changed, view model replaced, or full
        // invalidation. Example: after setClickProxy alone the flags are 0x4, and 0x4 & 0xb is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.detailsResult
                viewModelDetailsResult = viewModel.getDetailsResult();
            }
            // Runs even when the field is null, so registering null removes the observer from the
            // previous view model's field.
            updateRegistration(0, viewModelDetailsResult);


            if (viewModelDetailsResult != null) {
                // read viewModel.detailsResult.get()
                viewModelDetailsResultGet = viewModelDetailsResult.get();
            }


            // If the view model, its field or the field's value is null, cover, prompt and title
            // stay null, and the views are bound with null.
            if (viewModelDetailsResultGet != null) {
                // read viewModel.detailsResult.get().cover
                viewModelDetailsResultCover = viewModelDetailsResultGet.getCover();
                // read viewModel.detailsResult.get().prompt
                viewModelDetailsResultPrompt = viewModelDetailsResultGet.getPrompt();
                // read viewModel.detailsResult.get().title
                viewModelDetailsResultTitle = viewModelDetailsResultGet.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same 0xb mask as the read block, so the views are written exactly when
            // their values were just computed.
            com.norbevex.basal.utils.DataBindUtils.loadImage(this.coverImage, viewModelDetailsResultCover, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptText, viewModelDetailsResultPrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDetailsResultTitle);
        }
        // Static wiring that depends on no variable, so it runs only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.saveImage.setOnClickListener(this.mCallback3);
            this.backImage.setOnClickListener(this.mCallback1);
            this.generateText.setOnClickListener(this.mCallback2);
        }
    }

    // callback impls

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // With a null clickProxy, each case does nothing.
        switch (sourceId) {
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                DrawDetailsActivity.ClickProxy clickProxy = this.clickProxy;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                DrawDetailsActivity.ClickProxy clickProxy = this.clickProxy;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // Passes the clicked view to toGenerate; back and savePic take no argument.
                    clickProxy.toGenerate(callbackArg);
                }
                break;
            }
            case 3: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                DrawDetailsActivity.ClickProxy clickProxy = this.clickProxy;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.savePic();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
