/*
 * Handles the everyone tab's high-five result, and both paths hide the progress HUD first. A
 * network failure is only logged, and a success shows nothing.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewEveryOneHighFiveCallback(private val tab: NewEveryOne_Tab) : Callback<CommonModel> {
    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
        ProgressHUD.hide()
        val model = response.body()
        val rawResponse = response.raw()
        // The body is checked only when the HTTP status is successful.
        if (rawResponse.isSuccessful) {
            // A reason is shown only when a response is present, success is anything other than
            // "Y" and the tab is still added, so a tab that left the screen gets no toast.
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
