/*
 * Fetches the live event's details, building a fresh CoroutineApi on each call and returning the
 * raw Retrofit Response so the caller checks success itself.
 */
package com.milerex.tracker.android.livesession.repository

import com.milerex.tracker.android.livesession.data.GetEventDetailsModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import okhttp3.RequestBody
import retrofit2.Response

class LiveSessionRepository {
    suspend fun getEvent(): Response<GetEventDetailsModel> {
        val map = HashMap<String, String>()
        val api = CoroutineApi()
        return api.getEventDetails(CoroutineApi.defaultParams(map))
    }
}
