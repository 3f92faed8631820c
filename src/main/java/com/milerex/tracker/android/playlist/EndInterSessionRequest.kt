package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import java.util.HashMap

/**
 * Performs the "endintersession" POST for PlayListAudioService.launchEndInterSession.
 *
 * Builds the request params (UserId, SessionId, PlaylistSessionId, EndTime,
 * Duration, PauseDuration) from the bound [PlayListAudioService] state and
 * returns the raw response string from the network call.
 */
internal class EndInterSessionRequest(
    private val service: PlayListAudioService,
    private val endTime: String,
    private val durationVal: String,
) {
    fun execute(input: Any?): String {
        // The cast fails if the result is not a HashMap; its key and value types are not checked.
        @Suppress("UNCHECKED_CAST")
        val postParams = input as HashMap<String, String>
        // The keys set below replace any entries of the same name already in the input map.
        postParams["UserId"] = prefs.userToken
        postParams["SessionId"] = service.beginSessionPref?.getString("SessionId", "") ?: ""
        postParams["PlaylistSessionId"] =
            service.beginSessionPref?.getString("PlaylistSessionId", "") ?: ""
        postParams["EndTime"] = endTime
        postParams["Duration"] = durationVal
        // The paused total is sent as seconds in decimal string form.
        postParams["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()

        return PostHelper().performPostCall(
            "https://api.meditation.example/v3/public/session/endintersession",
            postParams, service.applicationContext
        )
    }
}
