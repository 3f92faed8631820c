/*
 * Fetches the surprise schedule by calling CoroutineApi.scheduleSurprise with default parameters
 * built from an empty map, and returns the raw Retrofit response.
 */
package com.milerex.tracker.android.newsurprize.repository

import com.milerex.tracker.android.newsurprize.model.ScheduleSurpriseModel
import com.milerex.tracker.android.retrofit.CoroutineApi

import retrofit2.Response

class ScheduleSurpriseRepository {

    /**
     * Nothing here catches errors or unwraps the body, so callers must check isSuccessful and body
     * themselves.
     */
    suspend fun scheduleSurprise(): Response<ScheduleSurpriseModel> {


        return CoroutineApi().scheduleSurprise(
            CoroutineApi.defaultParams(
                hashMapOf()
            )
        )

    }
}
