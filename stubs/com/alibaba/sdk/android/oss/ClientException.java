// Replacement for the Aliyun OSS SDK (com.alibaba.sdk.android.oss, not served by the registry): a local failure
// (file missing, network error).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
