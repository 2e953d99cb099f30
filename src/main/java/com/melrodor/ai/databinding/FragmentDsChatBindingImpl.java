/*
 * Finds the root, twelve id'd views and eleven views without ids in a twenty-four-slot pass; the
 * twelve go to the base class and the rest stay here. Five setters mark dirty bits 0x1, 0x2, 0x4,
 * 0x8 and 0x20 and request a rebind, and three observed lists on the view model raise 0x40, 0x80
 * and 0x100 through onFieldChange. executeBindings attaches each adapter, re-subscribes to and
 * submits the three lists, and on a full rebind (0x10) gives eleven views ClickHandler listeners
 * built with this binding and a source id. _internalCallbackOnClick maps each of those ids to one
 * proxy method.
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
 * DeepSeek chat: the answer list, the recommended questions and the conversation list; send, open the
 * conversations, start a new one, close them; the deep-think and lwToggle toggles, voice input, settings, VIP,
 * back and closing the recommendations.
 */
public class FragmentDsChatBindingImpl extends FragmentDsChatBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 12 follow the base constructor's parameter order and slot 0 is the root.
        // Slots 13 to 23 hold views with no id, found by their binding tags, which is why
        // mapBindings is asked for 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changeTypeToggle, 1);
        sViewsWithIds.put(R.id.chatRecycler, 2);
        sViewsWithIds.put(R.id.chatScroll, 3);
        sViewsWithIds.put(R.id.dsBanner, 4);
        sViewsWithIds.put(R.id.etChatContent, 5);
        sViewsWithIds.put(R.id.llLeft, 6);
        sViewsWithIds.put(R.id.lwToggle, 7);
        sViewsWithIds.put(R.id.menuRecycler, 8);
        sViewsWithIds.put(R.id.recBottom, 9);
        sViewsWithIds.put(R.id.recLayout, 10);
        sViewsWithIds.put(R.id.tvRecTitle, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView13;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    /**
     * Each callback is a ClickHandler with a fixed source id from 1 to 11. All are created once in
     * the constructor and attached only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback11;

    /**
     * The view model is kept only in this class. Its three State lists are the observable fields
     * behind the local field count of 3.
     */
    @Nullable
    public com.melrodor.ai.ui.chat.DsChatViewModel mVm;

    /**
     * The value -1 keeps the binding pending until invalidateAll narrows the flags to 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentDsChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentDsChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the observer slots 0 to 2 that updateRegistration uses for the view
        // model's lists.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.youth.banner.Banner) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll requests the first rebind, so they exist
        // when executeBindings attaches them. The number given to each is the sourceId that
        // _internalCallbackOnClick switches on.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback6 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 7);
        mCallback8 = new ClickHandler(this, 8);
        mCallback9 = new ClickHandler(this, 9);
        mCallback10 = new ClickHandler(this, 10);
        mCallback11 = new ClickHandler(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, and every mask in executeBindings includes it, so a
            // full rebind re-runs every block.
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
        // The ids are checked in turn. An unknown id returns false without touching any flag,
        // while a known id with a value of the wrong type fails the cast.
        if (BindingIds.aiAdapter == variableId) {
            setAiAdapter((com.melrodor.ai.adapter.DsChatAdapter) variable);
        } else if (BindingIds.dsRecAdapter == variableId) {
            setDsRecAdapter((com.melrodor.ai.adapter.DsRecAdapter) variable);
        } else if (BindingIds.chatRecordAdapter == variableId) {
            setChatRecordAdapter((com.melrodor.ai.adapter.ChatRecordAdapter) variable);
        } else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy) variable);
        } else if (BindingIds.vm == variableId) {
            setVm((com.melrodor.ai.ui.chat.DsChatViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setAiAdapter(@Nullable com.melrodor.ai.adapter.DsChatAdapter aiAdapter) {
        this.mAiAdapter = aiAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.aiAdapter);
        super.requestRebind();
    }

    public void setDsRecAdapter(@Nullable com.melrodor.ai.adapter.DsRecAdapter dsRecAdapter) {
        this.mDsRecAdapter = dsRecAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.dsRecAdapter);
        super.requestRebind();
    }

    public void setChatRecordAdapter(@Nullable com.melrodor.ai.adapter.ChatRecordAdapter chatRecordAdapter) {
        this.mChatRecordAdapter = chatRecordAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.chatRecordAdapter);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    public void setVm(@Nullable com.melrodor.ai.ui.chat.DsChatViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x20 appears in all three list masks (0x70, 0xb0, 0x130), so a new view model
            // re-reads, re-subscribes and resubmits every list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    /** Slots 0 to 2: vm.chatList, vm.recResult, vm.conversationListResult (flags 0x40, 0x80, 0x100). */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notices in slots 0 to 2 are handled. Shifting 0x40 by the slot
        // gives its bit; for example, slot 2 gives 0x40 << 2 = 0x100. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BindingIds._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 0x40L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and zeroing together means a change that arrives during this pass sets its
        // bit again and schedules another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.adapter.DsChatAdapter aiAdapter = this.mAiAdapter;
        com.melrodor.ai.adapter.DsRecAdapter dsRecAdapter = this.mDsRecAdapter;
        com.melrodor.ai.adapter.ChatRecordAdapter chatRecordAdapter = this.mChatRecordAdapter;
        com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy = this.mClickProxy;
        // Each adapter is attached when its own bit or the full-rebind bit is set, and only when
        // it is non-null. A null adapter leaves whatever the list already had.
        if ((dirtyFlags & (0x1L | 0x10L)) != 0 && aiAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.chatRecycler, aiAdapter, false, false);
        }
        if ((dirtyFlags & (0x2L | 0x10L)) != 0 && dsRecAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView13, dsRecAdapter, false, false);
        }
        if ((dirtyFlags & (0x4L | 0x10L)) != 0 && chatRecordAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView14, chatRecordAdapter, false, false);
        }
        com.melrodor.ai.ui.chat.DsChatViewModel vm = this.mVm;
        // 0x70 = 0x10 | 0x20 | 0x40. updateRegistration moves the slot 0 observer to the current
        // State, so its later changes arrive as onFieldChange(0, ...). With no view model, null is
        // registered and null is submitted.
        if ((dirtyFlags & 0x70L) != 0) {
            com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChatBean>> chatList = vm != null ? vm.getChatList() : null;
            updateRegistration(0, chatList);
            RecyclerViewbindingAdapter.submitList(this.chatRecycler, chatList != null ? chatList.get() : null);
        }
        // 0xb0 = 0x10 | 0x20 | 0x80, so a change to the recommendation list in slot 1 refreshes
        // only this block and not the chat list.
        if ((dirtyFlags & 0xb0L) != 0) {
            com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ChatBean>> recResult = vm != null ? vm.getRecResult() : null;
            updateRegistration(1, recResult);
            RecyclerViewbindingAdapter.submitList(this.mboundView13, recResult != null ? recResult.get() : null);
        }
        // 0x130 = 0x10 | 0x20 | 0x100, for the conversation list in slot 2, which is submitted to
        // the list in slot 14.
        if ((dirtyFlags & 0x130L) != 0) {
            com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ConversationBean>> conversations = vm != null ? vm.getConversationListResult() : null;
            updateRegistration(2, conversations);
            RecyclerViewbindingAdapter.submitList(this.mboundView14, conversations != null ? conversations.get() : null);
        }
        // Listeners are attached only on a full rebind. Because _internalCallbackOnClick reads
        // mClickProxy on each call, a proxy set later is used without rewiring, and bit 0x8 drives
        // nothing here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.changeTypeToggle.setOnClickListener(mCallback1);
            this.lwToggle.setOnClickListener(mCallback2);
            this.mboundView15.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView17.setOnClickListener(mCallback5);
            this.mboundView18.setOnClickListener(mCallback6);
            this.mboundView19.setOnClickListener(mCallback7);
            this.mboundView20.setOnClickListener(mCallback8);
            this.mboundView21.setOnClickListener(mCallback9);
            this.mboundView22.setOnClickListener(mCallback10);
            this.mboundView23.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reading the field on each click means that clicks before a proxy is set, or after it is
        // cleared, do nothing.
        com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        // Source ids follow the listener assignments in executeBindings: 1 and 2 are
        // changeTypeToggle and lwToggle, and 3 to 11 are mboundView15 to mboundView23 in turn. An
        // id outside 1 to 11 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                proxy.toChangeType();
                break;
            case 2:
                proxy.toLw();
                break;
            case 3:
                proxy.sendText();
                break;
            case 4:
                proxy.toOpenLeft();
                break;
            case 5:
                proxy.toCreateConver();
                break;
            case 6:
                proxy.toCloseLeft();
                break;
            case 7:
                proxy.toRecord();
                break;
            case 8:
                proxy.toSetting();
                break;
            case 9:
                proxy.toVip();
                break;
            case 10:
                proxy.onBack();
                break;
            case 11:
                proxy.closeRec();
                break;
        }
    }
}
