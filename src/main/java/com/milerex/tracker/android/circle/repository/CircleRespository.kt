package com.milerex.tracker.android.circle.repository

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.EventResponseModel
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Holds no state: every call builds a fresh CoroutineApi and hands it defaultParams(map), never
 * the caller's map itself. New endpoints follow the same pattern.
 */
class CircleRespository {

    /**
     * The only method with a default argument, so callers may omit the map and defaultParams
     * receives null.
     */
    suspend fun circleVisibilityAndLimit(map: HashMap<String, String>? = null) = CoroutineApi().circlVisibilityAndLimit(CoroutineApi
        .defaultParams(map))

    suspend fun createCircle(map: HashMap<String, String>?) = CoroutineApi().createCircle(
        CoroutineApi
            .defaultParams(
            map
        )
    )

    /**
     * Methods without a declared return type take theirs from the CoroutineApi call, so changing
     * that call's return type changes this signature too.
     */
    suspend fun allCircleList(map: HashMap<String, String>?) = CoroutineApi().allCircleList(CoroutineApi
        .defaultParams(map))

    suspend fun getAllUserCircle(map: HashMap<String, String>?) = CoroutineApi().getAllUserCircle(CoroutineApi
        .defaultParams(map))

    suspend fun circleBoardCollection(map: HashMap<String, String>?): Response<CircleCollectionModel> = CoroutineApi().circleBoardCollection(
        CoroutineApi
            .defaultParams(
                map
            )
    )

    suspend fun boardCreateAnnouncemnt(map: HashMap<String, String>?): Response<CommonModel> = CoroutineApi().boardCreateAnnouncemnt(
        CoroutineApi
            .defaultParams(
                map
            )
    )

    suspend fun boardUpdate(map: HashMap<String, String>?): Response<CommonModel> = CoroutineApi().boardUpdate(CoroutineApi
        .defaultParams(map))

    /**
     * Values here are RequestBody parts, so the multipart defaults helper is used; the nullable
     * image is passed through unchanged, outside the map.
     */
    suspend fun boardCreateEvent(map: HashMap<String, RequestBody>?, image: MultipartBody.Part?): Response<CommonModel> =
        CoroutineApi().boardCreateEvent(CoroutineApi
            .defaultParamsMultipPart(map), image)

    suspend fun boardUpdateEvent(map: HashMap<String, RequestBody>?, image: MultipartBody.Part?): Response<CommonModel> =
        CoroutineApi().boardUpdateEvent(CoroutineApi
            .defaultParamsMultipPart(map), image)

    suspend fun circleUserListWithCircles(map: HashMap<String, String>?) =
        CoroutineApi().circleUserListWithCircles(CoroutineApi
            .defaultParams(map))

    suspend fun circleUserListWithCircleSearch(map: HashMap<String, String>?) =
        CoroutineApi().circleUserListWithCircleSearch(CoroutineApi
            .defaultParams(map))

    suspend fun circleAddFriends(map: HashMap<String, String>?): Response<CircleCommonSuccessModel> =
        CoroutineApi().circleAddFriends(CoroutineApi
            .defaultParams(map))

    /**
     * Delegates to circleAcceptUser; the name differs from the API method it calls.
     */
    suspend fun acceptUser(map: HashMap<String, String>?): Response<CircleCommonSuccessModel> = CoroutineApi().circleAcceptUser(CoroutineApi
        .defaultParams(map))

    suspend fun boardJoinEvent(map: HashMap<String, String>?) = CoroutineApi().boardJoinEvent(CoroutineApi
        .defaultParams(map))

    suspend fun boardUrlEvent(map: HashMap<String, String>?): Response<EventResponseModel> = CoroutineApi().boardUrlEvent(CoroutineApi
        .defaultParams(map))
}
