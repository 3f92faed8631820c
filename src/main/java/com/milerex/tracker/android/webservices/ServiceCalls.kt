/*
 * Declares the Retrofit endpoints. Each is a form-encoded POST relative to the client's base URL,
 * with the given field map as its body, usually built by PostRetrofit.fieldsWithParams. Responses
 * are parsed by Gson into CommonModel or EndIntersession, while endSession returns the raw body as
 * a String.
 */
package com.milerex.tracker.android.webservices

import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.Models.EndIntersession
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ServiceCalls {
    @FormUrlEncoded
    @POST("user/getdeleteaccount")
    fun callDeleteAccount(
        @FieldMap fields: Map<String, String?>?
    ): Call<CommonModel>

    @FormUrlEncoded
    @POST("session/endintersession")
    fun endInterSession(
        @FieldMap fields: Map<String, String?>?
    ): Call<EndIntersession>

    @FormUrlEncoded
    @POST("session/endsession")
    fun endSession(
        @FieldMap fields: Map<String, String?>?
    ): Call<String>

    @FormUrlEncoded
    @POST("user/onboardpushtoken")
    fun onboardPushToken(
        @FieldMap fields: Map<String, String?>?
    ): Call<CommonModel>

    @FormUrlEncoded
    @POST("milestone/wavemilestone")
    fun callHighFive(
        @FieldMap fields: Map<String, String?>?
    ): Call<CommonModel>
}
