/*
 * Handles the reply to a shortcut removal request, and every outcome hides the progress HUD before
 * anything else. A transport failure shows a generic error toast. On an HTTP success with a body,
 * it clears the three stored shortcut strings and then checks the server's success flag. A "Y"
 * shows the removal message, opens Home with a fade and finishes the task's activities. Any other
 * flag, or a non-success HTTP status, shows the generic error. A successful status with no body
 * ends silently after the HUD is hidden.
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

/**
 * The callback is typed on CommonModel?, so the body is tested for null before its fields are
 * read.
 */
class RemoveShortcutCallback(private val songDetailsActivity: SongDetailsActivity) : Callback<CommonModel?> {
    /**
     * On a transport failure it hides the progress HUD and shows a generic error message.
     */
    override fun onFailure(call: Call<CommonModel?>, t: Throwable) {
        ProgressHUD.hide()
        toast(
            songDetailsActivity,
            RemoteStringHelper.getString(
                songDetailsActivity,
                "something_went_wrong_try_again",
                com.milerex.tracker.android.R.string.something_went_wrong_try_again,
            ),
        )
    }

    override fun onResponse(call: Call<CommonModel?>, response: Response<CommonModel?>) {
        ProgressHUD.hide()
        // Only HTTP codes 200 to 299 pass here. A 404, for instance, falls to the else branch and
        // shows the generic error.
        if (response.raw().isSuccessful) {
            val commonModel = response.body()
            L.print(":// playlist added to shortcut ")
            if (commonModel != null) {
                // Clearing happens before the flag check, so a reply whose success is anything
                // other than "Y" still empties all three stored values.
                prefs.shortcutGuidedValues = ""
                prefs.shortcutChantsValues = ""
                prefs.shortcutPlayListValues = ""
                // The match is exact and case-sensitive: "y" or an empty flag takes the error
                // branch.
                if (commonModel.response.success == "Y") {
                    toast(
                        songDetailsActivity,
                        RemoteStringHelper.getString(
                            songDetailsActivity,
                            "str_remove_msg",
                            com.milerex.tracker.android.R.string.str_remove_msg,
                        ),
                    )
                    val myIntent = Intent(songDetailsActivity, Home::class.java)
                    val options: ActivityOptions =
                        ActivityOptions.makeCustomAnimation(
                            songDetailsActivity,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out,
                        )
                    // Home is launched before finishAffinity runs. This activity and the ones
                    // beneath it with the same affinity are then closed, leaving Home as the
                    // screen the user returns to.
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
