/*
 * Fetches milestone detail by passing the caller's map through CoroutineApi.defaultParams and
 * returning the raw Retrofit Response, leaving error handling to the caller.
 */
package com.milerex.tracker.android.milestone.repository

import com.milerex.tracker.android.milestone.model.MileStoneDetailModel
import com.milerex.tracker.android.retrofit.CoroutineApi

import retrofit2.Response

class MilestoneRepository {
    suspend fun getMileStoneDetail(map: HashMap<String, String>): Response<MileStoneDetailModel> {
        val params = HashMap<String, String>()
        return CoroutineApi.invoke().getmileStoneDetail(CoroutineApi.defaultParams(map))
    }
}
