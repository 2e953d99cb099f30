/*
 * Binds a chat screen in which an adapter, a click proxy and a view model feed the message list,
 * the send and back buttons and two record controls. Each setter marks its own bit: adapter 0x1,
 * click proxy 0x2 and view model 0x4. invalidateAll marks 0x8, and changes in the view model's two
 * observable states mark 0x10 and 0x20 through onFieldChange. executeBindings clears the bits and
 * redoes only the parts whose mask meets them: the adapter, the list contents, the text-or-voice
 * visibility and the listeners. Send and back go through ClickHandler to _internalCallbackOnClick,
 * which reads the click proxy at click time.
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
 * Digital persona chat: the message list, send and back.
 */
public class ActivityDigitalChatBindingImpl extends ActivityDigitalChatBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.inputEditText, 2);
        sViewsWithIds.put(R.id.inputLayout, 3);
        sViewsWithIds.put(R.id.chatRecyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.sendText, 6);
        sViewsWithIds.put(R.id.clearText, 7);
        sViewsWithIds.put(R.id.backText, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    // the controls tagged binding_9 on, in order: toRecord, startRecord
    public final View[] mControls = new View[2];
    public long mDirtyFlags = -1L;

    public ActivityDigitalChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the eight id-carrying views at 1 to 8, and the two tagged
        // controls at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDigitalChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the chat list state and slot 1 for the input type
        // state.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 2; i++) {
            // The tagged controls sit after the id-carrying views, so control i is slot 9 + i.
            mControls[i] = (View) bindings[9 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        // Source ids 1 and 2 are the two cases _internalCallbackOnClick switches on: send and
        // back.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-pass bit, and every mask in executeBindings includes it, so the next
            // pass redoes every part.
            mDirtyFlags = 0x8L;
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
        if (BindingIds.adapter == variableId) {
            setChatAdapter((com.melrodor.ai.adapter.AiChatAdapter) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.digital.DigitalChatActivity.ClickProxy) variable);
        } else if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.digital.DigitalChatViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setChatAdapter(@Nullable com.melrodor.ai.adapter.AiChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
        synchronized (this) {
            // Bit 0x1 only reattaches the adapter; it does not resubmit the list contents.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.digital.DigitalChatActivity.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x2 rebuilds the two record-control listeners, which capture the proxy. Send and
            // back need no rebuild, since they read the field when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.digital.DigitalChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in the masks for the list and input-type parts, so a new view model
            // re-registers both states and reapplies them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    /** Slot 0: viewModel.chatList (flag 0x10); slot 1: viewModel.inputType (flag 0x20). */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole state object (field id _all) counts; notifications with any
        // other field id return false and mark nothing.
        if (localFieldId < 2 && fieldId == BindingIds._all) {
            synchronized (this) {
                // Example: slot 1 gives 0x10 << 1 = 0x20, which is the input-type bit.
                mDirtyFlags |= 0x10L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.adapter.AiChatAdapter chatAdapter = this.chatAdapter;
        com.melrodor.ai.ui.digital.DigitalChatActivity.ClickProxy clickProxy = this.clickProxy;
        com.melrodor.ai.ui.digital.DigitalChatViewModel viewModel = this.viewModel;
        // Runs on an adapter change or a full pass. A null adapter skips the call and keeps
        // whatever adapter the list already has.
        if ((dirtyFlags & (0x1L | 0x8L)) != 0 && chatAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.chatRecyclerView, chatAdapter, false, false);
        }
        // 0x1c = 0x4 | 0x8 | 0x10, so this part runs on a new view model, a full pass or a chat
        // list change.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChatBean>> chatList = viewModel != null ? viewModel.getChatList() : null;
            // Registers the current state in slot 0 so its later changes reach onFieldChange. With
            // no view model it registers null, which drops any earlier registration.
            updateRegistration(0, chatList);
            // With no view model or no state, null is submitted.
            RecyclerViewbindingAdapter.submitList(this.chatRecyclerView, chatList != null ? chatList.get() : null);
        }
        // 0x2c = 0x4 | 0x8 | 0x20. With no view model, no state or a null value, voice is false,
        // so the text field and the send button show.
        if ((dirtyFlags & 0x2cL) != 0) {
            com.norbevex.basal.reform.State<Integer> inputType = viewModel != null ? viewModel.getInputType() : null;
            updateRegistration(1, inputType);
            // inputType 1 is voice input: the record control replaces the text field and send
            boolean voice = inputType != null && Integer.valueOf(1).equals(inputType.get());
            this.inputEditText.setVisibility(voice ? View.GONE : View.VISIBLE);
            this.sendText.setVisibility(voice ? View.GONE : View.VISIBLE);
            // Only the second tagged control toggles; the first keeps its visibility.
            mControls[1].setVisibility(voice ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These two listeners never change, so they are set only on the full pass.
            this.sendText.setOnClickListener(mCallback1);
            this.backText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa = 0x2 | 0x8. The lambdas capture the proxy read at the start of this pass, so
            // they must be rebuilt whenever the proxy changes.
            mControls[0].setOnClickListener(v -> { if (clickProxy != null) clickProxy.toRecord(); });
            mControls[1].setOnClickListener(v -> { if (clickProxy != null) clickProxy.startRecord(); });
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.digital.DigitalChatActivity.ClickProxy proxy = this.clickProxy;
        // A click before a proxy is set does nothing.
        if (proxy == null) {
            return;
        }
        // Source ids other than 1 and 2 match no case and do nothing.
        switch (sourceId) {
            case 1:
                proxy.sendText();
                break;
            case 2:
                proxy.back();
                break;
        }
    }
}
