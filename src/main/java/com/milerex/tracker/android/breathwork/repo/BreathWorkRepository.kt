/*
 * Wraps the breathwork API calls. Ending a session runs on the IO dispatcher and turns every
 * outcome, including thrown exceptions, into a Result. Fetching details returns the nested details
 * object directly, without catching errors.
 */
package com.milerex.tracker.android.breathwork.repo

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models.BreathWorkResponse
import com.milerex.tracker.android.utils.Models.EndSessionResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BreathWorkRepository(private val apiService: API) {
    suspend fun endSessionBreathWork(
        userId: String, sessionId: String, endTime: String, duration: String
    ): Result<EndSessionResponseModel> {
        return withContext(Dispatchers.IO) {
            try {
                val responsePair =
                    apiService.endSessionBreath(userId, sessionId, endTime, duration, "Y")
                // The raw response decides success, so any non-success status becomes a failure
                // carrying the raw status message.
                if (responsePair.raw().isSuccessful) {
                    val data = responsePair.body()
                    // A success status with a null body still counts as failure and reports the
                    // same raw message.
                    if (data != null) {
                        Result.success(data)
                    } else {
                        Result.failure(Exception("API Error: ${responsePair.raw().message}"))
                    }
                } else {
                    Result.failure(Exception("API Error: ${responsePair.raw().message}"))
                }
            } catch (e: Exception) {
                // Any exception from the call or the response handling is returned as a failure
                // instead of being thrown to the caller.
                Result.failure(e)
            }
        }
    }

    suspend fun getBreathworkDetails(id: String): BreathWorkResponse.Response.BreathworkDetails {
        return apiService.getBreathworkDetails(id).response.details
    }
}
