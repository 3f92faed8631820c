/*
 * Thin suspend wrappers over CoroutineApi: the join-data call first passes the map through
 * CoroutineApi.defaultParams, the cancel call sends it unchanged, and both return the raw Retrofit
 * Response.
 */
package com.milerex.tracker.android.zoom.repository

import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.zoom.data.ZoomJoinDataModel
import retrofit2.Response

class ZoomLiveRepository {

    suspend fun getJoinData(map: HashMap<String, String>): Response<ZoomJoinDataModel> {
        return CoroutineApi.invoke().getZoomJoinDetail(CoroutineApi.defaultParams(map))
    }

    suspend fun cancelLiveEvent(map: HashMap<String, String>): Response<Models.CommonModel> {
        return CoroutineApi.invoke().cancelRegisterEvent(map)
    }
}
