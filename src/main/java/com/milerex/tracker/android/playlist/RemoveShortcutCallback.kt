/*
 * Handles the Retrofit reply to a remove-shortcut request. Both callbacks hide the progress HUD
 * first. On an HTTP success with a body, the three stored shortcut value strings are cleared
 * whatever the server reports. A success flag of "Y" then shows the removal message and restarts
 * Home. Any other outcome shows a generic retry message.
 */
package com.milerex.tracker.android.playlist

import android.app.ActivityOptions
import android.content.Intent
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RemoveShortcutCallback(private val playlistActivity: PlaylistDetailActivity) : Callback<CommonModel> {

    /**
     * Network failures hide the HUD and show a generic error message.
     */
    override fun onFailure(call: Call<CommonModel>, t: Throwable) {
        ProgressHUD.hide()
        playlistActivity.toast(RemoteStringHelper.getString(playlistActivity,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
    }

    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
        ProgressHUD.hide()
        if (response.isSuccessful) {
            val res = response.body()
            L.print(":// playlist added to shortcut ")
            // A successful response with a null body only hides the HUD and shows no message.
            if (res != null) {
                run {
                    // This runs before the success check, so a reply other than "Y" still wipes
                    // the cached shortcut values.
                    prefs.shortcutGuidedValues = ""
                    prefs.shortcutChantsValues = ""
                    prefs.shortcutPlayListValues = ""
                    if (res.response.success == "Y") {
                        playlistActivity.toast(RemoteStringHelper.getString(playlistActivity, "str_remove_msg", R.string.str_remove_msg))
                        val intent = Intent(playlistActivity, Home::class.java)
                        val options = ActivityOptions.makeCustomAnimation(playlistActivity, android.R.anim.fade_in, android.R.anim.fade_out)
                        playlistActivity.startActivity(intent, options.toBundle())
                        // Closes this activity and those below it with the same affinity, so Back
                        // does not return to the removed playlist.
                        playlistActivity.finishAffinity()
                    } else
                        playlistActivity.toast(RemoteStringHelper.getString(playlistActivity,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                }
            }
        } else
            playlistActivity.toast(RemoteStringHelper.getString(playlistActivity,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
    }
}
