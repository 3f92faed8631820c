/*
 * Builds a suspend-based Retrofit client whose only call posts a JSON coupon request to the
 * applyCoupon endpoint under the domain stored in prefs. Each call to AolCoroutineApi() builds a
 * new Retrofit instance and a new OkHttp client, so the domain is read again every time. Every
 * request passes the shared network-exception interceptor first, then the logging interceptor, and
 * replies may be served from a 10 MB disk cache.
 */
package com.milerex.tracker.android.aol.api

import com.milerex.tracker.android.App
import com.milerex.tracker.android.network.NetworkExceptionInterceptor
import com.milerex.tracker.android.retrofit.SafeGsonConverterFactory
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.ApplyCouponRequest
import com.milerex.tracker.android.utils.Models.ApplyCouponResponse
import com.milerex.tracker.android.utils.prefs
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import okio.Buffer
import java.io.File
import java.util.concurrent.TimeUnit

interface AolCoroutineApi {

    /**
     * org defaults to AOL and goes into the query string, while the request object becomes the
     * JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("applyCoupon")
    suspend fun applyCoupon(
        @Query("org") org: String = "AOL",
        @retrofit2.http.Body mApplyCouponRequest:ApplyCouponRequest
    ): ApplyCouponResponse


    companion object {
        // Logs method, url, body and headers of each request, then the response
        val interceptor = Interceptor { chain ->
            val original: Request = chain.request()
            val url = original.url
            val method = original.method
            val body = original.body
            // The body is copied into a separate buffer only so it can be logged; the original
            // request, body included, is what proceed sends on.
            val buffer = Buffer()
            body?.writeTo(buffer)
            // A null body is logged as No Body, while a body with no bytes is logged as an empty
            // string.
            val bodyStr: String = if (body != null) buffer.readUtf8() else "No Body"
            L.url("AolCoroutineApi", method, url)
            L.params("AolCoroutineApi", "body ==>", bodyStr)
            L.headers("AolCoroutineApi", original.headers)
            val response = chain.proceed(original)
            // Logs the URL a second time, now with the time the reply arrived, so the two log
            // lines bracket the network call.
            L.url("AolCoroutineApi", method, url, response.receivedResponseAtMillis)
            return@Interceptor response
        }
        operator fun invoke(): AolCoroutineApi {

            val retrofit = Retrofit.Builder()
                .baseUrl("${prefs.aolDomain}/api/")
                .addConverterFactory(SafeGsonConverterFactory.create())
                // The safe factory reads replies only; the request body is written by Gson's.
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient().build())
                .build()
            return retrofit.create(
                AolCoroutineApi::class.java
            )
        }

        private fun getHttpClient(): OkHttpClient.Builder {
            val client = OkHttpClient.Builder()
            client.connectTimeout(30, TimeUnit.SECONDS)
            client.readTimeout(60, TimeUnit.SECONDS)
            client.writeTimeout(60, TimeUnit.SECONDS)
            // OkHttp runs application interceptors in the order they are added, so the exception
            // interceptor wraps the logging one and sees whatever it or the network throws.
            client.addInterceptor(NetworkExceptionInterceptor)
            client.addInterceptor(interceptor)
            val file = File(App.APP_CONTEXT.cacheDir, "groupCache")
            // 10 * 1024 * 1024 = 10,485,760 bytes is the cap on the groupCache directory.
            val cache = Cache(file, (10 * 1024 * 1024).toLong())
            client.cache(cache)
            return client
        }
    }
}
