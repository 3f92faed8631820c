/*
 * Requests the chat user list by passing an empty map through CoroutineApi.defaultParams, and
 * returns the Retrofit response unchecked.
 */
package com.milerex.tracker.android.group.repository

import com.milerex.tracker.android.group.model.ChatsUserListModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

class ChatsUserListRepository {
    suspend fun chatUserList(): Response<ChatsUserListModel> {
        return CoroutineApi().chatUserList(
            CoroutineApi.defaultParams(
                hashMapOf()
            )
        )
    }
}
