/*
 * Retrofit callback for a cancel request: both outcomes hide the progress HUD, and only onResponse
 * refreshes the activity through getData.
 */
package com.milerex.tracker.android.circle.ui

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CircleDetailsActivityCancelLiveEventCallback(
    private val activity: CircleDetailsActivity
) : Callback<Models.CommonModel> {

    override fun onResponse(
        call: Call<Models.CommonModel>,
        response: Response<Models.CommonModel>
    ) {
        ProgressHUD.hide()
        // Retrofit also calls onResponse for HTTP error codes, so this reload runs whatever the
        // status.
        activity.getData()
    }

    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
        ProgressHUD.hide()
    }
}
