package com.milerex.tracker.android.explore

import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the request fields from [params] for the guided meditation request.
 */
suspend fun CoroutineScope.getDataParams(params: HashMap<String, String>): Map<String, String> {
    com.facebook.appevents.q_2.b(params, "UserId")
    // The fields are built only after the call above has run on params with the "UserId" key.
    return PostRetrofit.fieldsWithParams(params)
}
