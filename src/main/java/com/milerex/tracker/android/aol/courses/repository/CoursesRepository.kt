/*
 * Fetches course landing data by passing the given query map to a new CoroutineApi instance on
 * each call and returning the Retrofit response as is.
 */
package com.milerex.tracker.android.aol.courses.repository

import com.milerex.tracker.android.aol.courses.model.CourseLandingModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import java.util.HashMap
import retrofit2.Response

class CoursesRepository {

    suspend fun getCoursesLanding(map: HashMap<String,String>): Response<CourseLandingModel> {
        return CoroutineApi().getCourseLanding(map)
    }

}
