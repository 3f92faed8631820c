/*
 * Turns a Retrofit callback request into a suspending call: create() builds the request from the
 * current prefs, links coroutine cancellation to the HTTP call, enqueues it and resumes with the
 * first outcome. The isActive checks in both callbacks keep a result that arrives after
 * cancellation from resuming the coroutine.
 */
package com.milerex.tracker.android.session.lite

import com.milerex.tracker.android.session.CreateSessionOutcome
import com.milerex.tracker.android.session.CreateSessionRules
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Creates a Lite session through `CreateSessionNewAPI` from the stored session fields. Every
 * failure resolves to [CreateSessionOutcome.Unusable].
 */
object LiteSessionCreate {

    /** Sends the create-session request and returns its outcome; cancelling the caller cancels the call. */
    suspend fun create(): CreateSessionOutcome = suspendCancellableCoroutine { continuation ->
        val api = GetRetrofit.api()
        // Without an API client no request can be made, so the coroutine resumes at once and the
        // return skips building and enqueuing the call.
        if (api == null) {
            continuation.resume(CreateSessionOutcome.Unusable)
            return@suspendCancellableCoroutine
        }
        // journeyid and dayId are sent empty; every other field is read from prefs when create()
        // runs, so the session fields must already be stored by then.
        val call = api.CreateSessionNewAPI(
            sUserId = prefs.userToken,
            sLatitude = prefs.latitude,
            sLongitude = prefs.longitude,
            sLocation = prefs.city,
            sMusicId = prefs.songId,
            sChallengeId = prefs.challengeId,
            sType = prefs.songName,
            sCatogory = prefs.songCategory,
            sHeartRate = prefs.hearRateStartValue,
            sEmoji = prefs.emojiStartMood,
            currentTime = prefs.sessionStartTime,
            journeyid = "",
            journeySessionId = prefs.journeySessionId,
            dayId = ""
        )
        // Registered before enqueue so that cancelling the caller during the request also cancels
        // the HTTP call; runCatching drops any exception thrown by cancel.
        continuation.invokeOnCancellation {
            runCatching { call.cancel() }
        }
        call.enqueue(object : Callback<Models.CreateSessionModel> {
            override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
                // A failed request is an unusable outcome.
                if (continuation.isActive) {
                    continuation.resume(CreateSessionOutcome.Unusable)
                }
            }

            override fun onResponse(
                call: Call<Models.CreateSessionModel>,
                response: Response<Models.CreateSessionModel>
            ) {
                // The outcome rules live in [CreateSessionRules]; errors while reading the response
                // degrade to Unusable.
                val outcome = runCatching { CreateSessionRules.outcomeOf(response.isSuccessful, response.body()?.response) }
                    .getOrDefault(CreateSessionOutcome.Unusable)
                // After cancellation the continuation is no longer active, so a late response is
                // dropped instead of being resumed.
                if (continuation.isActive) {
                    continuation.resume(outcome)
                }
            }
        })
    }

}
