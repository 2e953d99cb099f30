// Replacement for the Aliyun OSS SDK (com.alibaba.sdk.android.oss, not served by the registry): credentials
// from a token service; the upload stand-in needs none, so the address is only kept.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSAuthCredentialsProvider implements OSSCredentialProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    public String getAuthServerUrl() {
        return authServerUrl;
    }
}
