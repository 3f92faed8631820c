/*
 * Wraps one about-details request: each call builds a new CoroutineApi, passes the caller's map
 * through CoroutineApi.defaultParams, and returns the raw Retrofit Response for the caller to
 * check.
 */
package com.milerex.tracker.android.about.repository

import com.milerex.tracker.android.about.model.AboutGurudevModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import java.util.HashMap
import retrofit2.Response

class AboutRepository {
    suspend fun getAboutDetails(map : HashMap<String, String>): Response<AboutGurudevModel>{
        val coroutineApi: CoroutineApi = CoroutineApi()
        val getAboutDetailsParams = let { CoroutineApi.defaultParams(map) }
        return coroutineApi.getAboutDetail(getAboutDetailsParams)
    }
}
