/*
 * Posts the user token and the selected-feature type to the dashboard slide endpoint and stores
 * the reply in the caller's reference.
 */
package com.milerex.tracker.android.statics

import android.util.Log
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref

fun YearFragment.loadSelectedFeature(response: Ref.ObjectRef<String?>) {
    // On any exception the reference keeps its prior value, and the error is only printed and
    // logged.
    try {
        val params = HashMap<String, String>()
        params["UserId"] = prefs.userToken
        params["Type"] = SELECTED_FEATURE
        val postHelper = PostHelper()
        response.element = postHelper.performPostCall("https://api.mindful-stats.example/v3/public/dashboard/getslidedata", params, getmActivity())
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("res", "error on Featured Load " + e.message)
    }
}
