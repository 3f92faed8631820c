/*
 * Ends a mudras session by posting records to the server on the IO dispatcher and reporting each
 * outcome to the UI as one-shot events. initializeSession first posts the end-of-interval call.
 * Only when that reply's "success" is "Y" does it chain into submitSession, which posts the full
 * end-session record and emits events for hiding the HUD, clearing playlist prefs, and then
 * confirming, finishing or storing offline. endOnAutoComplete posts a separate auto-complete
 * record and emits no events. Replies leave the IO blocks through a Ref.ObjectRef holder, and
 * every request field comes from getPrefs(), so those prefs must be filled before any call.
 */
package com.milerex.tracker.android.mudras.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.mudras.MudrasVideoSessionActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class MudrasSessionViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * A buffered channel queues events sent while no collector is active. receiveAsFlow hands each
     * event to only one collector, so a second collector would split the stream rather than see
     * every event.
     */
    private val _events = Channel<SessionEvent>(Channel.BUFFERED)
    val events: Flow<SessionEvent> = _events.receiveAsFlow()

    /* ------------------------------- ENTRY ----------------------------------- */

    fun initializeSession(
        endTime: String,
        dur: String,
        playlistSessionId: String   // pass "" for non-playlist mode
    ) {
        L.m("play", "duration value recived$dur")

        // The raw dur string is converted here, on the caller's thread, before any coroutine
        // starts.
        val session_dur = MudrasVideoSessionActivity.Companion.getDurationValue(dur)
        L.m("play", "after duration $session_dur")

        viewModelScope.launch {
            // The holder lets the IO block store the reply text while still returning a Boolean
            // for success.
            val regResponse = Ref.ObjectRef<String?>()
            val success = withContext(Dispatchers.IO) {
                initializeSessionSuccess(
                    endTime, session_dur, regResponse, this@MudrasSessionViewModel
                )
            }

            // Defaults to true, so HideHud is sent when the call threw, the reply is null,
            // "success" is not "Y", or the JSON lacks the expected keys.
            var subscribe = true
            if (success && regResponse.element != null) {
                try {
                    val jsonObj_subscribe =
                        JSONObject(regResponse.element!!).getJSONObject("response")
                    val feedbackSuc = jsonObj_subscribe.getString("success")

                    // For example, {"response":{"success":"Y"}} leads to the submit below. A value
                    // such as "N" leaves subscribe true and only hides the HUD.
                    if (feedbackSuc == "Y") {
                        subscribe = false

                        try {
                            // The empty note text is not one of the placeholder strings, so
                            // submitSession sends Notes as "" and adds no PrivacySetting key.
                            // HideHud is left to submitSession's own events.
                            submitSession(
                                getPrefs().emojiEndMood,
                                getPrefs().userToken,
                                getPrefs().totalSecondsPlayed.toString(),
                                "",
                                playlistSessionId
                            )
                            subscribe = false
                        } catch (jsonException: JSONException) {
                            jsonException.printStackTrace()
                        }
                    } else {
                        subscribe = true
                    }
                } catch (jsonException: JSONException) {
                    subscribe = true
                    jsonException.printStackTrace()
                }
            }

            // The HUD is only hidden here when no session was submitted.
            if (subscribe) _events.send(SessionEvent.HideHud)
        }
    }

    /**
     * Posts the end-session record and reports the result through events. It can run on its own or
     * be chained from initializeSession.
     */
    fun submitSession(
        endMood: String,
        userID: String,
        duration: String,
        noteTxt: String,
        playlistSessionId: String
    ) {
        val session_dur = MudrasVideoSessionActivity.Companion.getDurationValue(duration)
        var str_subcribe = "N"
        // The subscription flag is read on the caller's thread, before the coroutine launches.
        if (getPrefs().purchaseFlag) str_subcribe = "Y"

        viewModelScope.launch {
            val regResponse = Ref.ObjectRef<String?>()
            val success = withContext(Dispatchers.IO) {
                try {
                    val postalDataParams = HashMap<String, String>()

                    // EndTime is the device timestamp at submit time, not the endTime passed to
                    // initializeSession.
                    postalDataParams.put("EndTime", getDeviceTimeStamp())
                    postalDataParams.put("AfterEmoji", endMood)
                    postalDataParams.put("UserId", userID)
                    postalDataParams.put("NotificationTriggerFlag", "Y")

                    L.m("play", "duration Val : " + session_dur)
                    postalDataParams.put("Duration", session_dur)
                    postalDataParams.put(
                        "PauseDuration",
                        getPrefs().sessionPausedDurationInSeconds.toString()
                    )
                    postalDataParams.put("SubscribedUser", str_subcribe)
                    postalDataParams.put("EndHeartRate", getPrefs().hearRateEndValue)
                    postalDataParams.put("PlaylistSessionId", playlistSessionId)

                    // A non-empty playlist id replaces the stored session id as SessionId. With
                    // "", the prefs sessionId is used. PlaylistSessionId is sent in both cases.
                    if (playlistSessionId.isNotEmpty()) {
                        postalDataParams.put("SessionId", playlistSessionId)
                    } else {
                        postalDataParams.put("SessionId", getPrefs().sessionId)
                    }

                    // The localized placeholder note texts are sent as empty notes.
                    if (noteTxt == "Your Notes" ||
                        noteTxt == "Deine Notizen" ||
                        noteTxt == "Suas notas"
                    ) {
                        // Only the placeholder path sends an empty PrivacySetting. Real notes omit
                        // that key entirely.
                        postalDataParams.put("Notes", "")
                        postalDataParams.put("PrivacySetting", "")
                    } else {
                        postalDataParams.put("Notes", noteTxt)
                    }

                    postalDataParams.put("TreeFlag", "Y")

                    regResponse.element = PostHelper().performPostCall(
                        "https://api.tracker.example/v3/public/session/endsession",
                        postalDataParams,
                        getApplication<Application>()
                    )
                    L.m("res", "Session Sub RES " + regResponse.element!!)
                    true
                } catch (exceptio: Exception) {
                    exceptio.printStackTrace()
                    L.m("sub", " Error  " + exceptio.localizedMessage)
                    false
                }
            }

            // These two events go out on every outcome, success or failure, and always ahead of
            // the outcome-specific event, so collectors see them first.
            _events.send(SessionEvent.HideHud)
            _events.send(SessionEvent.ClearPlaylistPrefs)

            if (success) {
                if (regResponse.element == null) {
                    _events.send(SessionEvent.StoreOfflineAndExit)
                    return@launch
                }
                try {
                    val jsonObj_subscribe =
                        JSONObject(regResponse.element!!).getJSONObject("response")
                    val feedbackSuc = jsonObj_subscribe.getString("success")
                    // On "Y" the raw reply string travels in ToConfirmation. Any other value, or a
                    // reply without response/success, produces a toast followed by Finish.
                    if (feedbackSuc == "Y") {
                        L.m("play", "Response " + regResponse.element!!)
                        _events.send(SessionEvent.ToConfirmation(regResponse.element!!))
                    } else {
                        _events.send(SessionEvent.SubmitFailedToast)
                        _events.send(SessionEvent.Finish)
                    }
                } catch (jsonException: JSONException) {
                    L.m("sub", " error " + jsonException.localizedMessage)
                    jsonException.printStackTrace()
                    _events.send(SessionEvent.SubmitFailedToast)
                    _events.send(SessionEvent.Finish)
                }
            } else {
                // The POST threw, so the session is handed off to offline storage instead.
                _events.send(SessionEvent.StoreOfflineAndExit)
            }
        }
    }

    /**
     * Reports a session that played to completion. The result is parsed, but no events are emitted
     * and the HUD is not touched.
     */
    fun endOnAutoComplete() {
        var subscribeUser = "N"
        if (getPrefs().purchaseFlag) subscribeUser = "Y"

        var duration = getPrefs().songDurationInSecondsSetManually
        L.m("ses", "duration set  " + duration)
        L.m("ses", "duration set at auto complete  " + duration)

        // Zero means no duration was set manually, so the song's own duration is used instead.
        if (duration == 0) {
            duration = getPrefs().songDurationInSeconds
        }

        viewModelScope.launch {
            val regResponse = Ref.ObjectRef<String?>()
            val success = withContext(Dispatchers.IO) {
                try {
                    val postalDataParams = HashMap<String, String>()
                    postalDataParams.put("UserId", getPrefs().userToken)
                    // Integer division gives whole minutes, so 150 s sends "2" and 59 s sends "0".
                    postalDataParams.put("Duration", (duration / 60).toString())
                    postalDataParams.put("SessionId", getPrefs().sessionId)
                    postalDataParams.put("AutoCompleteFlag", "Y")
                    postalDataParams.put("SubscribedUser", subscribeUser)

                    regResponse.element = PostHelper().performPostCall(
                        "https://api.tracker.example/v3/public/session/endautocompletesession",
                        postalDataParams,
                        getApplication<Application>()
                    )
                    L.m("res", "res fore end when auto complete is Y res " + regResponse.element!!)
                    true
                } catch (exceptio: Exception) {
                    false
                }
            }

            // The reply is only parsed. Any parse failure is printed, and nothing else happens on
            // either branch.
            if (success) {
                try {
                    val jsonObj_subscribe =
                        JSONObject(regResponse.element!!).getJSONObject("response")
                    val feedbackSuc = jsonObj_subscribe.getString("success")
                    if (feedbackSuc == "Y") {
                        // no follow-up on a successful auto-complete response
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/** The end-of-interval call before the session is submitted; the reply lands in [regResponse]. */
private fun initializeSessionSuccess(
    endTime: String,
    duration: String,
    regResponse: Ref.ObjectRef<String?>,
    viewModel: MudrasSessionViewModel,
): Boolean {
    // Returns true whenever the POST completes without throwing, whatever the reply says. The
    // caller checks the reply's content itself.
    return try {
        val body = HashMap<String, String>()
        body["EndTime"] = endTime
        body["UserId"] = getPrefs().userToken
        body["Duration"] = duration
        body["PauseDuration"] = getPrefs().sessionPausedDurationInSeconds.toString()
        body["SessionId"] = getPrefs().sessionId
        regResponse.element = com.milerex.tracker.android.utils.PostHelper().performPostCall(
            "https://api.example/v3/public/session/endintersession", body, getPrefs().context
        )
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
