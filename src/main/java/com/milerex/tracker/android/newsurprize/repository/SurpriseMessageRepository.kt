/*
 * Sends a surprise as a multipart upload: one image part and seven text bodies go straight to
 * CoroutineApi.sendSurprise, and the raw Retrofit response comes back.
 */
package com.milerex.tracker.android.newsurprize.repository

import com.milerex.tracker.android.newsurprize.model.SurpriseMessageModel
import com.milerex.tracker.android.retrofit.CoroutineApi

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

class SurpriseMessageRepository {

    /**
     * Unlike the other repositories, this call does not go through defaultParams, so each field
     * must arrive already wrapped as a RequestBody.
     */
    suspend fun sendSurprise(
        surprise_image: MultipartBody.Part,
        toUserId: RequestBody,
        title: RequestBody,
        message: RequestBody,
        receiver_name: RequestBody,
        firebase_notification: RequestBody,
        eventID: RequestBody,
        categoryID: RequestBody
    ): Response<SurpriseMessageModel> {

        val httpParams = hashMapOf<String, String>()

        // Arguments are passed by position, so swapping two RequestBody values still compiles but
        // sends the wrong field.
        return CoroutineApi().sendSurprise(
            surprise_image,
            toUserId,
            title,
            message,
            receiver_name,
            firebase_notification,
            eventID,
            categoryID
        )
    }
}
