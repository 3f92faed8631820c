/*
 * Loads the friends list by calling CoroutineApi.friendsList with default parameters built from an
 * empty map, and returns the raw FriendsList response.
 */
package com.milerex.tracker.android.newsurprize.repository

import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.retrofit.CoroutineApi

import retrofit2.Response

class UserListRepository {

    suspend fun getUserList(): Response<FriendsList> {


        return CoroutineApi().friendsList(
            CoroutineApi.defaultParams(
                hashMapOf()
            )
        )

    }
}
