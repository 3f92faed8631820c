/*
 * Parses a JSON reply string and sets prefs.fcmTokenSent to "Y" only when response.success is "Y".
 * It then calls postLogin in every case.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.prefs

import org.json.JSONObject

internal fun handlePushTokenResponse(login: Login, response: String?) {
    ProgressHUD.hide()
    try {
        if (response != null && response.isNotEmpty()) {
            val responseObject = JSONObject(response)
            val successObject = responseObject.getJSONObject("response")
            if (successObject.getString("success") == "Y") {
                prefs.fcmTokenSent = "Y"
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // This runs even for null, empty, malformed or rejected replies, so login always continues.
    login.postLogin()
}
