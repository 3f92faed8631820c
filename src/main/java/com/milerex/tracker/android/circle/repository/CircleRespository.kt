/*
 * Wraps the app's circle-related network calls behind suspend functions, so view models call this
 * class instead of the api client directly. Most methods create a fresh CoroutineApi object, pass
 * the caller's parameters through defaultParams (or defaultParamsMultipPart for multipart
 * requests), and return what the api call returns. Return shapes differ: many return a Retrofit
 * Response that callers must check, some return the parsed body directly, and a few catch
 * exceptions and return a Kotlin Result. The class holds no fields, so calls share no state here
 * and can be made in any order.
 */
package com.milerex.tracker.android.circle.repository

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.EventResponseModel
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import com.milerex.tracker.android.circle.model.CircleNameValidateModel
import com.milerex.tracker.android.circle.model.CircleSendTokenModel
import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel
import com.milerex.tracker.android.circle.model.CircleZoomDisconnectModel
import com.milerex.tracker.android.circle.model.CreateMeetingResponse
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.joinCircle.model.circleListJoin.CircleListJoinResponse
import com.milerex.tracker.android.circle.setGoal.model.GoalContentResponse
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicResponse
import com.milerex.tracker.android.circle.share.mode.CircleShareResponse
import com.milerex.tracker.android.group.model.BoardDeleteResponse
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.BoardReorderListModel
import com.milerex.tracker.android.circle.joinCircle.model.CircleJoinResponse
import com.milerex.tracker.android.circle.leaderboard.model.LeaderboardResponse
import com.milerex.tracker.android.circle.model.CircleDataModel
import com.milerex.tracker.android.circle.model.CircleListModel
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingsResponse
import com.milerex.tracker.android.circle.joinCircle.model.JoinCircleResponse
import com.milerex.tracker.android.circle.model.GurudevCircleEventModel
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.utils.Models.LeaderboardTreeResponse
import com.milerex.tracker.android.circle.setGoal.model.SetGoalResponse
import com.milerex.tracker.android.circle.model.TimeZoneListModel
import com.milerex.tracker.android.circle.model.ZoomRepeatContentModel
import com.milerex.tracker.android.retrofit.CoroutineApi.Companion.defaultParams
import com.milerex.tracker.android.retrofit.CoroutineApi.Companion.defaultParamsMultipPart
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

/**
 * Stateless, so any number of instances can be created and used from any coroutine. Each method
 * builds its own api object rather than reusing one.
 */
class CircleRespository {

    /**
     * The map defaults to an empty HashMap, so a caller with nothing extra to send still gets the
     * parameters that defaultParams supplies.
     */
    suspend fun circleVisibilityAndLimit(map: HashMap<String, String> = HashMap()) = CoroutineApi().circlVisibilityAndLimit(CoroutineApi
        .defaultParams(map))

    suspend fun createCircle(map: HashMap<String, String>) = CoroutineApi().circleCreate(
        CoroutineApi
            .defaultParams(
            map
        )
    )

    suspend fun allCircleList(map: HashMap<String, String>) = CoroutineApi().allCircleList(CoroutineApi
        .defaultParams(map))

    suspend fun getAllUserCircle(map: HashMap<String, String>) = CoroutineApi().getAllUserCircle(CoroutineApi
        .defaultParams(map))

    /**
     * Declares the Response type explicitly, while several neighbouring one-line methods leave it
     * to be inferred from the api method.
     */
    suspend fun circleBoardCollection(map: HashMap<String, String>): Response<CircleCollectionModel> = CoroutineApi().circleBoardCollection(
        CoroutineApi
            .defaultParams(
                map
            )
    )

    suspend fun boardCreateAnnouncemnt(map: HashMap<String, String>): Response<CommonModel> = CoroutineApi().boardCreateAnnouncemnt(
        CoroutineApi
            .defaultParams(
                map
            )
    )

    suspend fun boardUpdate(map: HashMap<String, String>): Response<CommonModel> = CoroutineApi().boardUpdate(CoroutineApi
        .defaultParams(map))

    /**
     * The image part is nullable, so an event can be sent without a picture; the text fields
     * travel as RequestBody values and are merged by defaultParamsMultipPart rather than
     * defaultParams.
     */
    suspend fun boardCreateEvent(map: HashMap<String, RequestBody>, image: MultipartBody.Part?): Response<CommonModel> =
        CoroutineApi().boardCreateEvent(CoroutineApi
            .defaultParamsMultipPart(map), image)

    /**
     * Same multipart shape as boardCreateEvent, but sent to the update api method; pass null for
     * image to send no picture.
     */
    suspend fun boardUpdateEvent(map: HashMap<String, RequestBody>, image: MultipartBody.Part?): Response<CommonModel> =
        CoroutineApi().boardUpdateEvent(CoroutineApi
            .defaultParamsMultipPart(map), image)

    suspend fun circleUserListWithCircles(map: HashMap<String, String>) =
        CoroutineApi().circleUserListWithCircles(CoroutineApi
            .defaultParams(map))

    suspend fun circleUserListWithCircleSearch(map: HashMap<String, String>) =
        CoroutineApi().circleUserListWithCircleSearch(CoroutineApi
            .defaultParams(map))

    suspend fun circleAddFriends(map: HashMap<String, String>): Response<CircleCommonSuccessModel> =
        CoroutineApi().circleAddFriends(CoroutineApi
            .defaultParams(map))

    suspend fun acceptUser(map: HashMap<String, String>): Response<CircleCommonSuccessModel> = CoroutineApi().circleAcceptUser(CoroutineApi
        .defaultParams(map))

    suspend fun boardJoinEvent(map: HashMap<String, String>) = CoroutineApi().boardJoinEvent(CoroutineApi
        .defaultParams(map))

    suspend fun boardUrlEvent(map: HashMap<String, String>): Response<EventResponseModel> = CoroutineApi().boardUrlEvent(CoroutineApi
        .defaultParams(map))

    /**
     * Single-expression wrappers like this one return whatever type the api method declares, so
     * the caller must look at the api method to know whether it gets a Response or a body.
     */
    suspend fun circleFeed(map: HashMap<String, String>) = CoroutineApi().circleFeed(CoroutineApi.defaultParams(map))

    suspend fun circleSettings(map: HashMap<String, String>) = CoroutineApi().circleSettings(CoroutineApi.defaultParams(map))

    suspend fun circleDetails(map: HashMap<String, String>) = CoroutineApi().circleDetails(CoroutineApi.defaultParams(map))

    suspend fun circleFriends(map: HashMap<String, String>) = CoroutineApi().circleFriends(CoroutineApi.defaultParams(map))

    suspend fun circleStreakExclude(map: HashMap<String, String>) =
        CoroutineApi().circleStreakExclude(CoroutineApi.defaultParams(map))

    suspend fun circleLiveEventDelete(map: HashMap<String, String>) =
        CoroutineApi().circleLiveEventDelete(CoroutineApi.defaultParams(map))

    suspend fun circleRewards(map: HashMap<String, String>) = CoroutineApi().circleRewards(CoroutineApi.defaultParams(map))

    /**
     * Calls the same api method, circleCreate, as createCircle above, so the two are
     * interchangeable.
     */
    suspend fun circleCreate(map: HashMap<String, String>) = CoroutineApi().circleCreate(CoroutineApi.defaultParams(map))

    /**
     * From here several methods reach the api through CoroutineApi.invoke() instead of
     * CoroutineApi(); the parameters still pass through defaultParams in the same way.
     */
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
     * Multipart like boardCreateEvent, but the result is typed as CreateMeetingResponse instead of
     * CommonModel.
     */
    suspend fun createLiveEvent(
        map: HashMap<String, RequestBody>,
        image: MultipartBody.Part?
    ): Response<CreateMeetingResponse> {
        return CoroutineApi.invoke()
            .createLiveEvent(CoroutineApi.defaultParamsMultipPart(map), image)
    }

    suspend fun dailyKriyaCheckIn(
        map: HashMap<String, String>,
    ): Response<KriyaCheckinModel> {
        return CoroutineApi.invoke().dailyKriyaCheckIn(CoroutineApi.defaultParams(map))
    }

    suspend fun dailyKriyaClose(
        map: HashMap<String, String>,
    ): Response<KriyaCheckinModel> {
        return CoroutineApi.invoke().dailyKriyaClose(CoroutineApi.defaultParams(map))
    }

    /**
     * Returns the parsed body rather than a Response, so the caller sees no status code; any
     * exception thrown by the api call reaches the caller unchanged. The user id goes as its own
     * argument and defaultParams gets an empty map.
     */
    suspend fun fetchCircleMusic(userId: String): CircleMusicResponse {
        return CoroutineApi.invoke().getCircleMusic(CoroutineApi.defaultParams(HashMap()), userId)
    }

    suspend fun sendCircleToken(data: HashMap<String, String>): Response<CircleSendTokenModel> {
        return CoroutineApi.invoke().circleSendToken(CoroutineApi.defaultParams(data))
    }

    /**
     * Same pattern as fetchCircleMusic: ids go as separate arguments next to an empty defaults
     * map, and the body is returned directly.
     */
    suspend fun fetchCircleShare(circleId: String, userId: String): CircleShareResponse {
        return CoroutineApi.invoke().getCircleShare(CoroutineApi.defaultParams(HashMap()), circleId, userId)
    }

    suspend fun deleteCircle(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi.invoke().circleDelete(CoroutineApi.defaultParams(map))
    }

    suspend fun denyUser(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi.invoke().circleDenyUser(CoroutineApi.defaultParams(map))
    }

    /**
     * manualFlag is passed through as a string unchanged; its values are left to the api.
     */
    suspend fun fetchJoinContents(userId: String, circleId: String, manualFlag: String): CircleListJoinResponse {
        return CoroutineApi.invoke().getJoinContents(CoroutineApi.defaultParams(HashMap()), userId, circleId, manualFlag)
    }

    suspend fun fetchGoalContents(map: HashMap<String, String>): GoalContentResponse {
        return CoroutineApi.invoke().getGoalContents(CoroutineApi.defaultParams(map))
    }

    /**
     * java.util.HashMap is the same type that the plain HashMap in the other signatures refers to,
     * so callers pass the same kind of map here.
     */
    suspend fun deleteBoardItem(map: java.util.HashMap<String, String>): retrofit2.Response<BoardDeleteResponse> {
        return CoroutineApi.invoke().deleteBoardItem(CoroutineApi.defaultParams(map))
    }

    /**
     * Body-returning like fetchCircleMusic; the circle id comes before the user id, which is the
     * reverse of fetchJoinContents.
     */
    suspend fun fetchNotificationSettings(circleId: String, userId: String): NotificationSettingsResponse =
        CoroutineApi().getNotificationSettings(
            CoroutineApi.defaultParams(HashMap()),
            circleId, userId
        )

    suspend fun getCircleList(param: HashMap<String, String>): Response<CircleListModel> =
        CoroutineApi().getCircleList(CoroutineApi.defaultParams(param))

    suspend fun getCircleReorderList(param: HashMap<String, String>): Response<BoardReorderListModel> =
        CoroutineApi().circleReorderList(CoroutineApi.defaultParams(param))

    suspend fun getCircle(param: HashMap<String, String>): Response<CircleDataModel> =
        CoroutineApi().circleData(CoroutineApi.defaultParams(param))

    suspend fun getBoardList(param: HashMap<String, String>): Response<BoardListModel> =
        CoroutineApi().getBoardList(CoroutineApi.defaultParams(param))

    suspend fun fetchLeaderboard(circleId: String, userId: String): LeaderboardResponse =
        CoroutineApi().getLeaderboard(
            CoroutineApi.defaultParams(HashMap()),
            circleId, userId
        )

    suspend fun getCircleJoinContents(circleId: String, userId: String): CircleJoinResponse =
        CoroutineApi().getCircleJoinContents(
            CoroutineApi.defaultParams(HashMap()),
            circleId, userId
        )

    /**
     * Unlike most methods, this one turns any Exception thrown while building parameters or
     * calling the api into Result.failure, so callers branch on the Result instead of using
     * try/catch.
     */
    suspend fun getGoalContentsSelected(params: Map<String, String>): Result<GoalContentResponse> {
        return try {
            // The map is copied into a new HashMap, so any Map the caller passes is accepted.
            val map = CoroutineApi.defaultParams(HashMap(params))
            // The value is already the parsed body, not a Response, so success here only means the
            // call did not throw.
            val job = CoroutineApi().getGoalContentsSelected(map)
            Result.success(job)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Takes no input; only the parameters that defaultParams adds to the empty map are sent.
     */
    suspend fun getLeaderboard(): LeaderboardTreeResponse {
        val params = HashMap<String, String>()
        val call = CoroutineApi().getLeaderboardTree(CoroutineApi.defaultParams(params))
        return call
    }

    suspend fun gurudevEvent(map: HashMap<String, String>): Response<GurudevCircleEventModel> {
        val call = CoroutineApi().gurudevEvent(CoroutineApi.defaultParams(map))
        return call
    }

    suspend fun gurudevFeed(map: HashMap<String, String>): Response<GurudevFeedModel> {
        val call = CoroutineApi().gurudevFeed(CoroutineApi.defaultParams(map))
        return call
    }

    suspend fun gurudevTourSchedule(map: HashMap<String, String>): Response<TourScheduleModel> {
        val call = CoroutineApi().gurudevTourSchedule(CoroutineApi.defaultParams(map))
        return call
    }

    /**
     * circleId, userId and manualFlag may be null and are passed through as they are; only
     * joinCode is required to be non-null by this signature.
     */
    suspend fun joinCircle(circleId: String?, userId: String?, joinCode: String,manualFlag: String?): JoinCircleResponse {
        val call = CoroutineApi().joinCircle(CoroutineApi.defaultParams(HashMap<String,String>()),circleId,userId,joinCode, manualFlag)
        return call
    }

    suspend fun leaveCircle(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        val call = CoroutineApi().leaveCircle(CoroutineApi.defaultParams(map))
        return call
    }

    suspend fun makeAdmin(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().makeAdmin(CoroutineApi.defaultParams(map))
    }

    suspend fun nudgeUser(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().circleNudgeUser(CoroutineApi.defaultParams(map))
    }

    suspend fun nudgeUserAll(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().nudgeUsersAll(CoroutineApi.defaultParams(map))
    }

    suspend fun removeAdmin(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().removeAdmin(CoroutineApi.defaultParams(map))
    }

    suspend fun removeUser(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().circleRemoveUser(CoroutineApi.defaultParams(map))
    }

    /**
     * Sends the reordered list as plain map entries; how the order is encoded in the keys is up to
     * the caller.
     */
    suspend fun saveCircleReorderList(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().saveReorderList(CoroutineApi.defaultParams(map))
    }



    //Set Goal API

    suspend fun setGoal(userId: String, days:String, type: String, musicId:String, circleId:String): Result<SetGoalResponse>
    {

        // Builds the parameters from an empty map and passes the goal fields as separate
        // arguments; any Exception from the call becomes Result.failure instead of being thrown.
        try {
            val map= HashMap<String,String>()
            val res=CoroutineApi().setGoal(
                CoroutineApi.defaultParams(map),userId,days,type,musicId,circleId
            )

            // res is the parsed SetGoalResponse, so success means only that the call returned
            // without throwing.
            return Result.success(res)
        }

        catch (ex:Exception)
        {
            return Result.failure(ex)
        }

    }

    suspend fun timeZoneUrlEvent(map: HashMap<String, String>): Response<TimeZoneListModel> {
        val api = CoroutineApi()
        // defaultParams is the imported companion function, the same one the methods above call as
        // CoroutineApi.defaultParams.
        val request = api.timeZoneListEvent(defaultParams(map))
        return request
    }

    suspend fun updateCircle(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        val api = CoroutineApi()
        val request = api.circleUpdate(defaultParams(map))
        return request
    }

    suspend fun updateDynamicSettings(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        // The merged parameters are held as a read-only Map, which is the type handed to
        // updateDynamicSettings.
        var param: Map<String, String> = defaultParams(map)
        val api = CoroutineApi()
        val request = api.updateDynamicSettings(param)
        return request
    }

    /**
     * Multipart update counterpart of createLiveEvent; pass null for image to send no new picture.
     */
    suspend fun updateLiveEvent(map: HashMap<String, RequestBody>,
                                image: MultipartBody.Part?):
            Response<CreateMeetingResponse> {
        val api = CoroutineApi()
        val request = api.updateLiveEvent(defaultParamsMultipPart(map), image)
        return request
    }

    /**
     * Unlike the other methods, settings are passed straight to the api without defaultParams, so
     * only the keys the caller puts in settings, plus the two ids, are sent.
     */
    suspend fun updateNotificationSettings(
        circleId: String, userId: String, settings: Map<String, String>
    ): NotificationSettingsResponse {
        val api = CoroutineApi()
        val request = api.updateNotificationSettings(circleId, userId, settings)
        return request
    }

    /**
     * Uploads the file as a multipart image and returns the image URL read from the JSON reply.
     * Any failure, whether a thrown exception, a non-2xx status or a missing JSON key, comes back
     * as Result.failure. For example, a body of {"response":{"ImageUrl":"u"}} gives
     * Result.success("u").
     */
    suspend fun uploadCircleImage(file: File,
                                  userId: String,
                                  circleId: String): Result<String> {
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
            // This local circleId shadows the String parameter, so from here on circleId means the
            // RequestBody, which is what the api call below receives.
            val circleId =  RequestBody.create("text/plain".toMediaTypeOrNull(), circleId)

            // 3. Call API client
            val apiClient = CoroutineApi()
            // The raw body is read with body()?.string(), so the api method must return a response
            // whose body can be read as a string rather than a parsed model.
            val response = apiClient.uploadCircleImage(body, userIdRequest, circleId)

            if (response.isSuccessful) {
                // A missing body becomes the empty string, and JSONObject then throws a
                // JSONException, which the catch below turns into Result.failure.
                val rawJson = response.body()?.string() ?: ""
                val jsonObj = JSONObject(rawJson)

                // getJSONObject and getString throw if the key is absent or has the wrong type;
                // both keys are case-sensitive, so "imageurl" would not match.
                val responseObj = jsonObj.getJSONObject("response")
                val imageUrl = responseObj.getString("ImageUrl")

                Result.success(imageUrl) // return success with URL
            } else {
                val errorText = response.errorBody()?.string()
                // The message joins the status code and the error text; for a 500 with body "fail"
                // it reads "HTTP 500 - fail", and with no error body it reads "HTTP 500 - null".
                Result.failure(Exception("HTTP ${response.raw().code} - $errorText"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same upload and parsing steps as uploadCircleImage, but without user or circle id parts, and
     * it uses the same profile_image field name.
     */
    suspend fun uploadProfileImage(file: File): Result<String> {
        return try {

            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("profile_image", file.name, requestFile)


            val apiClient = CoroutineApi()
            val response = apiClient.uploadProfileImage(body)

            // On success the URL is taken from response.ImageUrl, so a reply without those keys
            // becomes a failure through the catch.
            if (response.isSuccessful) {
                val rawJson = response.body()?.string() ?: ""
                val jsonObj = JSONObject(rawJson)

                val responseObj = jsonObj.getJSONObject("response")
                val imageUrl = responseObj.getString("ImageUrl")

                Result.success(imageUrl) // return success with URL
            } else {
                // Unlike uploadCircleImage, the error body is not read, so the message holds only
                // the status code, for example "Error: 404".
                Result.failure(Exception("Error: ${response.raw().code}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Plain wrapper like timeZoneUrlEvent: the parameters are merged by defaultParams and the
     * Response is returned unchecked.
     */
    suspend fun zoomRepeatContent(map: HashMap<String, String>): Response<ZoomRepeatContentModel> {
        val api = CoroutineApi()
        val request = api.zoomRepeatContent(defaultParams(map))
        return request
    }
}
