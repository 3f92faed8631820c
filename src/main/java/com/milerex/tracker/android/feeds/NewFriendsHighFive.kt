/*
 * Sends a friends feed high-five by fetching the user token on the IO dispatcher and placing it
 * with the target user and badge fields in a new parameter map.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendNewFriendsHighFive(
    toUserId: String,
    badgeName: String,
    badgeId: String,
    tab: NewFriends_Tab
) {
    val token: String = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
    val params = HashMap<String, String>()
    params["UserId"] = token
    params["ToUserId"] = toUserId
    params["BadgeName"] = badgeName
    params["BadgeId"] = badgeId
    // The request is enqueued, so this returns before NewFriendsHighFiveCallback receives any
    // result.
    PostRetrofit.service.callHighFive(PostRetrofit.fieldsWithParams(params))
        .enqueue(NewFriendsHighFiveCallback(tab))

}
