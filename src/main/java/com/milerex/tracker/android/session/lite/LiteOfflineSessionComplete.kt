package com.milerex.tracker.android.session.lite

import com.milerex.tracker.android.utils.getDurationValue
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.storeSession

/**
 * Decides when a finished Lite session completes locally and stores its record.
 */
object LiteOfflineSessionComplete {

    /**
     * Whether the session completes locally:
     * - The device is offline.
     * - Or the `isOfflineSession` flag is "Y" (case-insensitive, surrounding whitespace ignored).
     */
    fun completesLocally(networkAvailable: Boolean, isOfflineSessionPref: String?): Boolean =
        !networkAvailable || isOfflineSessionPref?.trim().equals("Y", ignoreCase = true)

    /**
     * What to do after a *failed* End-Session request.
     * - Complete locally when [completesLocally] holds.
     * - Also complete locally when the server never answered and there is no validated internet.
     * An actual server answer keeps the retry flow.
     */
    fun completesLocallyAfterFailedRequest(
        networkAvailable: Boolean,
        validatedInternet: Boolean,
        serverAnswered: Boolean,
        isOfflineSessionPref: String?
    ): Boolean =
        completesLocally(networkAvailable, isOfflineSessionPref) ||
            (!serverAnswered && !validatedInternet)

    /**
     * The Lite session record built from the stored session fields. QuickPlay sessions leave the
     * music fields empty.
     */
    fun sessionRecord(playedSeconds: Int): HashMap<String, String> = hashMapOf(
        "StartTime" to prefs.sessionStartTime,
        "EndTime" to prefs.sessionEndTime,
        "StartHeartRate" to prefs.hearRateStartValue,
        "EndHeartRate" to prefs.hearRateEndValue,
        "StartMood" to prefs.emojiStartMood,
        "EndMood" to prefs.emojiEndMood,
        "Duration" to runCatching { getDurationValue(playedSeconds.coerceAtLeast(0).toString()) }
            .getOrDefault("0:0"),
        "Notes" to "",
        "Location" to prefs.city,
        "Latitude" to prefs.latitude,
        "Longitude" to prefs.longitude,
        "SessionId" to prefs.sessionId
    ).apply {
        // QuickPlay is recognised by the category suffix, not an exact match.
        if (!prefs.songCategory.endsWith("QuickPlay_SESSION")) {
            put("MusicId", prefs.songId)
            put("MusicType", prefs.songName)
            put("MusicCategory", prefs.songCategory)
        } else {
            // The music keys are still written as empty strings, so every record carries the same
            // key set.
            put("MusicId", "")
            put("MusicType", "")
            put("MusicCategory", "")
        }
    }

    /** Writes [playedSeconds] as a finished Lite record. Storage failures are ignored. */
    fun store(playedSeconds: Int) {
        // Errors from building or storing the record are swallowed, so a storage failure never
        // reaches the caller and the record is simply lost.
        runCatching { storeSession(sessionRecord(playedSeconds)) }
    }
}
