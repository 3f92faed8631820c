/*
 * Builds the form fields and the shared Retrofit client used by the app's POST calls.
 * fieldsWithParams copies the caller's fields and adds device, preference and app-state fields. It
 * logs them as an encoded query string and returns the map that callers pass to ServiceCalls
 * methods. The service getter lazily builds one OkHttpClient with 30-second connect and read
 * timeouts and a request interceptor, then caches a single ServiceCalls proxy for reuse. Every
 * request goes through interceptRequest, which logs the URL before and after the call and hands
 * the response to GlobalResponseHandler.
 */
package com.milerex.tracker.android.webservices

import com.milerex.tracker.android.App
import com.milerex.tracker.android.GlobalResponseHandler
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.getAndroidID
import com.milerex.tracker.android.utils.getDeviceOffset
import com.milerex.tracker.android.utils.getVersionCode
import com.milerex.tracker.android.utils.prefs
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.TimeUnit

object PostRetrofit {

    /**
     * Stays null until the first call to service(Int); after that, every request reuses this
     * proxy.
     */
    private var serviceInstance: ServiceCalls? = null

    @Throws(UnsupportedEncodingException::class)
    private fun appendQueryParams(params: HashMap<String, String?>): String {
        val data = StringBuilder()
        // True only before the first entry, so no leading "&" is written; an empty map yields an
        // empty result.
        var param = true

        for (entry in params.entries) {
            if (param) {
                param = false
            } else {
                data.append("&")
            }

            data.append(URLEncoder.encode(entry.key, "UTF-8"))
            data.append("=")
            data.append(URLEncoder.encode(entry.value, "UTF-8"))
        }
        return data.toString()
    }

    @JvmStatic
    fun fieldsWithParams(params: HashMap<String, String>): Map<String, String?> {

        val defaultParams = HashMap<String, String?>()
        for (entry in params.entries) {
            defaultParams[entry.key] = entry.value
        }

        // Flags are sent as "Y" or "N" strings, matching the literal flags set further down.
        val MySubscribedFlag = if (prefs!!.purchaseFlag) "Y" else "N"

        defaultParams["Platform"] = "Android"
        defaultParams["AppVersion"] = "9.9.6"
        defaultParams["DeviceId"] = App.APP_CONTEXT.getAndroidID()
        defaultParams["SubscribedFlag"] = MySubscribedFlag
        defaultParams["Language"] = prefs!!.sattvaLanguage
        defaultParams["DeviceOffset"] = getDeviceOffset().toString()
        defaultParams["PhraseToken"] = prefs!!.phraseToken
        defaultParams["ChannelId"] = prefs!!.channelId
        defaultParams["AdvertiserId"] = App.GOOGLE_ADID
        defaultParams["AppVersionCode"] = getVersionCode(App.APP_CONTEXT)
        defaultParams["PushToken"] = prefs!!.FCMPushToken
        defaultParams["ThemeType"] = prefs!!.selectedTheme
        defaultParams["LocalCurrency"] = prefs!!.localCurrencyType
        defaultParams["CountryCode"] = prefs!!.countryCode
        defaultParams["TreeFlag"] = "Y"
        defaultParams["CircleFlag"] = "Y"
        defaultParams["GurudevCircleFlag"] = "Y"
        defaultParams["PushNotificationStatus"] =
            if (prefs!!.notificationPermission) "Y" else "N"

        // Any logging or encoding failure is caught and printed, so the map is still returned.
        try {
            L.params(
                "PostRetrofit", "defaultParams ==>",
                "?" + appendQueryParams(defaultParams)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultParams
    }

    //region connection
    @JvmStatic
    val service: ServiceCalls
        get() = service(30)

    //endregion
    private val networkInterceptor: Interceptor = object : Interceptor {

        // Wraps each response body so that reading it prints a percentage; for example, 512 of
        // 2048 bytes prints "25% done".
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse = chain.proceed(chain.request())
            return originalResponse.newBuilder()
                .body(
                    ProgressResponseBody(originalResponse.body!!,
                        object : ProgressListener {
                            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                                System.out.format(
                                    "%d%% done\n",
                                    100 * bytesRead / contentLength
                                )
                            }
                        })
                )
                .build()
        }
    }

    /**
     * Rebuilds the request with the same URL and logs its method and URL, then proceeds. It logs
     * the final URL and TLS handshake, which can differ after redirects, and logs a success or
     * error message.
     */
    private fun interceptRequest(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builtUrl = request.url.newBuilder().build()
        val newRequest: Request = request.newBuilder().url(builtUrl).build()
        L.url("PostRetrofit", newRequest.method, newRequest.url, null)
        val response = chain.proceed(newRequest)
        L.url(
            "PostRetrofit", newRequest.method, response.request.url,
            response.handshake
        )
        when {
            response.isSuccessful -> {
                L.m("url", "!!! loaded successfully !!!")
            }
            else -> {
                L.m("res", "Error Oops! Something went wrong. Please try again later.")
            }
        }
        // GlobalResponseHandler decides what response the caller sees; a null result makes !!
        // throw inside the interceptor.
        return GlobalResponseHandler.handle(response)!!
    }

    /**
     * timeoutSeconds only affects the first build; once serviceInstance is set, later calls return
     * the cached proxy whatever the argument.
     */
    private fun service(timeoutSeconds: Int): ServiceCalls {

        if (serviceInstance == null) {
            val builder = OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .addInterceptor(Interceptor { chain -> interceptRequest(chain) })

            val client: OkHttpClient = builder.build()

            // Scalars is registered before Gson, so String results such as endSession's are read
            // as plain text while model types fall through to Gson.
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://api.meditation.example/v3/public/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)

            serviceInstance = retrofitBuilder.build().create(ServiceCalls::class.java)
        }
        return serviceInstance!!
    }
}
