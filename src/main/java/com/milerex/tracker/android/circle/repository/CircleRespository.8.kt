package com.milerex.tracker.android.circle.repository

import android.content.Context
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CreateMeetingResponse
import com.milerex.tracker.android.circle.model.TimeZoneListModel
import com.milerex.tracker.android.circle.model.ZoomRepeatContentModel
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingsResponse
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.retrofit.CoroutineApi.Companion.defaultParams
import com.milerex.tracker.android.retrofit.CoroutineApi.Companion.defaultParamsMultipPart
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The Response-returning methods leave status checks to the caller; every call builds a fresh
 * CoroutineApi.
 */
class CircleRespository(context: Context) {


    suspend fun timeZoneUrlEvent(map: HashMap<String, String>): Response<TimeZoneListModel> {
        val api = CoroutineApi()
        val request = api.timeZoneListEvent(map.defaultParams())
        return request
    }

    suspend fun updateCircle(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        val api = CoroutineApi()
        val request = api.circleUpdate(map.defaultParams())
        return request
    }

    suspend fun updateDynamicSettings(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        // Map-based calls send the map through defaultParams, not the map as given.
        var param: Map<String, String> = map.defaultParams()
        val api = CoroutineApi()
        val request = api.updateDynamicSettings(param)
        return request
    }

    suspend fun updateLiveEvent(map: HashMap<String, RequestBody>,
                                image: MultipartBody.Part):
            Response<CreateMeetingResponse> {
        val api = CoroutineApi()
        val request = api.updateLiveEvent(map.defaultParamsMultipPart(), image)
        return request
    }

    /**
     * There is no try here, so any exception from the call reaches the caller.
     */
    suspend fun updateNotificationSettings(
        circleId: String, userId: String, settings: Map<String, String>
    ): NotificationSettingsResponse {
        val api = CoroutineApi()
        val request = api.updateNotificationSettings(circleId, userId, settings)
        return request
    }

    suspend fun uploadCircleImage(file: File,
                                  userId: String,
                                  circleId: String): Result<String> {
        // Network, file and parsing exceptions are all returned as Result.failure instead of
        // thrown.
        return try {
            // 1. Prepare file part
            val mediaType = "image/*".toMediaTypeOrNull()
            val requestFile = file.asRequestBody(mediaType)
            val body = MultipartBody.Part.createFormData(
                "profile_image",          // key name (API -> profile_image)
                file.name,
                requestFile
            )

            // 2. Prepare userId and circleId as plain text
            val userIdRequest =  RequestBody.create("text/plain".toMediaTypeOrNull(), userId)
            // This shadows the circleId parameter, so from here on circleId is the text/plain
            // part, not the raw string.
            val circleId =  RequestBody.create("text/plain".toMediaTypeOrNull(), circleId)

            // 3. Call API client
            val apiClient = CoroutineApi()
            val response = apiClient.uploadCircleImage(body, userIdRequest, circleId)

            if (response.isSuccessful) {
                // A missing body becomes an empty string, and JSONObject("") throws a
                // JSONException, which the catch below turns into Result.failure.
                val rawJson = response.body()?.string() ?: ""
                val jsonObj = JSONObject(rawJson)

                // getJSONObject and getString throw if "response" or "ImageUrl" is absent, so a
                // 2xx reply without them also ends as Result.failure.
                val responseObj = jsonObj.getJSONObject("response")
                val imageUrl = responseObj.getString("ImageUrl")

                Result.success(imageUrl) // return success with URL
            } else {
                val errorText = response.errorBody()?.string()
                // With no error body, errorText is null and the message reads "HTTP <code> -
                // null".
                Result.failure(Exception("HTTP ${response.raw().code} - $errorText"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun uploadProfileImage(file: File): Result<String> {
        return try {

            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("profile_image", file.name, requestFile)


            val apiClient = CoroutineApi()
            val response = apiClient.uploadProfileImage(body)

            if (response.isSuccessful) {
                val rawJson = response.body()?.string() ?: ""
                val jsonObj = JSONObject(rawJson)

                val responseObj = jsonObj.getJSONObject("response")
                val imageUrl = responseObj.getString("ImageUrl")

                Result.success(imageUrl) // return success with URL
            } else {
                // Unlike uploadCircleImage, only the status code is reported; the error body is
                // not read.
                Result.failure(Exception("Error: ${response.raw().code}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun zoomRepeatContent(map: HashMap<String, String>): Response<ZoomRepeatContentModel> {
        val api = CoroutineApi()
        val request = api.zoomRepeatContent(map.defaultParams())
        return request
    }
}
