/*
 * Sends form-encoded POST requests and returns the response body as one string. Each call adds
 * fixed device, app and preference fields to the map, encodes it as UTF-8 key=value pairs joined
 * by '&', writes the result, and reads the body only on HTTP 200. Any other status or a caught
 * exception returns an empty string, just like an empty body.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import android.os.Build

import com.milerex.tracker.android.App

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class PostHelper {

    @Throws(UnsupportedEncodingException::class)
    private fun getPostDataString(param: HashMap<String, String>): String {
        val result = StringBuilder()
        var first = true
        for (entry in param.entries) {
            val key = entry.key
            val value = entry.value
            // Puts '&' before every pair except the first.
            if (first) first = false else result.append("&")
            result.append(URLEncoder.encode(key, "UTF-8"))
            result.append("=")
            result.append(URLEncoder.encode(value, "UTF-8"))
        }
        return result.toString()
    }

    // The form for callers whose values are not all strings: each value is sent as its text, a
    // null as "".
    fun performPostCall(requestURL: String, postDataParams: Map<String, Any?>, ctx: Context): String =
        performPostCall(requestURL, HashMap(postDataParams.mapValues { it.value?.toString() ?: "" }), ctx)

    /**
     * This overload writes into the caller's map, and the fields below overwrite any caller keys
     * with the same names.
     */
    fun performPostCall(
        requestURL: String,
        postDataParams: HashMap<String, String>, ctx: Context
    ): String {
        var response = ""
        val subscription = if (getPrefs().purchaseFlag) "Y" else "N"
        postDataParams["Platform"] = "Android"
        postDataParams["AppVersion"] = "9.9.6"
        postDataParams["DeviceId"] = getAndroidID(ctx)
        postDataParams["SubscribedFlag"] = subscription
        postDataParams["Language"] = getPrefs().sattvaLanguage
        postDataParams["DeviceOffset"] = getDeviceOffset().toString()
        postDataParams["PhraseToken"] = getPrefs().phraseToken
        postDataParams["ChannelId"] = getPrefs().channelId
        postDataParams["AdvertiserId"] = App.GOOGLE_ADID
        postDataParams["AppVersionCode"] = getVersionCode(App.APP_CONTEXT)
        postDataParams["ThemeType"] = getPrefs().selectedTheme
        postDataParams["PushToken"] = getPrefs().FCMPushToken
        postDataParams["LocalCurrency"] = getPrefs().localCurrencyType
        postDataParams["OSVersion"] = "" + Build.VERSION.SDK_INT
        postDataParams["DeviceName"] = App.deviceName
        postDataParams["DeviceModel"] = App.deviceModel
        // The !! runs before the try, so a null country code throws to the caller instead of
        // returning "".
        postDataParams["CountryCode"] = getPrefs().countryCode!!
        postDataParams["TreeFlag"] = "Y"
        postDataParams["CircleFlag"] = "Y"
        postDataParams["PushNotificationStatus"] =
            if (getPrefs().notificationPermission) "Y" else "N"

        try {
            val url = URL(requestURL)
            L.url("PostHelper", "POST", requestURL)
            L.params("PostHelper", "body ==>", getPostDataString(postDataParams))

            val conn = url.openConnection() as HttpURLConnection
            // A 25-second limit applies to both connect and read. Network calls on the Android
            // main thread throw, and the catch turns that into an empty response.
            conn.readTimeout = 25000
            conn.connectTimeout = 25000
            conn.requestMethod = "POST"
            conn.doInput = true
            conn.doOutput = true
            // With no stored token, an empty AuthToken header is still sent.
            conn.setRequestProperty("AuthToken", getPrefs().authToken ?: "")
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            L.headers("PostHelper", "AuthToken=***")

            val os = conn.outputStream
            val writer = BufferedWriter(OutputStreamWriter(os, StandardCharsets.UTF_8))
            // The body is encoded again here, separately from the log call above.
            writer.write(getPostDataString(postDataParams))
            writer.flush()
            writer.close()
            os.close()

            val responseCode = conn.responseCode
            L.url("PostHelper", "POST", requestURL, responseCode)

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader(InputStreamReader(conn.inputStream)).use { br ->
                    var line = br.readLine()
                    while (line != null) {
                        response += line
                        line = br.readLine()
                    }
                }
                L.m("response", "Success Response => $response")
            } else {
                L.m("response", "Failed Response Code => $responseCode")
                response = ""
            }
            // This is only reached when no exception is thrown.
            conn.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("error", "error at service call " + e.message)
            L.m("error", "error at service call $e")
        }
        return response
    }
}
