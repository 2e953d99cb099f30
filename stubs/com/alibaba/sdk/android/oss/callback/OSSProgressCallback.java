// Replacement for the Aliyun OSS SDK (com.alibaba.sdk.android.oss, not served by the registry): upload progress.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
