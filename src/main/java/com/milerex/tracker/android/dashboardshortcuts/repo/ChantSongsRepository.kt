package com.milerex.tracker.android.dashboardshortcuts.repo

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models

/**
 * Repository class responsible for fetching chant songs data from the API.
 * Uses suspend functions for coroutine-based async calls.
 */
class ChantSongsRepository(private val api: API) {

    /**
     * Makes a suspend API call to fetch songs and returns a Result wrapper
     * for the success and error cases.
     *
     * @param page        current page number for pagination
     * @param limit       number of items per page
     * @param userId      ID of the user
     * @param keyword     search keyword
     * @return Result<Models.SearchGuidedMusicModel> — Success with data or Failure with error
     */
    suspend fun loadChantSongs(
        page: Int,
        limit: Int,
        userId: String?,
        keyword: String
    ): Result<Models.SearchGuidedMusicModel> {
        // Any exception thrown by the call, including network failures, becomes a Failure below
        // instead of reaching the caller's coroutine.
        return try {
            // The category is always "Chants"; page and limit are sent as strings.
            val response = api.SelectSongForShortCutAPISuspend(
                page.toString(),
                limit.toString(),
                "Chants",
                userId,
                keyword
            )
            // Success needs both the status flag and a non-null payload; a true flag with a null
            // payload still yields a Failure.
            if (response.f() && response.a() != null) {
                Result.success(response.a()!!)
            } else {
                // The message carries response.b() so the view model can show it as the error
                // text.
                Result.failure(Exception("API error: "+response.b()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
