/*
 * Rewrites every outgoing request so its URL carries the client's standard query parameters, then
 * hands it on down the OkHttp chain. Values are read from prefs, App statics and Build on each
 * call, so a changed preference shows up on the next request and the interceptor keeps no state of
 * its own.
 */
package com.milerex.tracker.android.upcomingevents.data.remote

import android.os.Build

import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.getDeviceOffset
import com.milerex.tracker.android.utils.getVersionCode
import com.milerex.tracker.android.utils.prefs

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Appends the common client parameters as query parameters to every request:
 *   AppVersion, Platform, DeviceId, Language, DeviceOffset,
 *   PhraseToken, SubscribedFlag, AdvertiserId, AppVersionCode,
 *   ThemeType, PushToken, LocalCurrency, OSVersion, DeviceName,
 *   DeviceModel, TreeFlag, CircleFlag, GurudevCircleFlag
 */
internal class BlissEventsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // addQueryParameter appends and percent-encodes, so a name already present in the URL
        // appears twice rather than being replaced.
        val urlBuilder = original.url.newBuilder().apply {
            // ── Common params ───────────────────────────────────────────
            addQueryParameter("AppVersion", "9.9.6")
            addQueryParameter("Platform", "Android")
            // A failure reading the device id sends an empty value instead of failing the whole
            // request.
            addQueryParameter("DeviceId", runCatching { DeviceId() }.getOrDefault(""))
            addQueryParameter("Language", prefs.sattvaLanguage)
            addQueryParameter("DeviceOffset", getDeviceOffset().toString())
            addQueryParameter("PhraseToken", prefs.phraseToken)
            addQueryParameter("SubscribedFlag", if (prefs.purchaseFlag) "Y" else "N")
            addQueryParameter("AdvertiserId", App.GOOGLE_ADID ?: "")
            // Same fallback: if the version code cannot be read, the parameter is sent empty.
            addQueryParameter("AppVersionCode", runCatching {
                getVersionCode(App.APP_CONTEXT)
            }.getOrNull()?.toString() ?: "")
            addQueryParameter("ThemeType", prefs.selectedTheme)
            addQueryParameter("PushToken", prefs.FCMPushToken)
            addQueryParameter("LocalCurrency", prefs.localCurrencyType)
            addQueryParameter("OSVersion", Build.VERSION.SDK_INT.toString())
            addQueryParameter("DeviceName", App.deviceName ?: "")
            addQueryParameter("DeviceModel", App.deviceModel ?: "")
            addQueryParameter("TreeFlag", "Y")
            addQueryParameter("CircleFlag", "Y")
            addQueryParameter("GurudevCircleFlag", "Y")
        }
        // Only the URL is swapped; method, headers and body carry over from the original request.
        val newRequest = original.newBuilder()
            .url(urlBuilder.build())
            .build()
        return chain.proceed(newRequest)
    }
}
