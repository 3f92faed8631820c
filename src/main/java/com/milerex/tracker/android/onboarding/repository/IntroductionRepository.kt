/*
 * Fetches the introduction and sends the continue step as suspend calls, each creating a new
 * CoroutineApi and passing its parameters through CoroutineApi.defaultParams.
 */
package com.milerex.tracker.android.onboarding.repository

import com.milerex.tracker.android.onboarding.model.IntroductionContinueModel
import com.milerex.tracker.android.onboarding.model.IntroductionModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

class IntroductionRepository {

    suspend fun introduction(): Response<IntroductionModel> {
        // The map starts empty, so the request carries only what defaultParams puts in it.
        val params = HashMap<String, String>()
        return CoroutineApi().intro(CoroutineApi.defaultParams(params))
    }

    /**
     * The caller's map is what reaches defaultParams.
     */
    suspend fun introductionContinue(map: HashMap<String, String>): Response<IntroductionContinueModel> {
        val params = HashMap<String, String>()
        return CoroutineApi().introContinue(CoroutineApi.defaultParams(map))
    }
}
