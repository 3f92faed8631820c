/*
 * Sends an everyone feed high-five by fetching the user token on the IO dispatcher, adding it to
 * the caller's params and enqueuing the request.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendNewEveryOneHighFive(params: HashMap<String, String>, tab: NewEveryOne_Tab) {
    val token: String = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
    // This changes the caller's map and replaces any UserId already in it.
    params["UserId"] = token
    PostRetrofit.service.callHighFive(PostRetrofit.fieldsWithParams(params))
        .enqueue(NewEveryOneHighFiveCallback(tab))
}
