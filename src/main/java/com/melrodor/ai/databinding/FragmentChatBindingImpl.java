/*
 * Binds the chat screen's layout to a ChatViewModel, an AiChatAdapter and a
 * ChatFragment.ClickProxy. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of those bits, clears them, and updates only the
 * views whose inputs changed. The view model's chatList and inputType observables are registered
 * as local fields 0 and 1, so their changes come back through onFieldChange. Click listeners are
 * attached once, on the full rebind, and read the current click proxy only when a click arrives,
 * so swapping the proxy needs no rebind.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodor.ai.R;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

import callback.ClickHandler;

import shape.ShapeStyler;

/**
 * Implements ClickHandler.ClickCallback so the five ClickHandler listeners built in the
 * constructor can route clicks back into _internalCallbackOnClick.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements ClickHandler.ClickCallback {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id and placed in the slots given here, 8 to 15; the
     * slots below 8 are filled from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.f3, 8);
        sViewsWithIds.put(R.id.h0, 9);
        sViewsWithIds.put(R.id.o1, 10);
        sViewsWithIds.put(R.id.a3, 11);
        sViewsWithIds.put(R.id.j, 12);
        sViewsWithIds.put(R.id.b0, 13);
        sViewsWithIds.put(R.id.w3, 14);
        sViewsWithIds.put(R.id.D1, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root and fills a 16-slot array (slots 0 to 15), which is then handed
     * to the array constructor.
     */
    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registrations 0 (chatList) and
        // 1 (inputType) in executeBindings. The slot views are passed in the base class's
        // parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (org.libpag.PAGView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Each stored view has its layout binding tag cleared once it has been taken from the
        // array.
        this.messageInput.setTag(null);
        this.moreButton.setTag(null);
        this.mboundView1.setTag(null);
        // These are the root and the bound views the base class does not hold. Slot 4 becomes
        // mboundView7 and slot 7 becomes mboundView4.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[4];
        this.mboundView7.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[7];
        this.mboundView4.setTag(null);
        this.messageList.setTag(null);
        this.tvRemainingTimes.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickHandler(this, 3);
        // Source ids map to proxy calls: 1 toVip, 2 toSetting, 3 toFeedback, 4 refreshRandom, 5
        // sendText. The number in a field's name is not its id; mCallback13, for example, carries
        // 1.
        mCallback13 = new ClickHandler(this, 1);
        mCallback12 = new ClickHandler(this, 5);
        mCallback11 = new ClickHandler(this, 4);
        mCallback9 = new ClickHandler(this, 2);
        // Marks everything dirty and schedules the first pass, which applies the styling, the
        // listeners and all values.
        invalidateAll();
    }

    /**
     * Replaces the flags with the all-bit 0x20 rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x20, so one pass refreshes every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is, between a setter or observable
     * change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BindingIds id to the typed setter. An unknown id changes nothing and
     * returns false; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.adapter == variableId) {
            setAdapter((com.melrodor.ai.adapter.AiChatAdapter) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.chat.ChatViewModel) variable);
        }
        else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chat.ChatFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies property listeners
     * and schedules a rebind. The adapter uses bit 0x4.
     */
    public void setAdapter(@Nullable com.melrodor.ai.adapter.AiChatAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both the chatList and inputType masks, so a new view model makes both
     * observables be re-read and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.melrodor.ai.ui.chat.ChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests bit 0x10. The click cases read this field directly at
     * click time.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.chat.ChatFragment.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    /**
     * The local field id is the slot passed to updateRegistration: 0 is chatList and 1 is
     * inputType. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChatListChanged((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChatBean>>) object, fieldId);
            case 1 :
                return onInputTypeChanged((com.norbevex.basal.reform.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingIds._all) sets bit 0x1 and returns true. Any other field
     * id is ignored and returns false.
     */
    public final boolean onChatListChanged(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChatBean>> ViewModelChatList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChatListChanged, setting bit 0x2 for inputType.
     */
    public final boolean onInputTypeChanged(com.norbevex.basal.reform.State<java.lang.Integer> ViewModelInputType, int fieldId) {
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
        // Reading and clearing under the lock means a change that lands while views are being
        // updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works on one consistent set of
        // values.
        com.melrodor.ai.adapter.AiChatAdapter adapter = this.adapter;
        com.melrodor.ai.ui.chat.ChatViewModel viewModel = this.viewModel;
        java.util.ArrayList viewModelChatListGet = null;
        boolean viewModelInputTypeGetValue2ViewInvisibleViewVisible = false;
        androidx.databinding.ObservableField viewModelInputType = null;
        androidx.databinding.ObservableField viewModelChatList = null;
        java.lang.Integer viewModelInputTypeGetValue = null;

        // 0x2b covers chatList, inputType, viewModel and the all-bit. Outside these bits no
        // observable needs reading.
        if ((dirtyFlags & 0x2bL) != 0) {
            // 0x29 = chatList | viewModel | all. When the view model or its value is null, the
            // list stays null, and null is what reaches submitList.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.chatList
                    viewModelChatList = (viewModel != null) ? viewModel.getChatList() : null;
                    // Registering under id 0 makes later chatList changes arrive at onFieldChange
                    // case 0, so this id must stay in step with that switch.
                    updateRegistration(0, viewModelChatList);

                    if (viewModelChatList != null) {
                        // read viewModel.chatList.get()
                        viewModelChatListGet = (java.util.ArrayList) viewModelChatList.get();
                    }
            }
            // 0x2a = inputType | viewModel | all.
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read viewModel.inputType
                    viewModelInputType = (viewModel != null) ? viewModel.getInputType() : null;
                    updateRegistration(1, viewModelInputType);

                    // safeUnbox turns a missing value into 0. For example, inputType 1 gives
                    // false, while 0, a null value or a null view model gives true.
                    if (viewModelInputType != null) {
                        // read viewModel.inputType.get()
                        viewModelInputTypeGetValue = (java.lang.Integer) viewModelInputType.get();
                    }

                    // true when the input type is 0
                    viewModelInputTypeGetValue2ViewInvisibleViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputTypeGetValue) == 0;
            }
        }
        // Uses the same mask as the read above, so the visibility call runs exactly when the flag
        // was recomputed.
        if ((dirtyFlags & 0x2aL) != 0) {
            DataBindUtils.visible(this.messageInput, viewModelInputTypeGetValue2ViewInvisibleViewVisible);
        }
        // Only the all-bit reaches this block, that is, the first pass or a later invalidateAll. A
        // plain setter never reapplies the shape or reattaches the listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            // one-time styling of the input box and click listeners
            ShapeStyler.applyShape(this.messageInput, 0, 352321535, 452984831, 1.0F, 0.0F, 0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
            // The listeners are fixed objects; which proxy they call is decided at click time.
            this.moreButton.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            this.tvRemainingTimes.setOnClickListener(mCallback10);
        }
        // Repeats the chatList read mask, so the list just read, possibly null, is submitted to
        // messageList.
        if ((dirtyFlags & 0x29L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.messageList, viewModelChatListGet);
        }
        // 0x24 = adapter | all. A new adapter is set without resubmitting chatList.
        if ((dirtyFlags & 0x24L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.messageList, adapter, false, true);
        }
    }

    /**
     * Takes the source id of the ClickHandler that fired and calls the matching proxy method. An
     * id outside 1 to 5 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to mboundView1. A null proxy, such as before setClickProxy runs, makes
            // the click do nothing, and the same guard repeats in every case.
            case 1: {
                // localize variables for thread safety
                com.melrodor.ai.ui.chat.ChatFragment.ClickProxy clickProxy = this.clickProxy;
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toVip();
                }
                break;
            }
            // Id 2 belongs to moreButton.
            case 2: {
                // localize variables for thread safety
                com.melrodor.ai.ui.chat.ChatFragment.ClickProxy clickProxy = this.clickProxy;
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toSetting();
                }
                break;
            }
            // Id 3 belongs to tvRemainingTimes.
            case 3: {
                // localize variables for thread safety
                com.melrodor.ai.ui.chat.ChatFragment.ClickProxy clickProxy = this.clickProxy;
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toFeedback();
                }
                break;
            }
            // Id 4 belongs to mboundView7, the view in slot 4.
            case 4: {
                // localize variables for thread safety
                com.melrodor.ai.ui.chat.ChatFragment.ClickProxy clickProxy = this.clickProxy;
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.refreshRandom();
                }
                break;
            }
            // Id 5 belongs to mboundView4, the view in slot 7.
            case 5: {
                // localize variables for thread safety
                com.melrodor.ai.ui.chat.ChatFragment.ClickProxy clickProxy = this.clickProxy;
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.sendText();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 chatList, 0x2 inputType, 0x4 adapter, 0x8 viewModel, 0x10 clickProxy, 0x20 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
