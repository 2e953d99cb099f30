package com.norbevex.basal.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.norbevex.basal.http.AppException;
import com.norbevex.basal.http.BaseRequest;
import com.norbevex.basal.http.stateCallback.DataUiState;

/**
 * The base of the app's view models: the request service, and loadState, which carries the
 * failures that the pages show.
 */
public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {

    private final MutableResult<DataUiState<String>> loadState = new MutableResult<>();

    /** The request service, made on first use (after the address setting is in place). */
    public BaseRequest getBaseRequest() {
        return BaseRequest.Companion.getInstance();
    }

    public ProtectedUnPeekLiveData<DataUiState<String>> getLoadState() {
        return loadState;
    }

    /** Posts a failure with this message to loadState. */
    public void loadErrorValue(String message) {
        loadState.setValue(new DataUiState<>(false, message, null));
    }

    /** Posts a failure as "code,message", the form the pages split at the comma. */
    public void loadErrorValue(AppException exception) {
        loadErrorValue(exception.getErrCode() + "," + exception.getErrorMsg());
    }
}
