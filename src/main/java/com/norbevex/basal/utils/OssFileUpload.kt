/*
 * Uploads a local file to an Alibaba Cloud OSS bucket from a coroutine. A single instance, reached
 * through instance, builds a new OSSClient on each upLoad call, authenticated through the STS
 * token server at ALIOSS_SERVER and set up with 15-second timeouts and no retries. Results go back
 * through two callbacks: upSuccessCallback gets a public URL for the object, and error gets a
 * message.
 */
package com.norbevex.basal.utils

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.norbevex.basal.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @describe oss文件上传
 */
class OssFileUpload private constructor() {

    companion object {
        private val file = OssFileUpload()
        /**
         * Always returns the one object created eagerly in the companion; the private constructor
         * prevents others.
         */
        val instance get() = file

        const val ALIOSS_BUCKET_NAME = "ipmdata"

        // 青岛终端地址
        const val ALIOSS_ENPORT = "https://oss-cn-qingdao.aliyuncs.com"

        const val ALIOSS_ENPORT_CALLBACK = "http://ipmdata.oss-cn-qingdao.aliyuncs.com"

        // STS临时token服务鉴权地址
        const val ALIOSS_SERVER = "https://sts.example/v1/dubbing/ali/sts/token"
    }

    // 客户端配置
    private fun config(): ClientConfiguration {
        return ClientConfiguration().apply {
            connectionTimeout = 15 * 1000//连接超时15秒
            socketTimeout = 15 * 1000//socket超时15秒
            maxConcurrentRequest = 5 //最大并发请求数
            // With zero retries a failed request surfaces at once as an exception in upLoad.
            maxErrorRetry = 0 //失败后最大重试次数
        }
    }

    //STS服务请求
    private fun checkUser():OSSAuthCredentialsProvider{
        return OSSAuthCredentialsProvider(ALIOSS_SERVER)
    }

    // 文件上传进度
    val progress = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
        if (currentSize == totalSize){
            // Logs only when the bytes sent reach the total; intermediate progress is not
            // reported, and all uploads share this one callback.
            Log.e("OssUpload", "up success")
        }
    }

    suspend fun upLoad(
        bucketName: String, objectName: String, path: String,
        upSuccessCallback: (url: String) -> Unit,
        error: (reason: String) -> Unit
    ) {
        // The blocking putObject runs on the IO dispatcher, and both callbacks are also invoked on
        // that thread, so UI work inside them must switch threads itself.
        withContext(Dispatchers.IO) {
            // Only ClientException and ServiceException are caught; any other exception propagates
            // out of upLoad to the calling coroutine.
            try {
                val oss = OSSClient(
                    BaseApp.mBaseContext, ALIOSS_ENPORT,
                    checkUser(), config()
                )
                PutObjectRequest(bucketName, objectName, path).apply {
                    progressCallback = progress
                }.let {
                    // putObject is synchronous, so if it throws, the also block is skipped and
                    // upSuccessCallback is never called.
                    oss.putObject(it)
                }.also {
                    // The uploaded object's URL is built from the endpoint, bucket and object name.
                    upSuccessCallback(oss.presignPublicObjectURL(bucketName, objectName))
                }
            } catch (clientException: ClientException) {
                // 本地异常如网络异常等
                clientException.printStackTrace()
                Log.w("File_upClient:", clientException.message!!)
                error(clientException.message!!)
            } catch (serviceException: ServiceException) {
                // 服务异常
                Log.w("File_upService:", serviceException.message!!)
                // Service errors reach the caller as a fixed user-facing message, while client
                // errors pass their raw message through.
                error("服务器异常,请稍后重试")
            }
        }
    }
}
