/*
 * Sends the stored user token and the selected feature as form fields to a fixed dashboard
 * endpoint and returns the raw response, or null if building or sending the request throws.
 */
package com.milerex.tracker.android.statics

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

internal fun YearFragment.loadFeatureDetails(): String? {
    // Stays null if any step throws before performPostCall returns, so callers must handle a null
    // result.
    var `def`: String? =null
    var postHelper : PostHelper
    try {
        var postinfo = HashMap<String, String>()
        postinfo["UserId"] = prefs.userToken
        postinfo["Type"] = SELECTED_FEATURE
        postHelper = PostHelper()
        val url = "https://api.tracker.example/v3/public/dashboard/getslidedata"
        `def` = postHelper.performPostCall(
            url, postinfo,
            getmActivity()
        )
    } catch (e: Exception) {
        e.printStackTrace();
    	DebugLog.log("res","error on Featured Load "+e.message)
    }
    return def

}
