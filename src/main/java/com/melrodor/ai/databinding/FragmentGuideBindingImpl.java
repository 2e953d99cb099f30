/*
 * Drives a step-based guide screen from one integer, the view model's type field. Each bind pass
 * reads that value and shows the panel for type 0, 1 or 2, plus extra views for types 1, 3 and 4.
 * It also sets the confirm label and attaches twelve click listeners, which forward to the
 * fragment's click proxy with a fixed argument. Setting the view model or click proxy, or a change
 * in the observed type field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later consumes those bits in one pass. handleClick reads mClickProxy only when a click happens,
 * so the proxy can be set before or after the first bind.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.melrodor.ai.ui.guide.GuideFViewModel;
import com.melrodor.ai.utils.TypingTextView;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;
import callback.ClickHandler;

import org.libpag.PAGView;

/**
 * 引导页
 */
public class FragmentGuideBindingImpl extends FragmentGuideBinding implements ClickHandler.ClickCallback {

    /**
     * Null here, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps view ids to binding slots 22 through 36, for views found by id rather than by
        // binding tag. Slots 0 to 21 are located by their tags. Each slot number is the index the
        // array constructor reads.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.f3, 22);
        viewsWithIds.put(R.id.z6, 23);
        viewsWithIds.put(R.id.n5, 24);
        viewsWithIds.put(R.id.w5, 25);
        viewsWithIds.put(R.id.u5, 26);
        viewsWithIds.put(R.id.B6, 27);
        viewsWithIds.put(R.id.i, 28);
        viewsWithIds.put(R.id.i6, 29);
        viewsWithIds.put(R.id.Y1, 30);
        viewsWithIds.put(R.id.N1, 31);
        viewsWithIds.put(R.id.u, 32);
        viewsWithIds.put(R.id.l7, 33);
        viewsWithIds.put(R.id.k0, 34);
        viewsWithIds.put(R.id.K3, 35);
        viewsWithIds.put(R.id.a7, 36);
    }

    /**
     * Dirty bits: 0x1 means the observed type field changed, 0x2 a new view model, 0x4 a new click
     * proxy and 0x8 full invalidation. The field starts with all bits set until the constructor's
     * invalidateAll replaces it with 0x8. Every method shown writes it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout secondaryLayout;
    /**
     * Each listener is built once in the constructor with a source id, and handleClick maps that
     * id to one proxy call; for example, id 6 calls checkSp(2).
     */
    @Nullable
    public final android.view.View.OnClickListener spTwoClickListener;
    @Nullable
    public final android.view.View.OnClickListener ageTwoClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    public final android.view.View.OnClickListener queOneClickListener;
    @Nullable
    public final android.view.View.OnClickListener ageThreeClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmAltClickListener;
    @Nullable
    public final android.view.View.OnClickListener ageFourClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener queTwoClickListener;
    @Nullable
    public final android.view.View.OnClickListener spOneClickListener;
    @Nullable
    public final android.view.View.OnClickListener ageOneClickListener;
    @Nullable
    public final android.view.View.OnClickListener queThreeClickListener;

    /**
     * mapBindings fills a 37-slot array (indices 0 to 36) from binding tags and viewsWithIds, and
     * the array constructor then reads views out of it by index.
     */
    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includedLayouts, viewsWithIds));
    }

    public FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, the only observable this binding registers:
        // the view model's type field. Each index must match the slot numbering from mapBindings;
        // a wrong index gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[28], (CardView) bindings[32]
                , (LinearLayoutCompat) bindings[34], (PAGView) bindings[1]
                , (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[31]
                , (LinearLayoutCompat) bindings[30], (RadioGroup) bindings[6], (View) bindings[22]
                , (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[10]
                , (TextView) bindings[9], (TypingTextView) bindings[7], (TextView) bindings[21]
                , (TextView) bindings[20], (TextView) bindings[35], (TypingTextView) bindings[24]
                , (TypingTextView) bindings[26], (TypingTextView) bindings[25], (TextView) bindings[16]
                , (TextView) bindings[18], (TextView) bindings[17], (TypingTextView) bindings[5]
                , (TextView) bindings[13], (TextView) bindings[14], (TypingTextView) bindings[29]
                , (TypingTextView) bindings[15], (TypingTextView) bindings[23]
                , (TypingTextView) bindings[27], (TextView) bindings[3]
                , (TextView) bindings[36], (VideoView) bindings[33]);
        // Clearing each tag removes the binding tag that mapBindings used to find the view.
        this.pagView.setTag(null);
        this.ageLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[12];
        this.linearLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[19];
        this.titleText.setTag(null);
        this.secondaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        this.ageRadioGroup.setTag(null);
        this.ageFourText.setTag(null);
        this.ageOneText.setTag(null);
        this.ageThreeText.setTag(null);
        this.ageTwoText.setTag(null);
        this.ageSubtitleText.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.queOneText.setTag(null);
        this.queThreeText.setTag(null);
        this.queTwoText.setTag(null);
        this.ageTitleText.setTag(null);
        this.spOneText.setTag(null);
        this.spTwoText.setTag(null);
        this.stepThreeText.setTag(null);
        this.stepHeaderText.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it from the
        // view later.
        setRootTag(root);
        // listeners
        this.spTwoClickListener = new ClickHandler(this, 6);
        // Source ids 1 to 4 end in checkAge(1..4), 5 and 6 in checkSp(1..2), 7 to 9 in
        // checkQue(1..3), 10 and 11 in confirm() and 12 in cancel(). These ids must stay in step
        // with the cases in handleClick.
        this.ageTwoClickListener = new ClickHandler(this, 2);
        this.confirmClickListener = new ClickHandler(this, 10);
        this.queOneClickListener = new ClickHandler(this, 7);
        this.ageThreeClickListener = new ClickHandler(this, 3);
        this.confirmAltClickListener = new ClickHandler(this, 11);
        this.ageFourClickListener = new ClickHandler(this, 4);
        this.cancelClickListener = new ClickHandler(this, 12);
        this.queTwoClickListener = new ClickHandler(this, 8);
        this.spOneClickListener = new ClickHandler(this, 5);
        this.ageOneClickListener = new ClickHandler(this, 1);
        this.queThreeClickListener = new ClickHandler(this, 9);
        // Marks everything dirty, so the first executeBindings sets all visibilities and attaches
        // all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.guide.GuideFViewModel) variable);
        }
        else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.guide.GuideFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, which lies in the 0xb mask. The next pass therefore
     * re-reads getType() and moves the slot 0 registration to the new model's field; a null model
     * falls back to type 0.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.guide.GuideFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside every mask executeBindings tests, so this rebind changes no view. The new
     * proxy takes effect only because handleClick reads mClickProxy at click time.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.guide.GuideFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTypeChanged((com.norbevex.basal.reform.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingIds._all) sets bit 0x1 and returns true, which the base
     * class treats as a reason to rebind. Other field ids return false and cause no rebind.
     */
    public final boolean onTypeChanged(com.norbevex.basal.reform.State<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GuideFViewModel viewModel = mViewModel;
        // 0xb combines bits 0x1, 0x2 and 0x8 (type field changed, model replaced, full
        // invalidation); the type is re-read only when one of these is set.
        long typeDirty = dirtyFlags & 0xbL;
        Integer missingType = null;
        int type;
        boolean isTypeOne;
        int notTypeOne;
        boolean isTypeThree;
        boolean isTypeTwo;
        String confirmLabel;
        boolean isTypeFour;
        boolean isTypeZero;
        boolean notTypeZero;
        if (typeDirty != 0L) {
            // read viewModel.type
            ObservableField typeField;
            if (viewModel != null) {
                typeField = viewModel.getType();
            } else {
                typeField = null;
            }
            // Points slot 0 at the current field so its future changes reach onFieldChange.
            // Passing null, when there is no model, drops the old registration.
            updateRegistration(0, typeField);
            // safeUnbox turns a null Integer into 0. With no model or no value, the screen
            // therefore gets the type 0 layout: secondaryLayout is passed true and stepHeaderText
            // false.
            type = ViewDataBinding.safeUnbox(typeField != null ? (Integer) typeField.get() : missingType);
            if (type == 1) {
                isTypeOne = true;
            } else {
                isTypeOne = false;
            }
            if (type != 1) {
                notTypeOne = 1;
            } else {
                notTypeOne = 0;
            }
            // Example: type 3 leaves isTypeThree and notTypeZero true and every other flag false.
            // Only stepThreeText and stepHeaderText among the flagged views are passed true, and
            // confirmText gets the first literal below.
            isTypeFour = type == 4;
            isTypeZero = type == 0;
            if (type == 3) {
                isTypeThree = true;
            } else {
                isTypeThree = false;
            }
            isTypeTwo = type == 2;
            notTypeZero = type != 0;
            if (typeDirty != 0L) {
                // Bit 0x80 is recorded only in the local copy of the flags, for the showPag test
                // below.
                if (notTypeOne != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                dirtyFlags |= isTypeThree ? 0x20L : 0x10L;
            }
            // Type 3 gets the first literal; every other type, including the fallback 0, gets the
            // second.
            confirmLabel = isTypeThree ? "确定" : "是";
        } else {
            // None of these defaults reaches a view, because the view block below is skipped under
            // the same mask.
            confirmLabel = null;
            type = 0;
            isTypeOne = false;
            isTypeThree = false;
            isTypeTwo = false;
            notTypeOne = 0;
            isTypeFour = false;
            isTypeZero = false;
            notTypeZero = false;
        }
        long bindDirty = 0xbL & dirtyFlags;
        // the animation is shown for every step except 1 and 4
        boolean showPag = bindDirty != 0L ? (notTypeOne == 0 ? false : (0x80L & dirtyFlags) != 0L && type != 4) : false;
        // Exactly one of ageLayout, linearLayout and secondaryLayout is passed true for types 0 to
        // 2, and none of them for 3, 4 or any other value.
        if (bindDirty != 0L) {
            DataBindUtils.visible(pagView, showPag);
            DataBindUtils.visible(ageLayout, isTypeOne);
            DataBindUtils.visible(linearLayout, isTypeTwo);
            DataBindUtils.visible(secondaryLayout, isTypeZero);
            DataBindUtils.visible(ageRadioGroup, isTypeOne);
            DataBindUtils.visible(ageFourText, isTypeOne);
            DataBindUtils.visible(ageOneText, isTypeOne);
            DataBindUtils.visible(ageThreeText, isTypeOne);
            DataBindUtils.visible(ageTwoText, isTypeOne);
            DataBindUtils.visible(ageSubtitleText, isTypeOne);
            DataBindUtils.visible(cancelText, isTypeFour);
            // confirmLabel is never null here, because this block runs only when the label was
            // computed above.
            TextViewBindingAdapter.setText(confirmText, confirmLabel);
            DataBindUtils.visible(ageTitleText, isTypeOne);
            DataBindUtils.visible(stepThreeText, isTypeThree);
            DataBindUtils.visible(stepHeaderText, notTypeZero);
        }
        // The listeners are final and fixed at construction, so they are attached only on full
        // invalidation (0x8), which is first set by the constructor.
        if ((dirtyFlags & 0x8L) != 0L) {
            // titleText and confirmText carry separate listeners (ids 10 and 11) that both end in
            // confirm().
            titleText.setOnClickListener(confirmClickListener);
            ageFourText.setOnClickListener(ageFourClickListener);
            ageOneText.setOnClickListener(ageOneClickListener);
            ageThreeText.setOnClickListener(ageThreeClickListener);
            ageTwoText.setOnClickListener(ageTwoClickListener);
            cancelText.setOnClickListener(cancelClickListener);
            confirmText.setOnClickListener(confirmAltClickListener);
            queOneText.setOnClickListener(queOneClickListener);
            queThreeText.setOnClickListener(queThreeClickListener);
            queTwoText.setOnClickListener(queTwoClickListener);
            spOneText.setOnClickListener(spOneClickListener);
            spTwoText.setOnClickListener(spTwoClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int __sourceId, android.view.View callbackArg_0) {
        // Each case copies mClickProxy at click time and does nothing when it is null, so clicks
        // before setClickProxy are dropped. The clicked view argument is not used.
        switch(__sourceId) {
            case 6: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    // Cases 5 and 6 pass 1 and 2 to checkSp, from spOneText and spTwoText.
                    clickProxy.checkSp(2);
                }
                break;
            }
            case 2: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    // checkAge receives 1 to 4 from cases 1 to 4, one per age text view.
                    clickProxy.checkAge(2);
                }
                break;
            }
            case 10: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    // Reached from the listener attached to titleText.
                    clickProxy.confirm();
                }
                break;
            }
            case 7: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.checkQue(1);
                }
                break;
            }
            case 3: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.checkAge(3);
                }
                break;
            }
            case 11: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    // Reached from confirmText; this is the same call as case 10.
                    clickProxy.confirm();
                }
                break;
            }
            case 4: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.checkAge(4);
                }
                break;
            }
            case 12: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    // Only cancelText leads here, and its visibility flag is true only for type 4.
                    clickProxy.cancel();
                }
                break;
            }
            case 8: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.checkQue(2);
                }
                break;
            }
            case 5: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.checkSp(1);
                }
                break;
            }
            case 1: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    clickProxy.checkAge(1);
                }
                break;
            }
            case 9: {
                // ClickProxy  != null
                boolean iboolJavaLangObjectNull = false;
                // ClickProxy 
                com.melrodor.ai.ui.guide.GuideFragment.ClickProxy clickProxy = mClickProxy;

                iboolJavaLangObjectNull = (clickProxy) != (null);
                if (iboolJavaLangObjectNull) {




                    // checkQue receives 1, 2 or 3 from cases 7, 8 and 9.
                    clickProxy.checkQue(3);
                }
                break;
            }
        }
    }

}
