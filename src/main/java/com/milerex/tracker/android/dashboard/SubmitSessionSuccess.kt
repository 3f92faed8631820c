/*
 * Builds the end-of-session form and posts it to the end-session endpoint, storing the server
 * reply in regResponse. The values come from constructor arguments, prefs and the begin-session
 * preferences held by Home. Returns true once the reply is stored, or false on any exception,
 * which is printed and logged.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import java.util.HashMap
import kotlin.jvm.internal.Ref

class SubmitSessionSuccess(
    private val endMood: String,
    private val userId: String,
    private val durationVal: String,
    private val subscribedUser: String,
    private val home: Home,
    private val noteTxt: String,
    private val regResponse: Ref.ObjectRef<String>
) {



    suspend fun run(): Boolean {

        return try {
            val hashMap = HashMap<String, String>()
            hashMap["EndTime"] = deviceTimeStamp
            hashMap["AfterEmoji"] = endMood
            hashMap["UserId"] = userId
            L.m("play", "duration Val : $durationVal")

            hashMap["Duration"] = durationVal
            // Paused time is sent as its own count of seconds, alongside the duration string.
            hashMap["PauseDuration"] =
                prefs.sessionPausedDurationInSeconds.toString()
            hashMap["SubscribedUser"] = subscribedUser
            hashMap["EndHeartRate"] = prefs.hearRateEndValue
            hashMap["NotificationTriggerFlag"] = "Y"
            // A missing key falls back to an empty string, so the request is still sent with an
            // empty PlaylistSessionId or SessionId.
            val playlistSessionId =
                home.beginSessionPref.getString("PlaylistSessionId", "")!!
            hashMap["PlaylistSessionId"] = playlistSessionId
            val sessionId =
                home.beginSessionPref.getString("SessionId", "")!!
            hashMap["SessionId"] = sessionId

            // These are the notes placeholder in English, German and Portuguese. If the text still
            // equals a placeholder, Notes is sent empty along with an empty PrivacySetting.
            if (noteTxt != "Your Notes" && noteTxt != "Deine Notizen" &&  noteTxt != "Suas notas") {
                hashMap["Notes"] = noteTxt
            } else {
                hashMap["Notes"] = ""
                hashMap["PrivacySetting"] = ""
            }
            hashMap["TreeFlag"] = "Y"

            val postHelper = PostHelper()
            regResponse.element = postHelper.performPostCall(
                "https://api.example/v3/public/session/endsession",
                hashMap, home
            )

            L.m("res", "Session Sub RES " + regResponse.element!!)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("sub", " Error  " + e.localizedMessage)
            false

        }

    }

}
