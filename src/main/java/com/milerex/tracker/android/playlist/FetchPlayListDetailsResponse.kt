/*
 * Posts the user's token, the playlist id and, when one is present, the lounge owner's id to the
 * playlist details endpoint. Returns the raw response text, or null on any failure.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import java.util.HashMap

internal suspend fun fetchPlayListDetailsResponse(activity: PlaylistDetailActivity): String? {
    try {
        val postJson = HashMap<String, String>()
        L.print(":// LoungeOwnerUserId " + activity.loungeOwnerUserId)
        if (activity.loungeOwnerUserId != null&&activity.loungeOwnerUserId?.isNotEmpty()==true) {
            postJson["FriendUserId"] = activity.loungeOwnerUserId!!
        }
        postJson["UserId"]=prefs.userToken
        postJson["PlaylistId"] = activity.playlistId
        // A null response throws here, and the catch below turns that into a null return.
        val res = PostHelper().performPostCall(
            "https://api.example/v3/public/playlist/getplaylistdetails",
            postJson,activity
        )!!
        L.m("res", "PlaylistDetailActivity res $res")
        return res
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
