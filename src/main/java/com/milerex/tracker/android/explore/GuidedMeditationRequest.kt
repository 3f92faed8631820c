/*
 * Sends the guided meditation request. The field map is turned into request parameters on the IO
 * dispatcher. The call to the "guided" API is then enqueued, and its response goes to a
 * SacredSoundsGetDataCallback bound to the given fragment.
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestGuidedMeditation(header: String, fields: HashMap<String, String>, fragment: NewSacredSoundsFragment) {
    // The suspend call resumes only after the parameter map is built, so the request always
    // carries the finished map.
    val hashMap = withContext(Dispatchers.IO) {
        com.facebook.appevents.q_2.b(fields, "UserId")
        PostRetrofit.fieldsWithParams(fields)
    }
    val apiService = GetRetrofit.api("guided")
    // The call is enqueued rather than executed, so this function returns before the response
    // arrives.
    apiService!!.guidedMeditation(header, hashMap)
        .enqueue(SacredSoundsGetDataCallback(fragment))
}
