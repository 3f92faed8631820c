/*
 * Fetches one course's detail data on the IO dispatcher and turns every failure, thrown or
 * reported, into null.
 */
package com.milerex.tracker.android.aol.courses.ui.coursedetails

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models.CourseDetailsResponse.CourseDetailData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseGetDetailsRepository(private val apiService: API) {

    suspend fun fetchCourseDetails(
        userId: String,
        sfid: String,
        pageType: String
    ): CourseDetailData? = withContext(Dispatchers.IO) {
        try {
            val response = apiService.getCourseDetails(userId, sfid, pageType)
            val body = response.body()
            // Data is returned only when the response succeeded and its meta equals "200"; a
            // failed status, missing body or other meta gives null.
            if (response.isSuccessful && body?.meta == "200") body?.response else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
