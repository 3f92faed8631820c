/*
 * Handles the reply to the request that adds a playlist to the shortcuts, and every outcome first
 * hides the progress HUD. On an HTTP success with a body, it clears the three stored shortcut
 * strings and then reads the server's success flag. A "Y" shows a success toast, opens Home with a
 * fade and finishes the task's activities. Any other flag, or a non-success HTTP status, shows a
 * generic error toast. A transport failure, or a successful status with no body, ends with only
 * the HUD hidden and no message.
 */
package com.milerex.tracker.android.session

import android.app.ActivityOptions
import android.content.Intent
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

class PlaylistShortcutCallback(private val songDetailsActivity: SongDetailsActivity) : Callback<CommonModel> {
    override fun onFailure(call: Call<CommonModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
        ProgressHUD.hide()
        // isSuccessful is true only for codes 200 to 299. A 500, for example, goes to the else
        // branch and shows the error toast.
        if (response.raw().isSuccessful) {
            val commonModel = response.body()
            L.print(":// playlist added to shortcut ")
            if (commonModel != null) {
                // The values are cleared as soon as a body arrives and before the flag is read, so
                // a reply with success "N" still empties all three.
                prefs.shortcutGuidedValues = ""
                prefs.shortcutChantsValues = ""
                prefs.shortcutPlayListValues = ""
                // The comparison is exact and case-sensitive, so "y" counts as failure.
                if (commonModel.response.success == "Y") {
                    toast(
                        songDetailsActivity,
                        RemoteStringHelper.getString(
                            songDetailsActivity,
                            "str_addedtoshort_success",
                            com.milerex.tracker.android.R.string.str_addedtoshort_success,
                        ),
                    )
                    val myIntent = Intent(songDetailsActivity, Home::class.java)
                    val options: ActivityOptions =
                        ActivityOptions.makeCustomAnimation(
                            songDetailsActivity,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out,
                        )
                    // Home starts first. finishAffinity then closes this activity and the ones
                    // below it that share its affinity, so Back from Home does not come back here.
                    songDetailsActivity.startActivity(myIntent, options.toBundle())
                    songDetailsActivity.finishAffinity()
                } else {
                    toast(
                        songDetailsActivity,
                        RemoteStringHelper.getString(
                            songDetailsActivity,
                            "something_went_wrong_try_again",
                            com.milerex.tracker.android.R.string.something_went_wrong_try_again,
                        ),
                    )
                }
            }
        } else {
            toast(
                songDetailsActivity,
                RemoteStringHelper.getString(
                    songDetailsActivity,
                    "something_went_wrong_try_again",
                    com.milerex.tracker.android.R.string.something_went_wrong_try_again,
                ),
            )
        }
    }
}
