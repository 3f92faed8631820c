/*
 * Ends playlist sessions by building string maps from the session SharedPreferences and the global
 * prefs object, handing them to the repository, and, for some calls, parsing the returned JSON.
 * The only state exposed to observers is the progress-HUD flag, which is toggled around the
 * inter-session end call. SessionId and PlaylistSessionId are read from beginSessionPref at call
 * time, so they must already be stored; a missing key is sent as an empty string.
 * SubmitSessionTask blanks PlaylistSessionId afterwards, so any later call sends an empty
 * PlaylistSessionId. Every public method runs in viewModelScope and is cancelled when the
 * ViewModel is cleared.
 */
package com.milerex.tracker.android.playlist.player

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class PlaylistSessionViewModel(
    private val repo: PlaylistSessionRepository,
    private val beginSessionPref: SharedPreferences
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; observers get the read-only view below.
     */
    private val _state = MutableStateFlow(PlaylistSessionVmState())
    val state: StateFlow<PlaylistSessionVmState> = _state.asStateFlow()

    /**
     * The seconds are always zero-padded. For example, 5 gives "0:05", 65 gives "1:05" and 130
     * gives "2:10".
     */
    private fun durationToMinSecString(durationSeconds: Int): String {
        val timeBasedDuration: String
        val playedDuration = durationSeconds.toFloat()
        // Inputs under one minute skip the division and print "0:" followed by the seconds, padded
        // to two digits.
        if (playedDuration < 60) { //less than 1 min
            timeBasedDuration = playedDuration.toInt().toString()
            val pad = if (playedDuration < 10) "0" else ""
            val totalDurationTxt = "0:$pad$timeBasedDuration"
            return totalDurationTxt
        } else { // more than 1 min
            // Integer minutes, then the remainder in seconds. For example, 125 gives min 2 and sec
            // 5, which formats as "2:05". Minutes are not capped, so 3725 gives "62:05".
            val min = (playedDuration / 60).toInt()
            val sec = (playedDuration - min * 60).toInt()
            var minString = ""
            var secString = ""
            if (sec < 10) {
                secString = sec.toString()
                minString = min.toString()
                val totalDurationTxt = "$minString:0$secString"
                return totalDurationTxt
            } else {
                secString = sec.toString()
                minString = min.toString()
                val totalDurationTxt = "$minString:$secString"
                return totalDurationTxt
            }
        }
    }

    /**
     * copy keeps any other state fields unchanged while replacing only the HUD flag.
     */
    private fun setHud(show: Boolean) {
        _state.value = _state.value.copy(showProgressHud = show)
    }


    /**
     * The HUD is shown before the request and hidden as soon as the repository returns, before any
     * parsing. The end time is written under SESSION_TOTAL_END before the request, so it is stored
     * whatever the response is. Duration is sent formatted as m:ss, while PauseDuration is sent as
     * raw seconds.
     */
    fun EndInterSessionTask(endTime: String, totalSecondsPlayed: Int, onSuccess: () -> Unit) {
        viewModelScope.launch {
            setHud(true)
            val durationToShow = durationToMinSecString(totalSecondsPlayed)
            beginSessionPref.edit().putString("SESSION_TOTAL_END", endTime).apply()
            val response = repo.endInterSession(
                hashMapOf(
                    "EndTime" to endTime,
                    "UserId" to prefs.userToken,
                    "Duration" to durationToShow,
                    "PauseDuration" to prefs.sessionPausedDurationInSeconds.toString(),
                    "SessionId" to (beginSessionPref.getString(
                        "SessionId", ""
                    ) ?: ""),
                    "PlaylistSessionId" to (beginSessionPref.getString(
                        "PlaylistSessionId", ""
                    ) ?: "")
                )
            )
            setHud(false)
            // onSuccess runs only when response.success equals "Y". A null or empty body,
            // malformed JSON, a missing key or any other value skips the callback without
            // reporting anything.
            if (!response.isNullOrEmpty()) {

                val jsonObject: JSONObject?
                val responseJson: JSONObject?
                val success: String

                try {
                    jsonObject = JSONObject(response)
                    responseJson = jsonObject.getJSONObject("response")
                    success = responseJson.getString("success")

                    if (success == "Y") {
                        onSuccess()
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Sends the stored song_duration integer as raw seconds (0 if it was never stored) with
     * AutoCompleteFlag "Y". The repository's reply is ignored. SubscribedUser is "Y" only when
     * purchaseFlag is set.
     */
    fun ForeEndOnAutoCompleteON() {
        viewModelScope.launch {
            var subscribedUser = "N"
            if (prefs.purchaseFlag) subscribedUser = "Y"
            val sessionDurationPref = beginSessionPref.getInt("song_duration", 0)
            repo.endAutoCompleteSession(
                hashMapOf(
                    "UserId" to prefs.userToken,
                    "Duration" to sessionDurationPref.toString(),
                    "PlaylistSessionId" to (beginSessionPref.getString(
                        "PlaylistSessionId", ""
                    ) ?: ""),
                    "AutoCompleteFlag" to "Y",
                    "SubscribedUser" to subscribedUser
                )
            )
        }
    }

    /**
     * Unlike ForeEndOnAutoCompleteON, this call sends the stored PlayList_TotalDuration string
     * unchanged as Duration, and it also sends PlaylistId and SessionId.
     */
    fun OnAutoComplete() {
        viewModelScope.launch {
            var subscribedUser = "N"
            if (prefs.purchaseFlag) subscribedUser = "Y"
            val playlistDuration =
                beginSessionPref.getString("PlayList_TotalDuration", "") ?: ""
            val response = repo.endAutoCompleteSession(
                hashMapOf(
                    "UserId" to prefs.userToken,
                    "Duration" to playlistDuration,
                    "PlaylistId" to (beginSessionPref.getString(
                        "PlayListID", ""
                    ) ?: ""),
                    "SessionId" to (beginSessionPref.getString("SessionId", "") ?: ""),
                    "SubscribedUser" to subscribedUser,
                    "PlaylistSessionId" to (beginSessionPref.getString(
                        "PlaylistSessionId", ""
                    ) ?: "")
                )
            )
            // On a "Y" success the whole raw response string is saved in
            // prefs.autoCompleteConfirmationResponse. Every other outcome leaves prefs untouched.
            if (!response.isNullOrEmpty()) {

                val jsonObject: JSONObject?
                val responseJson: JSONObject?
                val success: String

                try {
                    jsonObject = JSONObject(response)
                    responseJson = jsonObject.getJSONObject("response")
                    success = responseJson.getString("success")

                    if (success == "Y") {
                        prefs.autoCompleteConfirmationResponse = response
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * The request map joins the fixed fields with a note-dependent part; the two parts share no
     * keys. EndTime comes from deviceTimeStamp, not from a caller argument. The raw response,
     * which may be null, goes to onResult unparsed.
     */
    fun SubmitSessionTask(durationSeconds: Int, noteTxt: String, onResult: (String?) -> Unit) {
        viewModelScope.launch {
            var subscribedUser = "N"
            if (prefs.purchaseFlag) subscribedUser = "Y"
            val durationToShow = durationToMinSecString(durationSeconds)
            val response = repo.endNewSession(
                HashMap(mapOf(
                    "EndTime" to deviceTimeStamp,
                    "AfterEmoji" to prefs.emojiEndMood,
                    "UserId" to prefs.userToken,
                    "Duration" to durationToShow,
                    "NotificationTriggerFlag" to "Y",
                    "PauseDuration" to prefs.sessionPausedDurationInSeconds.toString(),
                    "SubscribedUser" to subscribedUser,
                    "EndHeartRate" to prefs.hearRateEndValue,
                    "PlaylistSessionId" to (beginSessionPref.getString(
                        "PlaylistSessionId", ""
                    ) ?: ""),
                    "SessionId" to (beginSessionPref.getString("SessionId", "") ?: ""),
                    "TreeFlag" to "Y"
                ) + run {
                    // Placeholder note texts mean the user wrote no note
                    val noTreeText = setOf(
                        "Deine Notizen",
                        "Suas notas",
                        "Your Notes"
                    )

                    // For example, noteTxt "Your Notes" sends Notes "" and PrivacySetting "". Any
                    // other text is sent as Notes, and no PrivacySetting key is included.
                    if (noteTxt in noTreeText) {
                        mapOf(
                            "Notes" to "",
                            "PrivacySetting" to ""
                        )
                    } else {
                        mapOf(
                            "Notes" to noteTxt
                        )
                    }
                })
            )
            // Runs after the repository returns, whatever the response is. This clears the
            // playlist session keys before onResult sees the result.
            beginSessionPref.edit().putString("PlaylistSessionId", "").apply()
            beginSessionPref.edit().putString("PlaylistOfflineSession", "").apply()
            onResult(response)
        }
    }

    /**
     * Sends the user and both session ids without reading the reply or touching the HUD.
     */
    fun CloseAutoSession() {
        viewModelScope.launch {
            repo.closeAutoCloseSession(
                hashMapOf(
                    "UserId" to prefs.userToken,
                    "PlaylistSessionId" to (beginSessionPref.getString(
                        "PlaylistSessionId", ""
                    ) ?: ""),
                    "SessionId" to (beginSessionPref.getString(
                        "SessionId", ""
                    ) ?: "")
                )
            )
        }
    }
}
