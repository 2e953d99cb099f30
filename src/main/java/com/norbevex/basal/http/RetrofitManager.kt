package com.norbevex.basal.http

import com.norbevex.basal.Api
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit service on Api.BASE_URL. Each request carries the stored user's
 * "userId" and "token" headers, so the server knows who asks.
 */
class RetrofitManager private constructor() {

    val apiService: Api

    init {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                storedUser()?.let {
                    // Gson may leave the non-null fields null.
                    builder.header("userId", it.userId ?: "")
                    builder.header("token", it.token ?: "")
                }
                chain.proceed(builder.build())
            }
            .build()
        apiService = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }

    /** The user stored at login, or null when none is stored (or storage is not set up). */
    private fun storedUser(): UserBean? = try {
        MMKVUtils.kv.decodeParcelable("userInfoBean", UserBean::class.java)
            ?.takeIf { it.userId != "-1" }
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    companion object {
        @Volatile
        private var instance: RetrofitManager? = null

        fun getInstance(): RetrofitManager? {
            if (instance == null) {
                synchronized(RetrofitManager::class.java) {
                    if (instance == null) instance = RetrofitManager()
                }
            }
            return instance
        }
    }
}
