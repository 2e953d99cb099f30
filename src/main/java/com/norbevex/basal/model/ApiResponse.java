/*
 * Holds one answer as immutable code, message and data. isSuccess compares code with SUCCESS_CODE,
 * and request in BaseViewModel uses that check to pass data to success or an AppException to
 * error.
 */
package com.norbevex.basal.model;

/**
 * The envelope of every API answer: code (200 on success), message and data.
 */
public class ApiResponse<T> {
    public static final int SUCCESS_CODE = 200;

    private final int code;
    private final String message;
    private final T data;

    public ApiResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
