package com.milerex.tracker.android.utils

import com.milerex.tracker.android.webservices.PostRetrofit

/**
 * Builds the request fields for the link data call from [map].
 */
suspend fun fetchLinkParams(map: HashMap<String, String>): Map<String,String> {
    // Called with the "UserId" key on the same map fieldsWithParams then reads.
    com.facebook.appevents.q_2.b(map, "UserId")
    return PostRetrofit.fieldsWithParams(map)
}
