package com.milerex.tracker.android.circle.repository

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleNameValidateModel
import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel
import com.milerex.tracker.android.circle.model.CircleZoomDisconnectModel
import com.milerex.tracker.android.circle.model.CreateMeetingResponse
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Each method sends its map through CoroutineApi.defaultParams (or the multipart variant) and
 * returns the raw Retrofit Response. Callers must check isSuccessful, since body() is null on an
 * HTTP error status.
 */
class CircleRespository {

    suspend fun circleZoomDisconnect(map: HashMap<String, String>): Response<CircleZoomDisconnectModel> {
        return CoroutineApi.invoke().circleZoomDisconnect(CoroutineApi.defaultParams(map))
    }

    suspend fun circleStreakInclude(
        map: HashMap<String, String>,
    ): Response<CircleCommonSuccessModel> {
        return CoroutineApi.invoke().circleStreakInclude(CoroutineApi.defaultParams(map))
    }

    suspend fun circleStreakSettings(
        map: HashMap<String, String>,
    ): Response<CircleStreakSettingsModel> {
        return CoroutineApi.invoke().circleStreakSettings(CoroutineApi.defaultParams(map))
    }

    suspend fun circleStreakReset(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi.invoke().circleStreakReset(CoroutineApi.defaultParams(map))
    }

    suspend fun circleValidatName(map: HashMap<String, String>): Response<CircleNameValidateModel> {
        return CoroutineApi.invoke().circleValidateName(CoroutineApi.defaultParams(map))
    }

    /**
     * Text fields go as RequestBody parts through defaultParamsMultipPart rather than
     * defaultParams. The image travels as a separate part in the same request.
     */
    suspend fun createLiveEvent(
        map: HashMap<String, RequestBody>,
        image: MultipartBody.Part
    ): Response<CreateMeetingResponse> {
        return CoroutineApi.invoke()
            .createLiveEvent(CoroutineApi.defaultParamsMultipPart(map), image)
    }

    suspend fun dailyKriyaCheckIn(
        map: HashMap<String, String>,
    ): Response<KriyaCheckinModel> {
        return CoroutineApi.invoke().dailyKriyaCheckIn(CoroutineApi.defaultParams(map))
    }

    /**
     * Returns the same KriyaCheckinModel type as dailyKriyaCheckIn.
     */
    suspend fun dailyKriyaClose(
        map: HashMap<String, String>,
    ): Response<KriyaCheckinModel> {
        return CoroutineApi.invoke().dailyKriyaClose(CoroutineApi.defaultParams(map))
    }
}
