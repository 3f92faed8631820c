/*
 * Wraps three group calls: listing group images, creating a group without a picture, and deleting
 * a group. Each builds a new CoroutineApi and passes its map through defaultParams, so callers
 * read success from the returned Retrofit response.
 */
package com.milerex.tracker.android.group.repository

import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.group.model.CreateGroupModel
import com.milerex.tracker.android.group.model.GroupImageModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

class CreateGroupRepository {
    suspend fun getGroupImages(): Response<GroupImageModel> {
        // The "public" argument is passed as is, next to an empty parameter map.
        return CoroutineApi().getGroupImages("public", CoroutineApi.defaultParams(hashMapOf()))
    }

    /**
     * The caller supplies the group fields in hashMap, and no keys are checked here.
     */
    suspend fun createGroupWithoutPic(hashMap: HashMap<String, String>): Response<CreateGroupModel> {
        return CoroutineApi().createGroupWithoutPic(CoroutineApi.defaultParams(hashMap))
    }

    suspend fun deleteGroup(hashMap: HashMap<String, String>): Response<CommonModel> {
        return CoroutineApi().deleteGroup(CoroutineApi.defaultParams(hashMap))
    }
}
