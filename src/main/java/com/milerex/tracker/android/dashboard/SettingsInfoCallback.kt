/*
 * Handles the settings-info response for SettingActivity. Every outcome first removes the call
 * from activeCalls and hides the progress overlay. Only a successful response whose body is
 * non-null and flagged "Y" goes further. It then starts the subscription paywall check as a
 * coroutine, saves the follow-us section as JSON, and applies it to the screen.
 */
package com.milerex.tracker.android.dashboard

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsInfoCallback(
    private val activity: SettingActivity
) : Callback<Models.SeettingsInfoModel> {

    override fun onFailure(call: Call<Models.SeettingsInfoModel>, t: Throwable) {
        activity.activeCalls.remove(call)
        ProgressHUD.hide()
    }

    override fun onResponse(
        call: Call<Models.SeettingsInfoModel>,
        response: Response<Models.SeettingsInfoModel>
    ) {
        activity.activeCalls.remove(call)
        ProgressHUD.hide()

        if (response.isSuccessful) {
            val b = response.body()
            if (b != null && b.response.success == "Y") {
                try {
                    // launch returns at once, so the follow-us steps below run before the paywall
                    // check finishes. An exception thrown inside that coroutine is not caught by
                    // the surrounding try.
                    activity.lifecycleScope.launch {
                        activity.checkSubscriptionPaywall(b)
                    }

                    val followUs = b.response.followUs
                    // A missing followUs stores null rather than an empty JSON string.
                    prefs.savedFollowUsJson = followUs?.let { Gson().toJson(it) }
                    activity.applyFollowUs(followUs)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
