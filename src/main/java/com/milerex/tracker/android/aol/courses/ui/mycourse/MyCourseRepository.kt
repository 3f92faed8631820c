/*
 * Builds a course purchase request from fifteen string fields and logs an error for each blank
 * identifier and for a missing or zero final amount. It then posts the request through the API and
 * returns the Retrofit response unchanged. The checks never stop the call; they only write to the
 * log.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import android.util.Log
import com.google.gson.Gson
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models.CoursePurchaseRequest
import com.milerex.tracker.android.utils.Models.CourseWipResponse
import retrofit2.Response

class MyCourseRepository(private val api: API,) {
    suspend fun postCourseWip(
        productId: String,
        sfid: String,
        userId: String,
        discount: String,
        totalAmount: String,
        finalAmount: String,
        currency: String,
        json: String,
        latitude: String,
        longitude: String,
        paymentIntentId: String,
        paymentId: String,
        orderId: String,
        attendeeId: String,
        masterCourseType: String) : Response<CourseWipResponse>{
        // Arguments are passed by position, so this order must match the CoursePurchaseRequest
        // constructor; swapping two String fields would still compile.
        val requestWip = CoursePurchaseRequest(
            productId, sfid, userId,
            discount, totalAmount, finalAmount,currency, json,
            latitude, longitude, paymentIntentId,paymentId,orderId,attendeeId,masterCourseType
        )
        // Debug logs
        if (requestWip.sfid.isBlank()) Log.e("CoursePurchaseAPI", "sfid empty")
        if (requestWip.paymentIntentId.isBlank()) Log.e("CoursePurchaseAPI", "paymentIntentId empty")
        if (requestWip.paymentId.isBlank()) Log.e("CoursePurchaseAPI", "paymentId empty")
        if (requestWip.orderId.isBlank()) Log.e("CoursePurchaseAPI", "orderId empty")
        if (requestWip.attendeeId.isBlank()) Log.e("CoursePurchaseAPI", "attendeeId empty")
        // Only the exact texts "0" and "0.0" count as zero, so "0.00" or "00" pass without a log.
        if (requestWip.finalAmount.isBlank() || requestWip.finalAmount == "0" || requestWip.finalAmount == "0.0") {
            Log.e("CoursePurchaseAPI", "amount invalid=${requestWip.finalAmount}")
        }
        val jsonRequest = Gson().toJson(requestWip)


        val response = api.sendCourseToCoursePurchase(requestWip)
        val responseBody = response.body()?.let { Gson().toJson(it) }

        // isSuccessful on the raw OkHttp response is true only for codes 200 to 299, so a 404 logs
        // its error body while a 204 logs nothing.
        val errorBodyStr = if (!response.raw().isSuccessful) response.errorBody()?.string() else null
        if (errorBodyStr != null) {
            Log.e("CoursePurchaseAPI", "store-course-purchase errorBody=$errorBodyStr")
        }

        return response
    }


}
