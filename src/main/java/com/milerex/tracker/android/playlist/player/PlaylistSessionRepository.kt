/*
 * Sends session-ending requests for the playlist player. Each public method posts its form map to
 * its own endpoint through the single private helper. That helper runs PostHelper on the IO
 * dispatcher and turns any exception into null.
 */
package com.milerex.tracker.android.playlist.player

import android.content.Context

import com.milerex.tracker.android.utils.PostHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistSessionRepository(
    private val appContext: Context,
) {
    /**
     * Callers get the response string, or null when the call threw, so they must handle null as a
     * failed request.
     */
    private suspend fun post(
        url: String,
        body: HashMap<String, String>,
    ): String? = withContext(Dispatchers.IO) {
        try {
            PostHelper().performPostCall(url, body, appContext)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun endNewSession(
        body: HashMap<String, String>,
    ): String? = post("https://api.example/v3/public/session/endsession", body)

    suspend fun endInterSession(
        body: HashMap<String, String>,
    ): String? = post("https://api.example/v3/public/session/endintersession", body)

    suspend fun closeAutoCloseSession(
        body: HashMap<String, String>,
    ): String? = post("https://api.example/v3/public/CloseAutoCloseSession", body)

    suspend fun endAutoCompleteSession(
        body: HashMap<String, String>,
    ): String? = post("https://api.example/v3/public/session/endautocompletesession", body)
}
