/*
 * Fetches course details through the coroutine API and returns every outcome as a Result instead
 * of throwing. An unsuccessful HTTP status, a missing body field or a thrown exception each
 * becomes a failure with a descriptive message.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist

import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseDetails
import com.milerex.tracker.android.retrofit.CoroutineApi

class CourseRepository(private val api: CoroutineApi) {

    suspend fun fetchCourses(): Result<CourseDetails> {
        return try {
            val response = api.getCourses(CoroutineApi.defaultParams(HashMap<String, String>()))
            if (response.isSuccessful) {
               // If body, response or details is null, the call returns failure early and reports
               // the success flag.
               val success = response.body()?.response?.details ?: return Result.failure(
                   Exception("Course details are missing (success=${response.body()?.response?.success})")
               )
                Result.success(success)
            } else {
                Result.failure(Exception("API error ${response.raw().code}: ${response.raw().message}"))
            }
        } catch (e: Exception) {
            Result.failure(Exception("Network request failed: ${e.message}", e))
        }
    }
}
