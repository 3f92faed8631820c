/*
 * Fetches the user token, then queues the special-mentions request, which InfoDetailsCallback
 * handles.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.API

internal suspend fun SongDetailsActivity.getInfoDetails(api: API) {
    val userToken = fetchUserTokenOnIo()
    api.specialMentionsInfo(userToken).enqueue(InfoDetailsCallback(this))
}
