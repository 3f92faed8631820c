/*
 * Handles the reply to a logout request. When the HTTP call succeeded and the body reports success
 * "Y", it signs the user out locally and replaces the task with the sign-up screen. Any other
 * reply, or a network failure, leaves everything as it was.
 */
package com.milerex.tracker.android.litehome

import android.content.Intent
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.sattvalogout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutCallback(private val activity: LiteDashboardActivity) : Callback<Models.CommonModel> {
    /**
     * Network failures are dropped silently, with nothing logged or shown.
     */
    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) = Unit

    override fun onResponse(
        call: Call<Models.CommonModel>,
        response: Response<Models.CommonModel>,
    ) {
        if (!response.raw().isSuccessful) return
        if (response.body()?.response?.success != "Y") return

        sattvalogout(activity)
        // The reply can arrive after the screen closed; the sign-out above still holds, and only
        // starting the sign-up screen from it is skipped.
        if (activity.isFinishing || activity.isDestroyed) return
        val intent = SignupActivity.newSignupIntent(activity).apply {
            // Clearing the task means back cannot return to the signed-out dashboard.
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
