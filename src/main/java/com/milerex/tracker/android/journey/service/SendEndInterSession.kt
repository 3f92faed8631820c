package com.milerex.tracker.android.journey.service

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

/**
 * Posts the end-of-session fields and returns what performPostCall returns, or null if building or
 * sending throws.
 */
internal fun JourneyAudioSessionService.sendEndInterSession(endTime: String, durationVal: String): String? {
    return try {
        val parameters: HashMap<String?, String?> =
            HashMap<String?, String?>()
        parameters.put("EndTime", endTime)
        parameters.put("UserId", prefs.getUserToken())
        parameters.put("Duration", durationVal)
        // Pause time counted by SessionTickTask while paused, sent as a string.
        parameters.put("PauseDuration", "" + pausedSeconds)
        parameters.put("SessionId", prefs.getSessionId())
        L.print(":// EndInterSession durationVal $durationVal")
        return PostHelper().performPostCall(
            "https://api.backend.example/v3/public/session/endintersession",
            parameters,
            this
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
