package com.milerex.tracker.android.feeds

import android.content.Context
import com.milerex.tracker.android.utils.PostHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Outcome of a feed request: the raw response body, or the error that stopped it.
 */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Failure(val error: Throwable) : ApiResult<Nothing>()
}

/**
 * Deletes one timeline entry of the user; the raw response body is handed back for the caller
 * to read. Runs on the IO dispatcher.
 */
suspend fun deleteTimelineData(context: Context, userId: String, timelineId: String): ApiResult<String> =
    withContext(Dispatchers.IO) {
        try {
            val params = HashMap<String, String>()
            params["UserId"] = userId
            params["TimelineId"] = timelineId
            ApiResult.Success(
                PostHelper().performPostCall(
                    "https://api.example/v3/public/session/deletetimeline", params, context
                )
            )
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
    }
