// Replacement for the Aliyun OSS SDK (com.alibaba.sdk.android.oss, not served by the registry): the answer to a
// put: the content's ETag (MD5), the request id, and the server's reply body, which is the object's URL.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String eTag;
    private final String requestId;
    private final String serverCallbackReturnBody;

    public PutObjectResult(int statusCode, String eTag, String requestId, String serverCallbackReturnBody) {
        this.statusCode = statusCode;
        this.eTag = eTag;
        this.requestId = requestId;
        this.serverCallbackReturnBody = serverCallbackReturnBody;
    }

    public int getStatusCode() { return statusCode; }
    public String getETag() { return eTag; }
    public String getRequestId() { return requestId; }
    public String getServerCallbackReturnBody() { return serverCallbackReturnBody; }
}
