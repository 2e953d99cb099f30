package com.norbevex.basal.http.stateCallback;

/**
 * The outcome of a request as the UI reads it: success flag, error message (never null) and data.
 */
public class DataUiState<T> {
    private final boolean isSuccess;
    private final String errMessage;
    private final T data;

    public DataUiState(boolean isSuccess, String errMessage, T data) {
        this.isSuccess = isSuccess;
        this.errMessage = errMessage == null ? "" : errMessage;
        this.data = data;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public T getData() {
        return data;
    }
}
