/*
 * Wraps two CoroutineApi calls that both return SurpriseDetailsModel: one sends a message with
 * caller-supplied parameters, and one loads details for a single recipient.
 */
package com.milerex.tracker.android.newsurprize.repository

import com.milerex.tracker.android.newsurprize.model.SurpriseDetailsModel
import com.milerex.tracker.android.retrofit.CoroutineApi

import retrofit2.Response

class SurpriseDetailsRepository {

    /**
     * The caller's map goes straight into defaultParams, so every key the request needs must
     * already be in httpParams.
     */
    suspend fun sendMessage(httpParams: HashMap<String, String>): Response<SurpriseDetailsModel> {


        return CoroutineApi().sendMessage(
            CoroutineApi.defaultParams(
                httpParams
            )
        )

    }

    suspend fun surpriseDetails(toUserId: String): Response<SurpriseDetailsModel> {

        val httpParams = hashMapOf<String,String>()
        // ToUserId is the only key added before defaultParams runs, and an empty id is sent
        // unchanged.
        httpParams["ToUserId"]=toUserId

        return CoroutineApi().surpriseDetails(
            CoroutineApi.defaultParams(
                httpParams
            )
        )

    }
}
