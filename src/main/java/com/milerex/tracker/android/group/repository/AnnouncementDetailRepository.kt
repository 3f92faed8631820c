/*
 * Fetches one announcement's details by sending its id under the key "Id" through CoroutineApi,
 * and returns the raw Retrofit response.
 */
package com.milerex.tracker.android.group.repository

import com.milerex.tracker.android.group.model.AnnouncementDetailsModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

class AnnouncementDetailRepository {
    suspend fun announcementDetails(id:String): Response<AnnouncementDetailsModel> {
        val hashMap = HashMap<String, String>()
        hashMap["Id"] = id
        // A new CoroutineApi is built on every call.
        return CoroutineApi().announcementDetails(CoroutineApi.defaultParams(hashMap))
    }
}
