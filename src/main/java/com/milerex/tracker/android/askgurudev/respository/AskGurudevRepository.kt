/*
 * Thin suspend wrappers over CoroutineApi: each call gets the API from CoroutineApi.invoke() and
 * returns the raw Retrofit Response, so callers must check the status code and body themselves.
 */
package com.milerex.tracker.android.askgurudev.respository

import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel
import com.milerex.tracker.android.askgurudev.model.AskGurudevLandingModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.Models
import retrofit2.Response

class AskGurudevRepository {

    suspend fun askQuestionAnswer(map: HashMap<String, String>): Response<AskGurudevAnswerModel> {
        return CoroutineApi.invoke().askQuestioAnswer(map)
    }

    /**
     * Hits the same askQuestioAnswer endpoint as askQuestionAnswer; the two differ only in which
     * caller uses them.
     */
    suspend fun askRepeatQuestionAnswer(map: HashMap<String, String>): Response<AskGurudevAnswerModel> {
        return CoroutineApi.invoke().askQuestioAnswer(map)
    }

    suspend fun getAskGurudevLanding(map: HashMap<String, String>): Response<AskGurudevLandingModel> {
        return CoroutineApi.invoke().getAskGurudevLanding(map)
    }

    /**
     * The query map is passed straight through as the feedback request's parameters.
     */
    suspend fun postFeedbackAnswer(map: HashMap<String, String>): Response<Models.CommonModel> {
        return CoroutineApi.invoke().postFeedback(map)
    }

}
