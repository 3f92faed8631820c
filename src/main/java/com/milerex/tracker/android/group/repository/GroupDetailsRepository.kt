/*
 * Fetches one group's details by putting the given id under the GroupId key, passing that map
 * through defaultParams, and returning the raw Retrofit response from a new CoroutineApi.
 */
package com.milerex.tracker.android.group.repository

import com.milerex.tracker.android.group.model.GroupDetailsModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.retrofit.CoroutineApi.Companion.defaultParams

import retrofit2.Response

class GroupDetailsRepository{

    suspend fun getGroupDetails(groupId:String): Response<GroupDetailsModel> {

        val mParams = hashMapOf<String, String>()
        mParams["GroupId"] = groupId

        return CoroutineApi().getGroupDetails(CoroutineApi.defaultParams(mParams))
    }

}
