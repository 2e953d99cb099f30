/*
 * Binds the audio recording layout to a view model and a click proxy. Five ClickHandlers, numbered
 * 1 to 5, are attached on the first full bind to three text views without ids and to the submit
 * and cancel texts. A click runs the matching proxy action if a proxy is set. The audio time state
 * is observed as local field 0, so each change returns through onFieldChange, sets bit 0x1 and
 * rebinds timeText. Bit 0x2 marks a new view model, 0x4 a new click proxy and 0x8 a full
 * invalidation.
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
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;
import callback.ClickHandler;

/**
 * Audio recording screen: the recorded time and the record, submit, reset, clear and back controls.
 */
public class ActivityAudioRecordingBindingImpl extends ActivityAudioRecordingBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids take slots 1 to 7. The text views at 8, 9 and 10 have no id and are found
        // by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputEdit, 1);
        sViewsWithIds.put(R.id.hintText, 2);
        sViewsWithIds.put(R.id.micImage, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.waveView, 5);
        sViewsWithIds.put(R.id.submitText, 6);
        sViewsWithIds.put(R.id.cancelText, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;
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

    public long mDirtyFlags = -1L;

    public ActivityAudioRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root, seven views with ids and three without.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAudioRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the audio time state under field id
        // 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on, so keep
        // these numbers in step with its cases.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 makes executeBindings set the time text and attach all five listeners.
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.AudioRecordingViewModel) variable);
        } else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.AudioRecordingActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.AudioRecordingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the time text from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.AudioRecordingActivity.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x4 alone updates no view, because the handlers read the new proxy on the next
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists. For it the bit is 1L << 0 = 0x1, and returning true tells the base
        // class to rebind. Any other id is ignored with false.
        if (localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
        com.melrodor.ai.ui.chan.AudioRecordingViewModel viewModel = this.viewModel;
        com.melrodor.ai.ui.chan.AudioRecordingActivity.ClickProxy clickProxy = this.clickProxy;
        // A null view model gives a null state and then a null text.
        com.norbevex.basal.reform.State<String> audioTime = viewModel != null ? viewModel.getAudioTime() : null;
        // Runs on every pass, so the observer follows the current model's state and nothing is
        // observed when the state is null.
        updateRegistration(0, audioTime);
        // A new view model sets 0x2, and 0x2 & (0x1|0x2|0x8) is nonzero, so the text is refreshed.
        // A new click proxy alone sets 0x4, which matches neither block.
        if ((dirtyFlags & (0x1L | 0x2L | 0x8L)) != 0) {
            TextViewBindingAdapter.setText(this.timeText, audioTime != null ? audioTime.get() : null);
        }
        // The listeners never change, so they are attached only on a full invalidation, and the
        // constructor triggers one.
        if ((dirtyFlags & 0x8L) != 0) {
            // Slot 8 runs toRecordStart, submitText runs toRecordAudition, cancelText runs
            // toRecordReset, slot 9 runs toClear and slot 10 runs back.
            this.mboundView8.setOnClickListener(mCallback1);
            this.submitText.setOnClickListener(mCallback2);
            this.cancelText.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The proxy is read at click time, so clicks before setClickProxy, or after it is set to
        // null, do nothing.
        com.melrodor.ai.ui.chan.AudioRecordingActivity.ClickProxy proxy = this.clickProxy;
        if (proxy == null) {
            return;
        }
        // Ids outside 1 to 5 match no case and are ignored.
        switch (sourceId) {
            case 1:
                proxy.toRecordStart();
                break;
            case 2:
                proxy.toRecordAudition();
                break;
            case 3:
                proxy.toRecordReset();
                break;
            case 4:
                proxy.toClear();
                break;
            case 5:
                proxy.back();
                break;
        }
    }
}
