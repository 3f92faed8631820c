/*
 * Builds the profile request fields on the IO dispatcher, then enqueues it for MeProfileCallback.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMeData(params: HashMap<String, String>, fragment: MeNewFragment) {
    val apiJSONValues = withContext(Dispatchers.IO) {
        // Writes UserId into the caller's map, so the passed map is changed.
        params["UserId"] = prefs.userToken
        PostRetrofit.fieldsWithParams(params)
    }

    val apiInterface = GetRetrofit.api("profile")
    // If GetRetrofit returns no interface, nothing is sent.
    val call = apiInterface?.getmyProfile(apiJSONValues)
    call?.enqueue(MeProfileCallback(fragment))
}
