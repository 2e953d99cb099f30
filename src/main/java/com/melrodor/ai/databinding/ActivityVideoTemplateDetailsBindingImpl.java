/*
 * Binds the video template details screen: it takes twelve views from the inflated layout, wires
 * four click listeners to a ClickProxy, and keeps a container's visibility and a title text in
 * step with two observable fields of VideoTemplateDetailsViewModel. Setters and field-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views those bits cover. Bit 0x1 marks hideRec changed,
 * 0x2 templateBean changed, 0x4 a new view model, 0x8 a new click proxy and 0x10 a full refresh.
 * Clicks come back through ClickHandler with a source id from 1 to 4.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity;
import com.melrodor.ai.ui.video.VideoTemplateDetailsViewModel;
import com.norbevex.basal.model.CreationListBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;
import callback.ClickHandler;
import shape.ShapeStyler;

/**
 * Implements ClickHandler.ClickCallback so each ClickHandler built in the constructor can route
 * its click back here with its own source id.
 */
public class ActivityVideoTemplateDetailsBindingImpl extends ActivityVideoTemplateDetailsBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to place plain views.
        sIncludes = null;
        // Views found by layout id go into slots 8 to 11 of the bindings array; slots 0 to 7 come
        // from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f3, 8);
        sViewsWithIds.put(R.id.o3, 9);
        sViewsWithIds.put(R.id.U3, 10);
        sViewsWithIds.put(R.id.w3, 11);
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Declared here rather than in the base class; its click ends in ClickProxy.back() through
     * source id 2.
     */
    @NonNull
    public final ImageView iconView;
    /**
     * Clicks on this view run ClickProxy.clearDesc() through source id 3.
     */
    @NonNull
    public final TextView feedbackView;

    // OnClickListener callbacks
    @Nullable
    public final View.OnClickListener clearDescCallback;
    /**
     * Source id 1; attached to fifthTextView and ends in toFeedback().
     */
    @Nullable
    public final View.OnClickListener feedbackCallback;
    /**
     * Source id 4; attached to sixthTextView and ends in toGenerate().
     */
    @Nullable
    public final View.OnClickListener generateCallback;
    /**
     * Source id 2; attached to iconView and ends in back().
     */
    @Nullable
    public final View.OnClickListener backCallback;

    /**
     * Twelve slots cover the tagged views at 0 to 7 and the id-only views at 8 to 11.
     */
    public ActivityVideoTemplateDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the observable slot count: slot 0 holds hideRec and slot 1 holds templateBean,
     * matching the cases in onFieldChange.
     */
    public ActivityVideoTemplateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[5]
            , (FrameLayout) bindings[2]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Tagged views have their tags cleared once they are mapped; the id-only views in slots 8
        // to 11 are left as they are.
        this.editText.setTag(null);
        this.frameLayout.setTag(null);
        // rootLayout, iconView and feedbackView exist only in this class, so they are cast here
        // from slots 0, 4 and 6.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.feedbackView = (TextView) bindings[6];
        this.feedbackView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        clearDescCallback = new ClickHandler(this, 3);
        feedbackCallback = new ClickHandler(this, 1);
        generateCallback = new ClickHandler(this, 4);
        backCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bits are replaced. 0x10 is in every mask that
                // executeBindings tests, so every view gets rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, even 0x8 from setClickProxy, which no branch of executeBindings
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this binding took no value.
        if (BindingIds.viewModel == variableId) {
            setViewModel((VideoTemplateDetailsViewModel) variable);
        }
        else if (BindingIds.clickProxy == variableId) {
            setClickProxy((VideoTemplateDetailsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VideoTemplateDetailsViewModel ViewModel) {
        // Only bit 0x4 is set here; the listeners on the new model's fields are moved over on the
        // next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable VideoTemplateDetailsActivity.ClickProxy ClickProxy) {
        // The proxy is read when a click happens, in _internalCallbackOnClick, so no view needs
        // rebinding for it.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of the updateRegistration calls in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideRec((State) object, fieldId);
            case 1 :
                return onChangeViewModelTemplateBean((State) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHideRec(State<Boolean> ViewModelHideRec, int fieldId) {
        // Only a whole-object change (BindingIds._all) dirties bit 0x1; returning true tells the
        // caller that a rebind is needed.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTemplateBean(State<CreationListBean> ViewModelTemplateBean, int fieldId) {
        // Same rule as for hideRec, with bit 0x2 feeding the title branch.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that lands during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read ViewModel
        VideoTemplateDetailsViewModel viewModel = mViewModel;
        // !ViewModel.hideRec.get(), a missing value counts as false
        boolean showRec = false;
        // read ViewModel.templateBean.get().title
        String viewModelTemplateBeanGetTitle = null;
        // 0x17 joins the bits that either branch below needs; a pass holding only 0x8 reads
        // nothing and changes no view.
        if ((dirtyFlags & 0x17L) != 0) {
                // 0x15 means hideRec changed, a new view model, or a full refresh. For example,
                // after setViewModel alone the flags are 0x4, so both 0x15 and 0x16 match and both
                // fields are read again.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read ViewModel.hideRec
                        ObservableField<Boolean> viewModelHideRec = null;
                        if ((viewModel) != (null)) {
                            // read ViewModel.hideRec
                            viewModelHideRec = viewModel.getHideRec();
                        }
                        // Called even when viewModel is null, so slot 0 always follows the current
                        // model's field, or no field at all.
                        updateRegistration(0, viewModelHideRec);

                        // read ViewModel.hideRec.get()
                        Boolean viewModelHideRecGet = null;
                        if ((viewModelHideRec) != (null)) {
                            // read ViewModel.hideRec.get()
                            viewModelHideRecGet = viewModelHideRec.get();
                        }

                    // Worked values: hideRec holding true gives showRec false; false or null gives
                    // true.
                    showRec = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelHideRecGet)));
                }
                // 0x16 means templateBean changed, a new view model, or a full refresh.
                if ((dirtyFlags & 0x16L) != 0) {

                        // read ViewModel.templateBean
                        ObservableField<CreationListBean> viewModelTemplateBean = null;
                        if ((viewModel) != (null)) {
                            // read ViewModel.templateBean
                            viewModelTemplateBean = viewModel.getTemplateBean();
                        }
                        // Keeps slot 1 on the current templateBean field, so a set() on it arrives
                        // in onFieldChange with id 1.
                        updateRegistration(1, viewModelTemplateBean);

                        // read ViewModel.templateBean.get()
                        CreationListBean viewModelTemplateBeanGet = null;
                        if ((viewModelTemplateBean) != (null)) {
                            // read ViewModel.templateBean.get()
                            viewModelTemplateBeanGet = viewModelTemplateBean.get();
                        }

                        // A null model, field or bean leaves the title null, and that null is
                        // passed to setText.
                        if ((viewModelTemplateBeanGet) != (null)) {
                            // read ViewModel.templateBean.get().title
                            viewModelTemplateBeanGetTitle = viewModelTemplateBeanGet.getTitle();
                        }
                }
        }
        // The styling and the click listeners depend on nothing observable, so they run only on a
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            ShapeStyler.applyShape(this.editText, 0, 452984831, 0, 0.0F, 0.0F, 0.0F, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
            this.iconView.setOnClickListener(backCallback);
            this.feedbackView.setOnClickListener(clearDescCallback);
            this.fifthTextView.setOnClickListener(feedbackCallback);
            this.sixthTextView.setOnClickListener(generateCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // When 0x15 is clear, showRec keeps its false default, but this line is then skipped,
            // so that default never reaches the view.
            DataBindUtils.visible(this.frameLayout, showRec);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, viewModelTemplateBeanGetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // clickProxy
        VideoTemplateDetailsActivity.ClickProxy clickProxy = mClickProxy;

        // sourceId is the number given to ClickHandler in the constructor; ids outside 1 to 4 do
        // nothing.
        switch(sourceId) {
            // In every case, a null proxy makes the click a no-op.
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.toFeedback();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.back();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.clearDesc();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.toGenerate();
                }
                break;
            }
        }
    }

}
