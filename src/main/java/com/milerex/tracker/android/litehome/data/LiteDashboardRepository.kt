/*
 * Fetches the lite dashboard over Retrofit off the main thread.
 */
package com.milerex.tracker.android.litehome.data

import com.milerex.tracker.android.retrofit.CoroutineApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

open class LiteDashboardRepository {
    /**
     * Switches to Dispatchers.IO for the call and returns the raw Retrofit Response, so callers
     * must check its success and body.
     */
    suspend fun getLiteDashboard(): Response<LiteDashboardResponse> = withContext(Dispatchers.IO) {
        // Builds a new CoroutineApi on each call and passes default params built from an empty
        // map.
        CoroutineApi()
            .liteDashboard(CoroutineApi.defaultParams(HashMap()))
    }
}
