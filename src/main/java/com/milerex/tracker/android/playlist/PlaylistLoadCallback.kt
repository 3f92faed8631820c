/*
 * Handles the reply to the add-playlist-shortcut request. Both outcomes hide the progress
 * indicator first, and a failed call stops there with no message. On an HTTP success with a body,
 * the cached shortcut values are cleared. A "Y" success flag then shows a confirmation and
 * replaces the whole task with Home, while any other flag or an unsuccessful status shows a retry
 * message.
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

internal class PlaylistLoadCallback(val activity: PlaylistDetailActivity) :
    Callback<CommonModel> {
    override fun onFailure(call: Call<CommonModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
        ProgressHUD.hide()
        // A successful status with a null body hides the indicator and does nothing else.
        if (response.raw().isSuccessful) {
            val widgetResponse: CommonModel? = response.body()
            L.print(":// playlist added to shortcut ")
            if(widgetResponse!=null) {
                // These are cleared before the success flag is checked, so they are emptied even
                // when the server reports failure.
                prefs.shortcutGuidedValues=""
                prefs.shortcutChantsValues=""
                prefs.shortcutPlayListValues=""
                val value = widgetResponse.response.success
                if (value == "Y") {
                    toast(activity,
                        RemoteStringHelper.getString(activity,"str_addedtoshort_success",R.string.str_addedtoshort_success)
                    )
                    // finishAffinity closes this activity and those below it in the task before
                    // Home is started with a fade.
                    activity.finishAffinity()
                    val i = Intent(activity, Home::class.java)
                    val options = ActivityOptions.makeCustomAnimation(
                        activity,
                        android.R.anim.fade_in, android.R.anim.fade_out
                    )
                    activity.startActivity(i, options.toBundle())
                    activity.finish()
                } else {
                    toast(activity,RemoteStringHelper.getString(activity,"something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                }
            }
        } else {
            toast(activity,RemoteStringHelper.getString(activity,"something_went_wrong_try_again", R.string.something_went_wrong_try_again))
        }
    }
}
