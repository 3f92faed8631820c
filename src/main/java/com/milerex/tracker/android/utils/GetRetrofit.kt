/*
 * Builds one shared Retrofit API over an OkHttp client that has certificate pinning, a disk cache
 * and a chain of interceptors. The last interceptor appends device, user and app query parameters
 * taken from prefs, adds an AuthToken header, and logs the request URL and the outcome. The api
 * overloads create the instance on the first call and reuse it afterwards. Only the cache file
 * name set before that first call is used.
 */
package com.milerex.tracker.android.utils

import android.os.Build
import com.milerex.tracker.android.App
import com.milerex.tracker.android.network.CertificatePinning
import com.milerex.tracker.android.network.ConnectivityInterceptor
import com.milerex.tracker.android.network.NetworkExceptionInterceptor
import com.milerex.tracker.android.network.RetryInterceptor
import com.milerex.tracker.android.retrofit.SafeGsonConverterFactory
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object GetRetrofit {
    /**
     * Created by whichever api overload runs first, then reused for the life of the process.
     */
    private var api: API? = null
    private var isForceRefresh: Boolean = false
    /**
     * Read only in getRetrofit. If the first call is the no-argument api(), the empty name makes
     * the cache use the cache directory itself.
     */
    private var cacheFileName: String = ""

    // Adds the common query parameters and the auth header to every request and logs the outcome
    private val interceptor = Interceptor { chain ->

        val original: Request = chain.request()

        val original_http_url: HttpUrl = original.url

        // Booleans are sent as "Y" or "N".
        val subscribed_flag = if (prefs.purchaseFlag) "Y" else "N"

        val push_notification_status = if (prefs.notificationPermission) "Y" else "N"

        // addQueryParameter appends values, so a parameter already in the original URL appears
        // twice.
        val url: HttpUrl = original_http_url
            .newBuilder()
            .addQueryParameter("PhraseToken", prefs.phraseToken)
            .addQueryParameter("DeviceId", DeviceId())
            .addQueryParameter("SubscribedFlag", subscribed_flag)
            .addQueryParameter("DeviceOffset", "" + deviceOffset)
            .addQueryParameter("AppVersion", "9.9.6")
            .addQueryParameter("Platform", "Android")
            .addQueryParameter("Language", prefs.sattvaLanguage)
            .addQueryParameter("AdvertiserId", App.GOOGLE_ADID)
            .addQueryParameter("AppVersionCode", getVersionCode(App.APP_CONTEXT))
            .addQueryParameter("ThemeType", prefs.selectedTheme)
            .addQueryParameter("PushToken", prefs.FCMPushToken)
            .addQueryParameter("LocalCurrency", prefs.localCurrencyType)
            .addQueryParameter("OSVersion", Build.VERSION.SDK_INT.toString())
            .addQueryParameter("DeviceName", App.deviceName)
            .addQueryParameter("DeviceModel", App.deviceModel)
            .addQueryParameter("TreeFlag", "Y")
            .addQueryParameter("CircleFlag", "Y")
            .addQueryParameter("PushNotificationStatus", push_notification_status)
            .build()


        val requestBuilder: Request.Builder = original.newBuilder().url(url)
        // A null token is sent as an empty header instead of omitting it.
        requestBuilder.addHeader("AuthToken", prefs.authToken ?: "")

        val request: Request = requestBuilder.build()

        val request_http_url: HttpUrl = request.url

        L.url(
            "API",
            request.method,
            request_http_url
        )

        // Logs only whether a token is present, never its value.
        L.headers(
            "API",
            "AuthToken=" + (if (request.header("AuthToken").isNullOrEmpty()) "" else "<redacted>")
        )

        val response: Response = chain.proceed(request)

        // Because this interceptor is added last, response.request is the request as it went to
        // the network. After a redirect its URL can differ from request_http_url.
        val response_http_url: HttpUrl = response.request.url

        val response_code: Int = response.code

        L.url(
            "API",
            request.method,
            response_http_url,
            response_code
        )

        if (response.isSuccessful) {
            // cacheResponse is non-null whenever the OkHttp cache supplied or revalidated the
            // response.
            if (response.cacheResponse != null) {
                print("response came from cache")
                L.m("cache", "response came from cache")
            } else {
                print("response came from server")
                L.m("cache", "response came from server")
            }
            print("Success..")
            L.m("success", "API success")
        } else {
            // Only prints the exception and throws nothing. The response is returned unchanged on
            // success and on failure.
            print(Exception("Oops! Something went wrong. Please try again later."))
            L.m(
                "error",
                "API failed => code: ${response.code}, message: ${response.message}"
            )
        }

        response
    }

    @JvmOverloads
    fun api(cache_file_name: String, is_force_refresh: Boolean): API? {

        // Setting these fields after api already exists does not change the cache of the existing
        // client.
        cacheFileName = cache_file_name
        isForceRefresh = is_force_refresh

        if (api == null) {
            api = getRetrofit().create(API::class.java)
        }

        return api
    }

    @JvmOverloads
    fun api(cache_file_name: String): API? {

        cacheFileName = cache_file_name

        if (api == null) {
            api = getRetrofit().create(API::class.java)
        }

        return api
    }

    fun api(): API? {
        if (api == null) {
            api = getRetrofit().create(API::class.java)
        }
        return api
    }

    private fun getRetrofit(): Retrofit {
        val httpClient = OkHttpClient.Builder()
        httpClient.connectTimeout(20, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        CertificatePinning.applyPinner(httpClient)
        // Application interceptors run in the order they are added, so the parameter-adding
        // interceptor is innermost and runs just before the network call.
        httpClient.addInterceptor(NetworkExceptionInterceptor)
        httpClient.addInterceptor(CertificatePinning.FailsafeInterceptor)
        httpClient.addInterceptor(ConnectivityInterceptor)
        httpClient.addInterceptor(RetryInterceptor)
        httpClient.addInterceptor(interceptor)

        val cache_file = File(App.APP_CONTEXT.cacheDir, cacheFileName)
        L.m("cache file name ", " $cacheFileName")
        // Caps the cache at 10 × 1024 × 1024 = 10,485,760 bytes.
        val cache = Cache(cache_file, 10 * 1024 * 1024L)

        httpClient.cache(cache)
        return retrofit(httpClient)
    }

    private fun retrofit(httpClient: OkHttpClient.Builder): Retrofit {
        val retrofit_builder = Retrofit.Builder()
        // Retrofit requires a base URL that ends in "/" so that relative endpoint paths resolve
        // under it.
        retrofit_builder.baseUrl("https://api.example/v3/public/")
        // Retrofit tries converter factories in order: SafeGsonConverterFactory gets the first
        // chance, and the plain Gson factory handles only types it declines.
        retrofit_builder.addConverterFactory(SafeGsonConverterFactory.create())
        retrofit_builder.addConverterFactory(GsonConverterFactory.create())
        retrofit_builder.client(httpClient.build())
        return retrofit_builder.build()
    }

}
