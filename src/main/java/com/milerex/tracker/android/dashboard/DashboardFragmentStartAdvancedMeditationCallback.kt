/*
 * Handles the server reply to a request that starts an advanced meditation session. A successful
 * reply whose body reports "Y" saves the session id, closes any open player screen and opens
 * MediaPlayerSessionInProgressActivity; any other reply only does cleanup. Both callbacks hide
 * ProgressHUD and clear isStartingAdvancedMeditation so that another start can be attempted.
 */
package com.milerex.tracker.android.dashboard

import android.content.Intent
import com.milerex.tracker.android.mediaPlayer.LocalBroadcastController
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.utils.Models.CreateSessionModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardFragmentStartAdvancedMeditationCallback(
    private val dashboardFragment: DashboardFragment
) : Callback<CreateSessionModel> {
    override fun onResponse(call: Call<CreateSessionModel>, response: Response<CreateSessionModel>) {
        try {
            ProgressHUD.hide()

            val body = response.body()
            if (response.raw().isSuccessful) {
                // Both checks must pass, so a 2xx reply whose body reports "N", or has no body,
                // opens nothing.
                if (body != null && body.response.success == "Y") {
                    prefs.sessionId = body.response.sessionId
                    // Wrapped so that a failed close broadcast still lets the new player activity
                    // open.
                    runCatching {
                        LocalBroadcastController.sendForceClosePlayerScreenNow()
                    }

                    val intent = Intent(dashboardFragment.activity, MediaPlayerSessionInProgressActivity::class.java)
                    intent.putExtra("from_class", "song_detail")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    dashboardFragment.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including caught exceptions, so the flag never stays set after a
            // reply.
            dashboardFragment.isStartingAdvancedMeditation = false
        }
    }

    override fun onFailure(call: Call<CreateSessionModel>, t: Throwable) {
        dashboardFragment.isStartingAdvancedMeditation = false

        try {
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
