/*
 * Ends a journey session by recording the end time, posting session metrics from prefs and the
 * playlist preferences to the endsession API, and routing the user by the reply. Only the post
 * runs on Dispatchers.IO; a failed post yields null, shows a could-not-submit toast and keeps the
 * stored playlist ids. On success "Y" with no stored journey list it opens
 * JourneyFeedbackActivity; otherwise endSessionHere and the pending sessions decide between
 * completing in place, JourneyPostSessionActivity or the next session. Unless handling the reply
 * throws, the activity then finishes.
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

import org.json.JSONObject

/**
 * The caller's context must allow UI work, because only the post moves to Dispatchers.IO and
 * everything after it touches the HUD, toasts and activities.
 */
internal suspend fun endJourneySession(
    activity: JourneyVideoSessionActivity,
    subscribedUser: String,
    playListSessionPref: SharedPreferences,
    endSessionHere: Boolean
) {

    // The end time is stored first and read back into the map, so the stored and posted values are
    // the same.
    prefs.endTimeCopy = deviceTimeStamp


    val postMap = hashMapOf<String, String>()

    postMap["EndTime"] = prefs.endTimeCopy
    postMap["AfterEmoji"] = prefs.emojiEndMood
    postMap["UserId"] = prefs.userToken
    postMap["Duration"] = getDurationValue(prefs.totalSecondsPlayed.toString())
    postMap["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
    postMap["SubscribedUser"] = subscribedUser
    postMap["EndHeartRate"] = prefs.hearRateEndValue
    postMap["JourneySessionId"] = prefs.journeySessionId

    // A missing key gives an empty string, which makes SessionId fall back to prefs.sessionId
    // below.
    val playListSessionId = playListSessionPref.getString("PlaylistSessionId", "") ?: ""

    postMap["PlaylistSessionId"] = playListSessionId
    // A stored playlist id wins over prefs.sessionId; for example a stored id p1 is sent as both
    // PlaylistSessionId and SessionId.
    postMap["SessionId"] = if (playListSessionId.isNotEmpty()) {
        playListSessionId
    } else {
        prefs.sessionId
    }
    postMap["Notes"] = ""
    postMap["PrivacySetting"] = ""
    // The !! throws if activity.selectedItem is null, before any post is made.
    postMap["JourneyDay"] = activity.selectedItem!!.journeyDay
    postMap["JourneyId"] = activity.selectedItem!!.sattvaJourneyId

    // Any exception from the post becomes null, so the HUD below is still hidden.
    val res=  withContext(Dispatchers.IO) {

        try {
            val res = PostHelper().performPostCall(
                "https://api.tracker.example/v3/public/session/endsession", postMap, activity
            )

            L.m("res", "Session Sub RES $res")
            res
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("sub", " Error  ${e.localizedMessage}")
            null
        }
    }
    try {

        ProgressHUD.hide()
        // Cleared only once a response arrived, so a failed post keeps the ids for another attempt.
        if (res != null) {
            playListSessionPref.edit().putString("PlaylistSessionId", "").apply()
            playListSessionPref.edit().putString("PlaylistOfflineSession", "").apply()
        }

    }catch (e:Exception){
        e.printStackTrace()
    }

    if(res!=null){

        try {

            val jsonObj = JSONObject(res)

            // A reply without response.success throws JSONException, which the catch below logs,
            // and that also skips finish().
            if(jsonObj.getJSONObject("response").getString("success")=="Y"){

                L.m("play", "Response-myres $res")

                // With no stored journey list, the raw reply and the session extras go to
                // JourneyFeedbackActivity.
                if (prefs.selectedJourneyList.isNullOrEmpty()){

                    activity.startActivity(
                        Intent(
                            activity,
                            JourneyFeedbackActivity::class.java
                        ).putExtra("response",res)
                            .putExtra("id",activity.selectedItem!!.url)
                            .putExtra("type",activity.selectedItem!!.type)
                            .putExtra("data",activity.data)
                            .putExtra("selecteddata",activity.selectedData)
                            .putExtra("journeyid",activity.journeyid))
                    activity.clearSession()

                }else{


                    if(endSessionHere)
                    {

                        // The stored list is parsed as a single Detail and its details list is
                        // used; !! below requires that list to be present.
                        val modelList=
                            activity.gson.fromJson(prefs.selectedJourneyList, JourneyDetailsModel.ItemsMdoel.Detail::class.java).details


                        // Sessions count as pending unless sessionCompleted is Y in any case, and
                        // a null value counts as pending; for Y, n and null, two are pending.
                        val poss= modelList!!.filter {
                            !it.sessionCompleted.equals("Y",ignoreCase = true)
                        }

                        // If any session is pending, the activity completes this one in place; if
                        // none is, the post-session screen opens.
                        if(poss.isNotEmpty()){
                            activity.completeSessionHereItself()
                        }else{
                            activity.startActivity(
                                Intent(
                                    activity,
                                    JourneyPostSessionActivity::class.java
                                ).putExtra("id",activity.selectedItem!!.url)
                                    .putExtra("type",activity.selectedItem!!.type)
                                    .putExtra("data",activity.data)
                                    .putExtra("selecteddata",activity.selectedData)
                                    .putExtra("journeyid",activity.journeyid)
                                    .putExtra("response",res))

                        }

                    }else{
                        activity.gotoNextSession()
                    }

                    // clearSession runs after each of the three journey-list paths.
                    activity.clearSession()

                }


            }else{
                // The server answered without success, so the playlist ids were already cleared
                // above even though the session was not accepted.
                Toast.makeText(activity,
                    RemoteStringHelper.getString(
                        activity,
                        "could_not_submit_session",
                        R.string.could_not_submit_session
                    ),Toast.LENGTH_SHORT).show()

            }

            // Reached for both success and non-success replies, so the activity closes either way.
            activity.finish()

        }catch (e:java.lang.Exception){
            L.m("sub", " error ${e.localizedMessage}")
            e.printStackTrace()

        }

    }else{
        // No reply arrived; the activity stays open and the stored ids remain.
        Toast.makeText(activity,
            RemoteStringHelper.getString(
                activity,
                "could_not_submit_session",
                R.string.could_not_submit_session
            ),Toast.LENGTH_SHORT).show()
    }


}
