/*
 * Sends a request to cancel an event registration and then refreshes the circle details screen.
 * The caller's field map gets the user's token added, is turned into request parameters and goes
 * out as an asynchronous call. The progress indicator is hidden on both failure and response, but
 * only a response triggers the refresh.
 */
package com.milerex.tracker.android.circle.ui

import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun cancelLiveEventRequest(fields: HashMap<String, String>, activity: CircleDetailsActivity) {
    val userId = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
    // This writes into the caller's map, replacing any existing "UserId" entry.
    fields["UserId"] = userId
    val webService = GetRetrofit.api()
    // When no service instance is available, nothing is sent and no callback runs.
    if (webService != null) {
        val params = PostRetrofit.fieldsWithParams(fields)
        webService.cancelRegisterEvent(params)?.enqueue(object : Callback<Models.CommonModel> {
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
            }
            override fun onResponse(
                call: Call<Models.CommonModel>,
                response: Response<Models.CommonModel>,
            ) {
                // Retrofit calls onResponse for any HTTP reply, including error status codes, so
                // the screen is refreshed whether or not the server accepted the cancel.
                ProgressHUD.hide()
                activity.getData()
            }
        })
    }
}
