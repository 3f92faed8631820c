/*
 * Sends live event requests through CoroutineApi, passing each caller's map through
 * CoroutineApi.defaultParams and returning the raw Retrofit Response, so callers check success and
 * body themselves.
 */
package com.milerex.tracker.android.liveevent.repository

import com.milerex.tracker.android.liveevent.model.LiveEventModel
import com.milerex.tracker.android.liveevent.model.ThanksJoinModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.Models
import retrofit2.Response

class LiveEventRepository {
    suspend fun cancelLiveEvent(map: HashMap<String, String>): Response<Models.CommonModel> {
        // A new CoroutineApi is built on every call, and this class keeps no state.
        return CoroutineApi().cancelRegisterEvent(CoroutineApi.defaultParams(map))
    }

    suspend fun getLiveEvent(map: HashMap<String, String>): Response<LiveEventModel> {
        return CoroutineApi().getLiveEvents(CoroutineApi.defaultParams(map))
    }

    suspend fun thanksJoin(map: HashMap<String, String>): Response<ThanksJoinModel> {
        // The thanks result comes from the endLiveEvent call.
        return CoroutineApi().endLiveEvent(CoroutineApi.defaultParams(map))
    }
}
