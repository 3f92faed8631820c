/*
 * Declares the Retrofit endpoints for the workshop list, one workshop's details and the teacher
 * list. The first two take all their query values from the caller's map, and each returns a Call
 * that the caller must execute or enqueue.
 */
package com.milerex.tracker.android.aol.api

import com.milerex.tracker.android.aol.courses.model.CourseTeachersListModel
import com.milerex.tracker.android.aol.courses.model.WorkshopDetails
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AolApi {

    @GET("workshops")
    fun getWorkshops(@QueryMap parameters: Map<String, String>): Call<WorkshopsModel>

    @GET("workshopDetail")
    fun getWorkshopsDetails(@QueryMap parameters: Map<String, String>): Call<WorkshopDetails?>

    @GET("cf/teachers")
    fun getTeachersList(): Call<CourseTeachersListModel>
}
