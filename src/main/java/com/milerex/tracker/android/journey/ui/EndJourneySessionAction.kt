/*
 * Ends a journey session on the server, then moves the activity to the matching next screen. The
 * end time is stamped into prefs first, and the request parameters are built from prefs, the
 * playlist preferences and the activity's selected item. The POST runs on the IO dispatcher.
 * Afterwards the progress HUD is hidden and the playlist session keys are blanked, whatever the
 * outcome. Only a parsed reply whose success flag is "Y" leads on, to one of three places: the
 * feedback screen, the post-session screen or a session-completion path on the activity, or to the
 * activity's next session.
 */
package com.milerex.tracker.android.journey.ui

import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import com.milerex.tracker.android.R
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.utils.L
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

class EndJourneySessionAction(
    private val subscribedUser: String,
    private val playListSessionPref: SharedPreferences,
    private val activity: JourneyPreSessionActivity,
    private val endSessionHere: Boolean,
    private val journeyId: String
) {

    suspend operator fun invoke() {
        prefs.endTimeCopy = deviceTimeStamp
        val params = HashMap<String, String>().apply {
            put("EndTime", prefs.endTimeCopy)
            put("AfterEmoji", prefs.emojiEndMood)
            put("UserId", prefs.userToken)
            put("Duration", getDurationValue(prefs.totalSecondsPlayed.toString()))
            put("PauseDuration", prefs.sessionPausedDurationInSeconds.toString())
            put("SubscribedUser", subscribedUser)
            put("EndHeartRate", prefs.hearRateEndValue)
            put("JourneySessionId", prefs.journeySessionId)
            // A missing key and a stored null both turn into an empty string, so the value put in
            // the map is never null.
            val playlistSessionId = playListSessionPref.getString("PlaylistSessionId", "") ?: ""
            put("PlaylistSessionId", playlistSessionId)
            // A playlist run takes precedence: with PlaylistSessionId "p7", SessionId is "p7";
            // with "" it falls back to prefs.sessionId.
            put("SessionId", if (playlistSessionId.isNotEmpty()) playlistSessionId else prefs.sessionId)
            put("Notes", "")
            put("PrivacySetting", "")
            put("JourneyDay", activity.selectedItem.journeyDay)
        }

        // Any exception from the call is logged and turned into null, so network failures reach
        // the toast-and-finish branch below instead of propagating.
        val result = withContext(Dispatchers.IO) {
            try {
                val response = PostHelper().performPostCall(
                    "https://api.tracker.example/v3/public/session/endsession",
                    params,
                    activity
                )
                L.m("res", "Session Sub RES $response")
                response
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("sub", " Error  ${e.localizedMessage}")
                null
            }
        }

        // hide HUD & clear prefs
        try {
            ProgressHUD.hide()
            // Both keys are blanked before the result is checked, so a failed submission also
            // loses the stored playlist session ids.
            playListSessionPref.edit().putString("PlaylistSessionId", "").apply()
            playListSessionPref.edit().putString("PlaylistOfflineSession", "").apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With no response, as with a refusal, a toast shows and the activity finishes.
        if (result == null) {
            Toast.makeText(
                activity,
                RemoteStringHelper.getString(activity, "could_not_submit_session", R.string.could_not_submit_session),
                Toast.LENGTH_SHORT
            ).show()
            activity.finish()
            return
        }

        try {
            val rootObj = JSONObject(result)
            // A missing "response" object or "success" field throws JSONException, which is only
            // logged below: no toast is shown and the activity is not finished.
            val responseObj = rootObj.getJSONObject("response")
            val success = responseObj.getString("success")

            if (success != "Y") {
                Toast.makeText(
                    activity,
                    RemoteStringHelper.getString(
                        activity,
                        "could_not_submit_session",
                        R.string.could_not_submit_session
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                activity.finish()
                return
            }

            L.m("play", "Response-myres $result")

            val journeyList = prefs.selectedJourneyList
            // No stored journey list (null or empty) means the feedback screen is shown, with the
            // raw server reply passed along.
            if (journeyList.isNullOrEmpty()) {
                activity.startActivity(
                    Intent(activity, JourneyFeedbackActivity::class.java)
                        .putExtra("response", result)
                        .putExtra("id", activity.selectedItem.url)
                        .putExtra("type", activity.selectedItem.type)
                        .putExtra("data", activity.data)
                        .putExtra("selecteddata", activity.selectedData)
                        .putExtra("journeyid", journeyId)
                )
                activity.finish()
            } else if (endSessionHere) {
                // Any detail whose sessionCompleted is not "Y" (compared ignoring case) counts as
                // pending. If the JSON parses to null or has no details, the result is false and
                // the post-session screen follows.
                val hasPendingSessions = withContext(Dispatchers.Default) {
                    activity.gson.fromJson(
                        prefs.selectedJourneyList,
                        JourneyDetailsModel.ItemsMdoel.Detail::class.java
                    )?.details?.any { model ->
                        !model.sessionCompleted.equals("Y", ignoreCase = true)
                    } ?: false
                }

                if (hasPendingSessions) {
                    activity.completeSessionHereItself()
                } else {
                    activity.startActivity(
                        Intent(activity, JourneyPostSessionActivity::class.java)
                            .putExtra("id", activity.selectedItem.url)
                            .putExtra("type", activity.selectedItem.type)
                            .putExtra("data", activity.data)
                            .putExtra("selecteddata", activity.selectedData)
                            .putExtra("journeyid", activity.journeyid)
                            .putExtra("response", result)
                    )
                    activity.finish()
                }
            } else {
                activity.gotoNextSession()
            }
            // Runs after every success branch, including the ones that have already called finish
            // themselves.
            activity.finish()
        } catch (e: JSONException) {
            L.m("sub", " error ${e.localizedMessage}")
            e.printStackTrace()
        }
    }
}
