/*
 * Fetches a user's courses through the API for use as suspend calls. fetchMyCourses puts the user
 * id under "UserId", passes the map through CoroutineApi.defaultParams, and calls getMyCourses. It
 * returns the parsed body on an HTTP success status. Otherwise, or if an exception is thrown, it
 * logs and returns null.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails

import android.util.Log
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models.MyCoursesResponse

class GetMyCoursesRepository  constructor(private val api: API) {

    suspend fun fetchMyCourses(userId: String): MyCoursesResponse? {
        return try {
            val paramsWithMetadata = HashMap<String, String>()
            paramsWithMetadata["UserId"] = userId
            val params = CoroutineApi.defaultParams(paramsWithMetadata)
            val resp = api.getMyCourses(params)
            // Success is judged by the HTTP status alone. The body is returned even when
            // response.success is false, or is itself null.
            if (resp.raw().isSuccessful) {
                val body = resp.body()
                val success = body?.response?.success == true
                val count = body?.response?.details?.size
                body
            } else {
                Log.e("CoursePurchaseTest", "get-my-courses failed code=${resp.raw().code}")
                null
            }
        } catch (e: Exception) {
            Log.e("CoursePurchaseTest", "get-my-courses exception: ${e.message}")
            null
        }
    }
}
