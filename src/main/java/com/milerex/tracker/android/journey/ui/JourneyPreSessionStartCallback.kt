/*
 * Handles the server reply to a create-session request made from the journey pre-session screen.
 * When the session is created, it saves the new session ids to prefs, opens the audio or video
 * player depending on the selected item's type, and closes the pre-session screen. Any other
 * outcome only hides the progress indicator and leaves the user where they are.
 */
package com.milerex.tracker.android.journey.ui

import android.app.Activity
import android.content.Intent
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JourneyPreSessionStartCallback(
    private val journeyId: String,
    private val activity: JourneyPreSessionActivity,
    private val context: Activity,
    private val lyrics: String,
    private val fromClass: String,
    private val image: String
) : Callback<Models.CreateSessionModel> {
    /**
     * The progress indicator is hidden first, so it closes on every response, including
     * unsuccessful ones.
     */
    override fun onResponse(call: Call<Models.CreateSessionModel>, response: Response<Models.CreateSessionModel>) {
        ProgressHUD.hide()
        val body = response.body()
        // A successful HTTP status with a null body, or a success flag other than "Y", falls
        // through with no navigation and no change to prefs.
        if (response.isSuccessful() && body != null) {
            if (body.response.success == "Y") {
                // The session ids are stored before the player is started, so the player can read
                // them from prefs.
                prefs.isThisQuickStartSession = false
                prefs.sessionId = body.response.sessionId
                prefs.sessionIdCopy = body.response.sessionId
                prefs.journeySessionId = body.response.journeySessionId

                DebugLog.log("play", "Go to Session In progress ${prefs.sessionId}")
                DebugLog.log("play", "Go to Session In progress $journeyId")
                DebugLog.log("play", "Go to Session In progress ${prefs.sessionId}")

                DebugLog.log("play", "Go to Session In progress--1 $journeyId")

                // Any type other than Video, Breathwork or BreathworkVideo (case ignored), such as
                // "Audio", goes to the audio player. Only the audio player receives the lyrics,
                // source-class and background-image extras.
                if (!activity.selectedItem.type.equals("Video", ignoreCase = true)
                    && !activity.selectedItem.type.equals("Breathwork", ignoreCase = true)
                    && !activity.selectedItem.type.equals("BreathworkVideo", ignoreCase = true)
                ) {
                    context.startActivity(
                        Intent(Intent(context, JourneyAudioPlayerActivity::class.java))
                            .putExtra("id", activity.selectedItem.url)
                            .putExtra("type", activity.selectedItem.type)
                            .putExtra("data", activity.data)
                            .putExtra("selecteddata", activity.selectedData)
                            .putExtra("journeyid", journeyId)
                            .putExtra("LyricsUrl", lyrics)
                            .putExtra("from_class", fromClass)
                            .putExtra("song_bg_url", image)
                    )
                    // The pre-session screen is finished so that Back does not return to it.
                    activity.finish()
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            JourneyVideoSessionActivity::class.java
                        ).putExtra("id", activity.selectedItem.url)
                            .putExtra("data", activity.data)
                            .putExtra("selecteddata", activity.selectedData)
                            .putExtra("journeyid", activity.journeyid)
                    )
                    activity.finish()
                }
            }
        }
    }
    /**
     * A network or parsing failure only hides the progress indicator; no error is shown and prefs
     * are left unchanged.
     */
    override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
        ProgressHUD.hide()
    }
}
