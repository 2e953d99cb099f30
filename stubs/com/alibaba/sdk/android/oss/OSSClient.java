// Replacement for the Aliyun OSS SDK's client (com.alibaba.sdk.android.oss, not served by the registry): puts
// the file by HTTP to the app's API stand-in, `PUT <melrodor.api.url>upload/<objectKey>` (the address setting,
// default http://127.0.0.1:8080/), in place of the OSS endpoint, which is not called. The server keeps the file
// and serves it back at that same address (presignPublicObjectURL).
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final ClientConfiguration conf;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this(context, endpoint, credentialProvider, new ClientConfiguration());
    }

    /**
     * Context, endpoint and credentials are dropped; the real client sends to the endpoint and
     * signs with those credentials.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.conf = conf;
    }

    private static String uploadUrl(String objectKey) throws IOException {
        String base = System.getProperty("melrodor.api.url", "http://127.0.0.1:8080/");
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/").append("upload");
        for (String part : objectKey.split("/")) {
            url.append('/').append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
        }
        return url.toString();
    }

    /**
     * One attempt only: maxErrorRetry and maxConcurrentRequest go unread, while the real client
     * retries failures.
     */
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File file = new File(request.getUploadFilePath());
        HttpURLConnection http = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            long total = file.length();
            http = (HttpURLConnection) new URL(uploadUrl(request.getObjectKey())).openConnection();
            http.setConnectTimeout(conf.getConnectionTimeout());
            http.setReadTimeout(conf.getSocketTimeout());
            http.setRequestMethod("PUT");
            http.setDoOutput(true);
            http.setFixedLengthStreamingMode(total);
            http.setRequestProperty("Content-Type", "application/octet-stream");
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            try (InputStream in = new FileInputStream(file); OutputStream out = http.getOutputStream()) {
                byte[] buf = new byte[64 * 1024];
                long sent = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    md5.update(buf, 0, n);
                    sent += n;
                    if (progress != null) progress.onProgress(request, sent, total);
                }
            }
            int status = http.getResponseCode();
            String requestId = http.getHeaderField("x-oss-request-id");
            InputStream body = status < 400 ? http.getInputStream() : http.getErrorStream();
            String text = body == null ? "" : readAll(body);
            if (status >= 300) {
                // errorCode is the HTTP status as text, where the real SDK takes the code from the
                // XML error body.
                throw new ServiceException(status, "upload refused: HTTP " + status, String.valueOf(status), requestId,
                        http.getURL().getHost(), text);
            }
            // The ETag is an MD5 of the sent bytes computed locally, not the server's ETag header
            // as in the real client.
            return new PutObjectResult(status, hex(md5.digest()), requestId, text.trim());
        } catch (IOException e) {
            throw new ClientException(e.toString(), e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } finally {
            if (http != null) http.disconnect();
        }
    }

    /** The object's public address: where the stand-in serves the uploaded file back. */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        try {
            return uploadUrl(objectKey);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts on a worker thread and reports on the main thread. */
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // Callbacks are posted to the main looper; the real client calls back on its worker
        // threads and returns a cancellable task.
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                PutObjectResult result = putObject(request);
                main.post(() -> callback.onSuccess(request, result));
            } catch (ClientException e) {
                main.post(() -> callback.onFailure(request, e, null));
            } catch (ServiceException e) {
                main.post(() -> callback.onFailure(request, null, e));
            }
        });
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
