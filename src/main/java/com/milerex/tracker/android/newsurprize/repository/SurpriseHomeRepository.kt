/*
 * Loads the surprise list by calling CoroutineApi.surpriseList with default parameters built from
 * an empty map, and returns the raw Retrofit response.
 */
package com.milerex.tracker.android.newsurprize.repository

import com.milerex.tracker.android.newsurprize.model.SurpriseListModel
import com.milerex.tracker.android.retrofit.CoroutineApi

import retrofit2.Response

class SurpriseHomeRepository {

    /**
     * Each call creates a new CoroutineApi and suspends until the request finishes.
     */
    suspend fun surpriseList(): Response<SurpriseListModel> {



        return CoroutineApi().surpriseList(
            CoroutineApi.defaultParams(
                hashMapOf()
            )
        )

    }
}
