/*
 * Holds one lazily built AolApi for the whole app. Its OkHttp client adds device, app and user
 * details as query parameters to each request, and logs whether each successful reply came from
 * the cache or the server. The first api() call builds the client and the Retrofit instance and
 * reads the domain from prefs at that moment. Later calls return the same instance, so a later
 * change to the domain has no effect on it.
 */
package com.milerex.tracker.android.aol.api

import android.os.Build
import com.milerex.tracker.android.App
import com.milerex.tracker.android.network.ConnectivityInterceptor
import com.milerex.tracker.android.network.NetworkExceptionInterceptor
import com.milerex.tracker.android.network.RetryInterceptor
import com.milerex.tracker.android.retrofit.SafeGsonConverterFactory
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.deviceOffset
import com.milerex.tracker.android.utils.getVersionCode
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.TimeUnit

object GetRetrofit {
    private var cacheFileName = ""
    // Appends device and app details as query parameters to every request
    private val interceptor = Interceptor { chain ->
        val original = chain.request()
        val url = original.url
        // The server receives Y or N rather than a boolean.
        val isPurchaseFlag = if (prefs.purchaseFlag) "Y" else "N"
        val urlBuilder = url.newBuilder()
        // addQueryParameter appends and does not replace, so a name already in the endpoint's URL
        // would be sent twice.
        urlBuilder.addQueryParameter("PhraseToken", prefs.phraseToken)
        urlBuilder.addQueryParameter("DeviceId", DeviceId())
        urlBuilder.addQueryParameter("SubscribedFlag",  isPurchaseFlag)
        urlBuilder.addQueryParameter("DeviceOffset", deviceOffset.toString())
        // AppVersion is a fixed literal, while AppVersionCode below is read from the installed
        // package.
        urlBuilder.addQueryParameter("AppVersion", "9.9.6")
        urlBuilder.addQueryParameter("Platform", "Android")
        urlBuilder.addQueryParameter("Language", prefs.sattvaLanguage)
        urlBuilder.addQueryParameter("AdvertiserId", App.GOOGLE_ADID)
        urlBuilder.addQueryParameter("AppVersionCode", getVersionCode(App.APP_CONTEXT))
        urlBuilder.addQueryParameter("ThemeType", prefs.selectedTheme)
        urlBuilder.addQueryParameter("PushToken", prefs.FCMPushToken)
        urlBuilder.addQueryParameter("LocalCurrency", prefs.localCurrencyType)
        urlBuilder.addQueryParameter("OSVersion", Build.VERSION.SDK_INT.toString())
        urlBuilder.addQueryParameter("DeviceName", App.deviceName)
        urlBuilder.addQueryParameter("DeviceModel", App.deviceModel)
        urlBuilder.addQueryParameter("DeviceModel", App.deviceModel)
        val finalURL = urlBuilder.build()
        val request = original.newBuilder().url(finalURL).build()
        L.url("AolApi", request.method, request.url)
        val response = chain.proceed(request)
        // This logs the URL of the request that produced the response, which can differ from the
        // one sent if OkHttp followed a redirect.
        L.url("AolApi", request.method, response.request.url, response.receivedResponseAtMillis.toInt())
        // This branch only logs; the response goes back to the caller unchanged whether it
        // succeeded or not.
        if (response.isSuccessful) {
            // A non-null cacheResponse means the cache took part in answering, either fully or
            // after a conditional check with the server.
            response.cacheResponse?.let {
                print("response came from cache")
            } ?: run {
                print("response came from server")
            }
            print("Success..")
        } else {
            print(Exception("Oops! Something went wrong. Please try again later."))
        }
        return@Interceptor response
    }

    private fun getRetrofit(): Retrofit {
        var client = OkHttpClient.Builder()
        client.connectTimeout(20, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.writeTimeout(30, TimeUnit.SECONDS)
        // The parameter interceptor is added last, so it runs after the exception, connectivity
        // and retry interceptors have received the request.
        client.addInterceptor(NetworkExceptionInterceptor)
        client.addInterceptor(ConnectivityInterceptor)
        client.addInterceptor(RetryInterceptor)
        client.addInterceptor(interceptor)
        val file = File(App.APP_CONTEXT.cacheDir, cacheFileName)
        L.m("cache file name ", " $cacheFileName")
        val cache = Cache(file, (10 * 1024 * 1024).toLong())
        client.cache(cache)
        return retrofit(client)
    }

    private var isForceRefresh = false
    private var api: AolApi? = null
    /**
     * The first call builds the client; every later call returns that same instance.
     */
    fun api(): AolApi {
        if (api == null)
            api = getRetrofit().create(AolApi::class.java)
        return api!!
    }

    /**
     * Only the safe converter is registered here, so it handles both request bodies and replies
     * for AolApi.
     */
    private fun retrofit(httpClient: OkHttpClient.Builder): Retrofit {

        val retrofit = Retrofit.Builder()
            .baseUrl("${prefs.aolDomain}/api/")
            .addConverterFactory(SafeGsonConverterFactory.create())
            .client(httpClient.build())
            .build()

        return retrofit
    }
}
