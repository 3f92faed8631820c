/*
 * Builds the request fields from the map on the IO dispatcher and enqueues the guided meditation
 * call. The function returns before the reply arrives, and MusicFragmentGetDataCallback handles
 * that reply on its own.
 */
package com.milerex.tracker.android.explore

import com.facebook.appevents.UserParams
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun musicFragmentGetData(header: String, map: HashMap<String, String>, fragment: MusicFragment) {
    val fieldsMap = withContext(Dispatchers.IO) {
        UserParams.putParam(map, "UserId")
        PostRetrofit.fieldsWithParams(map)
    }
    // Throws a NullPointerException if GetRetrofit returns no API for "guided".
    val api = GetRetrofit.api("guided")!!
    val call = api.guidedMeditation(header, fieldsMap)
    call.enqueue(MusicFragmentGetDataCallback(fragment))
}
