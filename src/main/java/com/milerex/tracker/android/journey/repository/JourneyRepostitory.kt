/*
 * Gives journey screens suspend calls for landing data, joining, details, adding answers and
 * ending a session. Each method passes the caller's map through CoroutineApi.defaultParams and
 * forwards it to the matching request on one CoroutineApi instance per repository. They return the
 * raw Retrofit Response, so callers check success and read the body themselves.
 */
package com.milerex.tracker.android.journey.repository

import com.milerex.tracker.android.journey.data.JoinJourneyModel
import com.milerex.tracker.android.journey.data.JourneyAddAnswerModel
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyEndSessionModel
import com.milerex.tracker.android.journey.data.JourneyLandingModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

class JourneyRepostitory {

    // Lazy initialization - API will be created only when first accessed
    private val api: CoroutineApi by lazy {
        CoroutineApi()
    }

    /**
     * With a Retrofit Response return type, HTTP error codes come back as a Response whose
     * isSuccessful is false, while network failures still throw.
     */
    suspend fun getJourneyLanding(map: HashMap<String, String>): Response<JourneyLandingModel> =
        api.getJourneyLanding(CoroutineApi.defaultParams(map))

    suspend fun joinJourney(map: java.util.HashMap<String, String>): Response<JoinJourneyModel> =
        api.joinJourney(CoroutineApi.defaultParams(map))


    suspend fun journeyDetalis(map: java.util.HashMap<String, String>): Response<JourneyDetailsModel> =
        api.journeyDetalis(CoroutineApi.defaultParams(map))

    suspend fun addAnswer(map: java.util.HashMap<String, String>): Response<JourneyAddAnswerModel> =
        api.addAnswer(CoroutineApi.defaultParams(map))


    suspend fun journeyEndSession(map: java.util.HashMap<String, String>): Response<JourneyEndSessionModel> =
        api.journeyEndSession(CoroutineApi.defaultParams(map))
}
