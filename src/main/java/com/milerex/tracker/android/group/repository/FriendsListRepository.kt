/*
 * Loads the friends list with an empty parameter map and edits members with a caller-built map,
 * building a new CoroutineApi for each call.
 */
package com.milerex.tracker.android.group.repository

import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.Models.CommonModel
import retrofit2.Response

class FriendsListRepository {
    suspend fun friendsList(): Response<FriendsList> {
        return CoroutineApi().friendsList(
            CoroutineApi.defaultParams(
                hashMapOf()
            )
        )
    }

    /**
     * CommonModel here comes from utils.Models, not from the group model package.
     */
    suspend fun editMembers(hashMap: HashMap<String, String>): Response<CommonModel> {
        return CoroutineApi().editMembers(CoroutineApi.defaultParams(hashMap))
    }
}
