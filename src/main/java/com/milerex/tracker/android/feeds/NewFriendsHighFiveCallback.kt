/*
 * Handles the friends tab's high-five result, and both paths hide the progress HUD first. Failures
 * are only logged.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewFriendsHighFiveCallback(private val tab: NewFriends_Tab) : Callback<CommonModel> {
    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
        ProgressHUD.hide()
        val model = response.body()
        if (response.raw().isSuccessful) {
            // A toast appears only for a successful HTTP status with a response whose success is
            // not "Y" while the tab is still added, for example success "N" shows the reason.
            if (model?.response != null && tab.isAdded && model.response.success != "Y") {
                toast(tab, model.response.reason)
            }
        }
    }

    override fun onFailure(call: Call<CommonModel>, t: Throwable) {
        ProgressHUD.hide()
        L.print(t.toString())
    }
}
