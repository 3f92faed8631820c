/*
 * Ends the current journey session by posting its end time, mood, durations, heart rate and
 * session ids to the server, then routes the user from the reply. The payload is read from prefs
 * on the caller's dispatcher, and only the POST runs on IO. The playlist session keys are cleared
 * whatever the outcome, and then the reply decides the path: a failure shows a toast and closes
 * the screen. On success, an empty stored journey list opens feedback, and otherwise
 * endSessionHere picks between checking for pending sessions and moving to the next one.
 */
package com.milerex.tracker.android.journey.ui

import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import com.milerex.tracker.android.R
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.getDurationValue
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun JourneyPreSessionActivity.endJourneySession(
    subscribedUser: String,
    playListSessionPref: SharedPreferences,
    endSessionHere: Boolean,
    journeyId: String
) {

    try {

        // The end time is written to prefs as a string and then read back for EndTime, so the
        // payload matches what prefs holds.
        val endTime = deviceTimeStamp

        prefs.endTimeCopy = "" + endTime

        val params = HashMap<String, String>()
        params["EndTime"] = prefs.endTimeCopy
        params["AfterEmoji"] = prefs.emojiEndMood
        params["UserId"] = prefs.userToken

        // Duration is derived from total seconds played through getDurationValue, while
        // PauseDuration is sent as raw seconds.
        params["Duration"] = getDurationValue(prefs.totalSecondsPlayed.toString())

        params["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
        params["SubscribedUser"] = subscribedUser
        params["EndHeartRate"] = prefs.hearRateEndValue

        params["JourneySessionId"] = prefs.journeySessionId

        // A missing or null key falls back to an empty string, so the checks below never see null.
        var playListSessionId = playListSessionPref.getString("PlaylistSessionId", "") ?: ""

        params["PlaylistSessionId"] = playListSessionId

        // SessionId prefers the playlist session: a stored "abc" sends SessionId "abc", and an
        // empty value sends prefs.sessionId instead.
        if (playListSessionId.isNotEmpty()) {
            params["SessionId"] = playListSessionId
        } else {
            params["SessionId"] = prefs.sessionId
        }
        params["Notes"] = ""
        params["PrivacySetting"] = ""
        params["JourneyDay"] = selectedItem.journeyDay


        // Any exception from the POST is logged and turned into null, so network errors reach the
        // same branch as a null reply.
        val res = withContext(Dispatchers.IO) {
            try {
                val post = PostHelper()
                val response = post.performPostCall(
                    "https://api.example/v3/public/session/endsession", params, this@endJourneySession
                )

                DebugLog.log("res", "Session Sub RES " + response)

                return@withContext response
            } catch (e: Exception) {
                e.printStackTrace()
                DebugLog.log("sub", " Error  " + e.localizedMessage)
                null
            }
        }
        // Both playlist keys are cleared before the reply is checked, so a failed submission also
        // drops the playlist session ids.
        try {
            ProgressHUD.hide()
            playListSessionPref.edit().putString("PlaylistSessionId", "").apply()
            playListSessionPref.edit().putString("PlaylistOfflineSession", "").apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // A null response, as a refusal, shows a toast and closes the screen.
        if (res == null) {
            Toast.makeText(
                this@endJourneySession,
                RemoteStringHelper.getString(this@endJourneySession, "could_not_submit_session", R.string.could_not_submit_session),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }
        // The reply must look like {"response":{"success":...}}; a missing key throws a
        // JSONException, which is caught at the end without finishing the screen.
        val jobj = JSONObject(res)
        val response = jobj.getJSONObject("response")
        val myres = response.getString("success")

        // Only an exact "Y" counts as success, so "y" or "N" shows the toast and closes the
        // screen.
        if (myres != "Y") {
            Toast.makeText(
                this@endJourneySession,
                RemoteStringHelper.getString(
                    this@endJourneySession,
                    "could_not_submit_session",
                    R.string.could_not_submit_session
                ), Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }


        DebugLog.log("play", "Response-myres " + res)


        // A null or empty stored journey list sends the raw server reply to the feedback screen.
        val jlist = prefs.selectedJourneyList
        if (jlist == null || jlist!!.length == 0) {
            startActivity(
                Intent(
                    this@endJourneySession,
                    JourneyFeedbackActivity::class.java
                ).putExtra("response", res)
                    .putExtra("id", selectedItem.url)
                    .putExtra("type", selectedItem.type).putExtra("data", data)
                    .putExtra("selecteddata", selectedData)
                    .putExtra("journeyid", journeyId)
            )
            finish()
            finish()
            return
        }


        if (endSessionHere) {
            // The stored list is deserialized off the main thread. Sessions are pending when any
            // detail's sessionCompleted is not "Y", ignoring case, so ["Y","n"] gives true, and
            // null or empty details give false.
            val hasPendingSessions = withContext(Dispatchers.Default) {
                val categdetails = gson.fromJson(
                    prefs.selectedJourneyList,
                    JourneyDetailsModel.ItemsMdoel.Detail::class.java
                )
                if (categdetails != null && categdetails.details != null && categdetails.details.isNotEmpty()) {
                    return@withContext categdetails.details.any {
                        !it.sessionCompleted.equals(
                            "Y",
                            true
                        )
                    }
                } else {
                    return@withContext false
                }

            }
            // Pending sessions are handled by completeSessionHereItself, and otherwise the
            // post-session screen gets the reply.
            if (hasPendingSessions) {
                completeSessionHereItself()
            } else {
                startActivity(
                    Intent(
                        this@endJourneySession,
                        JourneyPostSessionActivity::class.java
                    )
                        .putExtra("id", selectedItem.url)
                        .putExtra("type", selectedItem.type).putExtra("data", data)
                        .putExtra("selecteddata", selectedData)
                        .putExtra("journeyid", journeyid).putExtra("response", res)
                )
                finish()
            }
            finish()
        } else {
            // When the session should not end here, the flow moves on to the next session.
            gotoNextSession()
            finish()
        }

    } catch (e: JSONException) {
        // Only JSONException is caught here, so a failed parse is logged and the activity stays
        // open.
        DebugLog.log("sub", " error " + e.localizedMessage)
        e.printStackTrace()
    }

}
