// Replacement for the Aliyun OSS SDK (com.alibaba.sdk.android.oss, not served by the registry): where the
// credentials come from.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
