/*
 * Handles the reply to a session-creation request made from the journey pre-session screen. On an
 * accepted reply it saves the new session and journey-session ids in prefs. It then opens either
 * the video session screen or the audio player for the item selected on that screen, passing along
 * its data, selected data and journey id, and closes the pre-session screen. A network failure or
 * a rejected reply calls that screen's onFailure and closes it instead.
 */
package com.milerex.tracker.android.journey.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CreateSessionModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only the audio player receives lyrics, fromClass and image. context starts that player, while
 * activity supplies the selected item and is the screen that gets finished.
 */
class JourneyPreSessionActivityStartMeditationsCallback(private val journeyId: String,private val activity:JourneyPreSessionActivity,private val context: Activity,private val lyrics:String,private val fromClass:String,private val image:String) : Callback<CreateSessionModel> {
    override fun onFailure(call: Call<CreateSessionModel>, t: Throwable) {
        // A network failure shows a message and closes the screen, whose back is disabled.
        activity.onFailure()
        activity.finish()
    }

    override fun onResponse(
        call: Call<CreateSessionModel>,
        response: Response<CreateSessionModel>
    ) {
        ProgressHUD.hide()
        val model = response.body()
        // Navigation happens only when the HTTP call succeeded, a body was parsed and its success
        // flag is "Y". Any other reply shows a message and closes this screen.
        if (response.raw().isSuccessful && model != null && model.response.success == "Y") {
            // The same id is stored in both sessionId and sessionIdCopy, and the quick-start flag
            // is cleared.
            prefs.isThisQuickStartSession = false
            prefs.sessionId = model.response.sessionId
            prefs.sessionIdCopy = model.response.sessionId
            prefs.journeySessionId = model.response.journeySessionId
          Log.e("play", "Go to Session In progress ${prefs.sessionId}")
            L.m("play","Go to Session In progress $journeyId")
           Log.e("play", "Go to Session In progress ${prefs.sessionId}")
        Log.e("play", "Go to Session In progress--1 ${journeyId}")
            // Type matching ignores case, so "video" or "BREATHWORK" also open the video screen.
            // Every other type, including an empty one, goes to the audio player. This branch
            // takes the journey id from the activity rather than from the constructor.
            if(activity.selectedItem.type.equals("Video",true) || activity.selectedItem.type.equals("Breathwork",true)|| activity.selectedItem.type.equals("BreathworkVideo",true)){
                activity.startActivity(Intent(activity, JourneyVideoSessionActivity::class.java).putExtra("id", activity.selectedItem.url).putExtra(
                    "data",activity.data).putExtra("selecteddata",activity.selectedData).putExtra("journeyid",activity.journeyid))
                activity.finish()
            }else{
                context.startActivity(Intent(Intent(context, JourneyAudioPlayerActivity::class.java)).putExtra(
                    "id", activity.selectedItem.url).putExtra(
                    "type", activity.selectedItem.type).putExtra("data",activity.data).putExtra("selecteddata",activity.selectedData).putExtra("journeyid",journeyId).putExtra(
                    "LyricsUrl", lyrics).putExtra(
                    "from_class",fromClass).putExtra("song_bg_url",image))
                activity.finish()
            }
        } else {
            activity.onFailure()
            activity.finish()
        }
    }

}
