/*
 * Ends a journey video session and decides which screen comes next. It stamps the end time, builds
 * form fields from prefs, the playlist preferences and selectedItem, and posts them on the IO
 * dispatcher. Back on the caller's context it hides the progress HUD, blanks the stored playlist
 * session, and routes on the server's success flag. On "Y" it either completes the session in
 * place, opens the post-session screen, moves to the next session, or opens feedback, depending on
 * the stored journey list and endSessionHere. Any other outcome shows a toast.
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
import org.json.JSONObject

internal suspend fun JourneyVideoSessionActivity.endJourneySessionFlow(
    subscribedUser: String,
    playListSessionPref: SharedPreferences,
    endSessionHere: Boolean
) {
    // The timestamp is written to prefs first, and EndTime is then read back from prefs.
    prefs.endTimeCopy = deviceTimeStamp
    val postparam = HashMap<String, String>()
    postparam.put("EndTime", prefs.endTimeCopy)
    postparam.put("AfterEmoji", prefs.emojiEndMood)
    postparam.put("UserId", prefs.userToken)
    // Duration goes through getDurationValue from total seconds played. PauseDuration is sent as
    // raw seconds.
    postparam.put("Duration", getDurationValue(prefs.totalSecondsPlayed.toString()))
    postparam.put("PauseDuration", prefs.sessionPausedDurationInSeconds.toString())
    postparam.put("SubscribedUser", subscribedUser)
    postparam.put("EndHeartRate", prefs.hearRateEndValue)
    postparam.put("JourneySessionId", prefs.journeySessionId)
    // A missing or null id becomes "". SessionId then falls back to prefs.sessionId. For example,
    // a stored "" sends SessionId = prefs.sessionId, while a stored "p1" sends "p1" in both
    // fields.
    val pref = playListSessionPref.getString("PlaylistSessionId","")?:""
    postparam.put("PlaylistSessionId", pref)
    postparam.put("SessionId", if(pref.isNotEmpty()) pref else prefs.sessionId)
    postparam.put("Notes", "")
    postparam.put("PrivacySetting", "")
    // selectedItem must be non-null here, or this throws before any network call is made.
    postparam.put("JourneyDay", selectedItem!!.journeyDay)
    postparam.put("JourneyId", selectedItem!!.sattvaJourneyId)
    // Yields null when the post throws; the user is then told the session could not be submitted.
    val regResponse: String? = withContext(Dispatchers.IO) {

        var myres: String? = null
        try {
            val post = PostHelper()
            myres = post.performPostCall(
                "https://api.example/v3/public/session/endsession",
                postparam, this@endJourneySessionFlow
            )
            DebugLog.log("res", "Session Sub RES " + myres)
        } catch (e: Exception) {
            e.printStackTrace()
            DebugLog.log("sub", " Error  " + e.localizedMessage)
        }
        return@withContext myres
    }
    try {
        ProgressHUD.hide()
        // This runs whether or not the post returned a body, so both stored playlist values are
        // blanked even after a failed request.
        playListSessionPref.edit().putString("PlaylistSessionId","").apply()
        playListSessionPref.edit().putString("PlaylistOfflineSession","").apply()
    }catch (e:Exception){
        e.printStackTrace()
    }
    if (regResponse != null) {
        try {
            val obj = JSONObject(regResponse)
            // Expects {"response":{"success":...}}. A missing key throws into the catch below,
            // which skips finish(), so the activity stays open.
            val response = obj.getJSONObject("response")
            val success = response.getString("success")
            if (success == "Y") {
                DebugLog.log("play", "Response-myres " + regResponse)
                // A stored, non-empty journey list picks the journey branches. Otherwise the
                // feedback screen opens.
                if (prefs.selectedJourneyList!=null && prefs.selectedJourneyList!!.isNotEmpty()){
                    if (endSessionHere){
                        // The stored JSON is read as a Detail whose details list holds the
                        // journey's sessions. That list must be non-null.
                        val listModel= gson.fromJson<JourneyDetailsModel.ItemsMdoel.Detail>(prefs.selectedJourneyList, JourneyDetailsModel.ItemsMdoel.Detail::class.java)
                        val list= listModel.details
                        val filterList= list!!.filter { !it.sessionCompleted.equals("Y",true) }
                        // The session is completed in place if any session is not marked "Y"
                        // (case-insensitive). For example, ["Y","N"] leaves one open and completes
                        // in place, while ["Y","Y"] opens the post-session screen with the raw
                        // response.
                        if (filterList.size>0){
                            completeSessionHereItself()
                        }else {
                            startActivity(
                                Intent(
                                    this@endJourneySessionFlow,
                                    JourneyPostSessionActivity::class.java
                                ).putExtra("id", selectedItem!!.url)
                                    .putExtra("type", selectedItem!!.type).putExtra("data", data)
                                    .putExtra("selecteddata", selectedData).putExtra("journeyid", journeyid).putExtra("response",regResponse)
                            )
                        }

                    }else{
                        // When endSessionHere is false, control moves on to the next session.
                        gotoNextSession()
                    }
                    // Runs after whichever of the three journey branches was taken.
                    clearSession()

                }else {
                    startActivity(
                        Intent(
                            this@endJourneySessionFlow,
                            JourneyFeedbackActivity::class.java
                        ).putExtra("response",regResponse).putExtra("id", selectedItem!!.url).putExtra("type", selectedItem!!.type).putExtra("data", data)
                            .putExtra("selecteddata", selectedData).putExtra("journeyid", journeyid)
                    )
                    clearSession()
                }
            } else {
                Toast.makeText(
                    this,
                    RemoteStringHelper.getString(this@endJourneySessionFlow, "could_not_submit_session", R.string.could_not_submit_session),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Reached after both "Y" and non-"Y" responses.
            finish()
        } catch (e: Exception) {
            DebugLog.log("sub", " error " + e.localizedMessage)
            e.printStackTrace()
        }
    } else {
        Toast.makeText(
            this,
            RemoteStringHelper.getString(this@endJourneySessionFlow, "could_not_submit_session", R.string.could_not_submit_session),
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }
}
