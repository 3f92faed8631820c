/*
 * Fetches the high-five user list by putting the given id under the "Id" key and passing it
 * through CoroutineApi's default params.
 */
package com.milerex.tracker.android.feeds.repository

import com.milerex.tracker.android.feeds.model.HighFiveUserListModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

class HighFiveUserRepository {
    suspend fun highFiveUserList(id: String
    ): Response<HighFiveUserListModel>
    {
        val map = HashMap<String,String>()
        map["Id"] = id
        return CoroutineApi().highFiveUserList(CoroutineApi.defaultParams(map))
    }
}
