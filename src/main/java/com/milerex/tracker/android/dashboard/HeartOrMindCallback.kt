/*
 * Retrofit callback for the heart-rate or mind settings update that SettingActivity enqueues. Both
 * outcomes first drop the call from the activity's activeCalls list and hide the progress overlay.
 * Nothing else reaches the screen: a failure, an error status, an empty body or a flag other than
 * "Y" ends there.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HeartOrMindCallback(
    private val activity: SettingActivity
) : Callback<Models.CommonModel?> {

    override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
        // Removing the finished call first keeps activeCalls holding only requests still in
        // flight.
        activity.activeCalls.remove(call)
        ProgressHUD.hide()
    }

    override fun onResponse(
        call: Call<Models.CommonModel?>,
        response: Response<Models.CommonModel?>
    ) {
        activity.activeCalls.remove(call)
        ProgressHUD.hide()
        if (response.isSuccessful) {
            val b = response.body()
            if (b != null && b.response.success == "Y") {
                // Nothing further to do on success
            }
        }
    }
}
