/*
 * Defines the Retrofit service the app uses to reach its backend, and its companion builds the
 * OkHttp client and the shared parameter maps behind those calls. A caller gets an instance from
 * CoroutineApi() and awaits one of the suspend methods, passing form or query maps that
 * defaultParams and defaultParamsMultipPart can fill with the shared device and user keys. Most
 * methods return Response<T>, so HTTP errors arrive as values, while those declared with a bare
 * type throw HttpException instead. Every request passes through NetworkExceptionInterceptor,
 * CertificatePinning.FailsafeInterceptor, an interceptor that adds AuthToken and X-Requested-With
 * and turns transport exceptions into synthetic 408, 500 or 503 responses, and then a redirect
 * follower that keeps the method and body. Token, user and device values are read from getPrefs()
 * and App each time a request or parameter map is built, and nothing here caches them.
 */
package com.milerex.tracker.android.retrofit

import android.system.ErrnoException

import com.milerex.tracker.android.App
import com.milerex.tracker.android.about.model.AboutGurudevModel
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseApiResponse
import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel
import com.milerex.tracker.android.askgurudev.model.AskGurudevLandingModel
import com.milerex.tracker.android.challenge.data.api.AttendanceCheckInRequest
import com.milerex.tracker.android.challenge.data.api.AttendanceCheckOutRequest
import com.milerex.tracker.android.challenge.data.api.AttendanceCheckOutResponse
import com.milerex.tracker.android.challenge.data.api.AttendanceDay
import com.milerex.tracker.android.challenge.data.api.AttendanceShowRequest
import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse
import com.milerex.tracker.android.challenge.data.api.ChallengeDetailResponse
import com.milerex.tracker.android.challenge.data.api.ChallengeRegistrationShowResponse
import com.milerex.tracker.android.challenge.data.api.CheckInRequest
import com.milerex.tracker.android.challenge.data.api.ChecklistUpdateRequest
import com.milerex.tracker.android.challenge.data.api.ChecklistUpdateResponse
import com.milerex.tracker.android.challenge.data.api.CurriculumResponse
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.BoardReorderListModel
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.joinCircle.model.CircleJoinResponse
import com.milerex.tracker.android.circle.joinCircle.model.JoinCircleResponse
import com.milerex.tracker.android.circle.joinCircle.model.circleListJoin.CircleListJoinResponse
import com.milerex.tracker.android.circle.leaderboard.model.LeaderboardResponse
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleCreateModel
import com.milerex.tracker.android.circle.model.CircleDataModel
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.circle.model.CircleFriendsModel
import com.milerex.tracker.android.circle.model.CircleListModel
import com.milerex.tracker.android.circle.model.CircleNameValidateModel
import com.milerex.tracker.android.circle.model.CircleSendTokenModel
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel
import com.milerex.tracker.android.circle.model.CircleZoomDisconnectModel
import com.milerex.tracker.android.circle.model.CreateMeetingResponse
import com.milerex.tracker.android.circle.model.EventResponseModel
import com.milerex.tracker.android.circle.model.GurudevCircleEventModel
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.model.TimeZoneListModel
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.circle.model.ZoomRepeatContentModel
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingsResponse
import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel
import com.milerex.tracker.android.circle.setGoal.model.GoalContentResponse
import com.milerex.tracker.android.circle.setGoal.model.SetGoalResponse
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicResponse
import com.milerex.tracker.android.circle.share.mode.CircleShareResponse
import com.milerex.tracker.android.dashboard.model.RevenueCatAttributesModel
import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.explore.model.ExploreListModel
import com.milerex.tracker.android.feeds.model.HighFiveUserListModel
import com.milerex.tracker.android.group.model.AnnouncementDetailsModel
import com.milerex.tracker.android.group.model.BoardDeleteResponse
import com.milerex.tracker.android.group.model.ChatsUserListModel
import com.milerex.tracker.android.group.model.CreateGroupModel
import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.group.model.GroupDetailsModel
import com.milerex.tracker.android.group.model.GroupFeedModel
import com.milerex.tracker.android.group.model.GroupImageModel
import com.milerex.tracker.android.group.model.GroupMoreMembersModel
import com.milerex.tracker.android.group.model.GroupProfileDetailModel
import com.milerex.tracker.android.group.model.GroupRewardModel
import com.milerex.tracker.android.group.model.GroupWidgetModel
import com.milerex.tracker.android.group.model.PollModel
import com.milerex.tracker.android.journey.data.JoinJourneyModel
import com.milerex.tracker.android.journey.data.JourneyAddAnswerModel
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyEndSessionModel
import com.milerex.tracker.android.journey.data.JourneyLandingModel
import com.milerex.tracker.android.litehome.data.LiteDashboardResponse
import com.milerex.tracker.android.litehome.data.LiteGenericWriteResponse
import com.milerex.tracker.android.litehome.data.LiteProfileResponse
import com.milerex.tracker.android.litehome.data.LiteSettingsResponse
import com.milerex.tracker.android.liveevent.model.LiveEventModel
import com.milerex.tracker.android.liveevent.model.ThanksJoinModel
import com.milerex.tracker.android.livesession.data.GetEventDetailsModel
import com.milerex.tracker.android.milestone.model.MileStoneDetailModel
import com.milerex.tracker.android.network.CertificatePinning
import com.milerex.tracker.android.network.NetworkExceptionInterceptor
import com.milerex.tracker.android.newsurprize.model.ScheduleSurpriseModel
import com.milerex.tracker.android.newsurprize.model.SurpriseDetailsModel
import com.milerex.tracker.android.newsurprize.model.SurpriseListModel
import com.milerex.tracker.android.newsurprize.model.SurpriseMessageModel
import com.milerex.tracker.android.onboarding.data.OnboardingResponse
import com.milerex.tracker.android.onboarding.model.IntroductionContinueModel
import com.milerex.tracker.android.onboarding.model.IntroductionModel
import com.milerex.tracker.android.profile.model.StoryBoardModel
import com.milerex.tracker.android.routine.model.AddRoutineSectionModel
import com.milerex.tracker.android.routine.model.CommonModel
import com.milerex.tracker.android.routine.model.CreateRoutineModel
import com.milerex.tracker.android.routine.model.MyRoutinesListModel
import com.milerex.tracker.android.routine.model.RoutineCoverModel
import com.milerex.tracker.android.routine.model.RoutineDetailsModel
import com.milerex.tracker.android.routine.model.RoutineMusicModel
import com.milerex.tracker.android.session.lite.LiteEndSessionResponse
import com.milerex.tracker.android.signup.model.LiteEnvelope
import com.milerex.tracker.android.signup.model.LiteThemeBody
import com.milerex.tracker.android.signup.model.LiteThemeRequest
import com.milerex.tracker.android.startupmenus.model.EmailOtpResendResponse
import com.milerex.tracker.android.startupmenus.model.EmailOtpVerifyResponse
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.getDeviceOffset
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.getVersionCode
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.verification.model.CourseVerificationContentResponse
import com.milerex.tracker.android.verification.model.CourseVerificationEmailResponse
import com.milerex.tracker.android.verification.model.VerifyOtpResponse
import com.milerex.tracker.android.zoom.data.ZoomJoinDataModel

import java.io.IOException
import java.io.InterruptedIOException
import java.io.UnsupportedEncodingException
import java.net.SocketException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit implements each suspend method at runtime from its annotations, once invoke() in the
 * companion has built the service. None of the paths starts with a slash, so each is appended to
 * the base URL's path. A method declared as Response<T> hands back non-2xx replies with body()
 * null and the payload in errorBody(), including the synthetic replies made by
 * interceptWithAuthHeaders. A method declared with a bare type throws retrofit2.HttpException for
 * those same replies.
 */
interface CoroutineApi {

    @FormUrlEncoded
    @POST("user/introscreenstats")
    suspend fun intro(
        @FieldMap fields: Map<String, String>
    ): Response<IntroductionModel>

    @FormUrlEncoded
    @POST("user/addintroscreenstats")
    suspend fun introContinue(
        @FieldMap fields: Map<String, String>
    ): Response<IntroductionContinueModel>

/**
 * Email and OTP are percent-encoded into the query string of a GET. No shared parameter map is
 * attached, so only the two interceptor headers go with them.
 */
@GET("user/verifyemailotp")
suspend fun verifyEmailOtp(
    @Query("Email") email: String,
    @Query("OTP") otp: String
): Response<EmailOtpVerifyResponse>

/**
 * Takes the same two query parameters as verifyEmailOtp, OTP included, and differs only in path
 * and reply model.
 */
@GET("user/resendemailotp")
suspend fun resendEmailOtp(
    @Query("Email") email: String,
    @Query("OTP") otp: String
): Response<EmailOtpResendResponse>


    @FormUrlEncoded
    @POST("about/aboutgurudev")
    suspend fun getAboutDetail(
        @FieldMap fields: Map<String, String>
    ): Response<AboutGurudevModel>

    @FormUrlEncoded
    @POST("ask-gurudev-ai/landing")
    suspend fun getAskGurudevLanding(
        @FieldMap fields: Map<String, String>
    ): Response<AskGurudevLandingModel>

    @FormUrlEncoded
    @POST("ask-gurudev-ai/ask-question")
    suspend fun askQuestioAnswer(
        @FieldMap fields: Map<String, String>
    ): Response<AskGurudevAnswerModel>

    /**
     * Models.CommonModel is the class nested in utils Models. It is distinct from the
     * routine-package CommonModel imported by simple name and from the group-package one written
     * out in full further down.
     */
    @FormUrlEncoded
    @POST("ask-gurudev-ai/feedback")
    suspend fun postFeedback(
        @FieldMap fields: Map<String, String>
    ): Response<Models.CommonModel>

    @FormUrlEncoded
    @POST("quote/getquote")
    suspend fun getStoryBoard(
        @FieldMap fields: Map<String, String>
    ): Response<StoryBoardModel>

    @FormUrlEncoded
    @POST("milestone/wavemilestone")
    suspend fun callHighFive(
        @FieldMap fields: Map<String, String>
    ): Response<Models.CommonModel>

    @FormUrlEncoded
    @POST("poll/vote")
    suspend fun pollVote(
        @FieldMap fields: Map<String, String>
    ): Response<PollModel>

    @FormUrlEncoded
    @POST("milestones/getmilestones")
    suspend fun getmileStoneDetail(
        @FieldMap fields: Map<String, String>
    ): Response<MileStoneDetailModel>

    //chatlist EndPoint
    @FormUrlEncoded
    @POST("groupchat/chatlist")
    suspend fun chatUserList(
        @FieldMap fields: Map<String, String>
    ): Response<ChatsUserListModel>

    @FormUrlEncoded
    @POST("groupchat/getgroupfeed")
    suspend fun groupFeed(
        @FieldMap fields: Map<String, String>
    ): Response<GroupFeedModel>

    @FormUrlEncoded
    @POST("groupchat/announcementlist")
    suspend fun groupAnnouncements(
        @FieldMap fields: Map<String, String>
    ): Response<GroupAnnouncementsModel>

    @FormUrlEncoded
    @POST("groupchat/creategroup")
    suspend fun createGroupWithoutPic(
        @FieldMap fields: Map<String, String>
    ): Response<CreateGroupModel>

    @FormUrlEncoded
    @POST("groupchat/getannouncementdetails")
    suspend fun announcementDetails(
        @FieldMap fields: Map<String, String>
    ): Response<AnnouncementDetailsModel>

    @FormUrlEncoded
    @POST("journey/getdetails")
    suspend fun journeyDetalis(
        @FieldMap fields: Map<String, String>
    ): Response<JourneyDetailsModel>

    @FormUrlEncoded
    @POST("groupchat/groupdetails")
    suspend fun getGroupDetails(
        @FieldMap fields: Map<String, String>
    ): Response<GroupDetailsModel>

    /**
     * cacheControl is sent as the request's Cache-Control header with whatever value the caller
     * chooses per call; none of the interceptors in this file alter it.
     */
    @FormUrlEncoded
    @POST("groupchat/getmedialist")
    suspend fun getGroupImages(
        @Header("Cache-Control") cacheControl: String,
        @FieldMap fields: Map<String, String>
    ): Response<GroupImageModel>

    @FormUrlEncoded
    @POST("groupchat/addgroupmembers")
    suspend fun addFriends(
        @FieldMap fields: Map<String, String>
    ): Response<Models.CommonModel>

    /**
     * The group-package CommonModel has to be named in full because the simple name CommonModel is
     * already taken by the routine-package import.
     */
    @FormUrlEncoded
    @POST("groupchat/deletegroup")
    suspend fun deleteGroup(
        @FieldMap fields: Map<String, String>
    ): Response<com.milerex.tracker.android.group.model.CommonModel>

    @FormUrlEncoded
    @POST("groupchat/groupuserslist")
    suspend fun groupMoreMembers(
        @FieldMap fields: Map<String, String>
    ): Response<GroupMoreMembersModel>

    @FormUrlEncoded
    @POST("groupchat/editgroupmembers")
    suspend fun editMembers(
        @FieldMap fields: Map<String, String>
    ): Response<Models.CommonModel>

    @FormUrlEncoded
    @POST("groupchat/usersesssioncalendar")
    suspend fun groupProfileDetail(
        @FieldMap fields: Map<String, String>
    ): Response<GroupProfileDetailModel>

    @FormUrlEncoded
    @POST("friends/getfriendslist")
    suspend fun friendsList(
        @FieldMap fields: Map<String, String>
    ): Response<FriendsList>

    @FormUrlEncoded
    @POST("journey/getlist")
    suspend fun getJourneyLanding(
        @FieldMap fields: Map<String, String>
    ): Response<JourneyLandingModel>

    @FormUrlEncoded
    @POST("journey/joinsattvajourney")
    suspend fun joinJourney(
        @FieldMap fields: Map<String, String>
    ): Response<JoinJourneyModel>

    /**
     * Posts to the session path rather than a journey path. endLiteSession at the end of the
     * interface uses the neighbouring session/endlitesession.
     */
    @FormUrlEncoded
    @POST("session/endsession")
    suspend fun journeyEndSession(
        @FieldMap fields: Map<String, String>
    ): Response<JourneyEndSessionModel>

    @FormUrlEncoded
    @POST("journey/addanswers")
    suspend fun addAnswer(
        @FieldMap fields: Map<String, String>
    ): Response<JourneyAddAnswerModel>

    @FormUrlEncoded
    @POST("course/getcourselanding")
    suspend fun getCourseLanding(
        @FieldMap fields: Map<String, String>
    ): Response<CourseLandingModel>

    /**
     * The methods from here through copyRoutine call their map params instead of fields. Retrofit
     * ignores Kotlin parameter names, so nothing changes on the wire.
     */
    @FormUrlEncoded
    @POST("playlist/getroutinecategory")
    suspend fun musicCategory(
        @FieldMap params: Map<String, String>
    ): Response<AddRoutineSectionModel>

    @FormUrlEncoded
    @POST("playlist/getroutinelist")
    suspend fun myRoutineList(
        @FieldMap params: Map<String, String>
    ): Response<MyRoutinesListModel>

    @FormUrlEncoded
    @POST("playlist/getroutinecover")
    suspend fun getRoutineCover(
        @FieldMap params: Map<String, String>
    ): Response<RoutineCoverModel>

    /**
     * Sends the same kind of request to the same playlist/addplaylist path as addToRoutine below;
     * the only difference is the model the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("playlist/addplaylist")
    suspend fun createRoutine(
        @FieldMap params: Map<String, String>
    ): Response<CreateRoutineModel>

    @FormUrlEncoded
    @POST("music/getguidedmusic")
    suspend fun getRoutineMusic(
        @FieldMap params: Map<String, String>
    ): Response<RoutineMusicModel>

    /**
     * Here CommonModel resolves to the routine-package class, the only CommonModel imported by
     * simple name.
     */
    @FormUrlEncoded
    @POST("playlist/addplaylist")
    suspend fun addToRoutine(
        @FieldMap params: Map<String, String>
    ): Response<CommonModel>

    @FormUrlEncoded
    @POST("playlist/deleteplaylist")
    suspend fun deleteRoutine(
        @FieldMap params: Map<String, String>
    ): Response<CommonModel>

    @FormUrlEncoded
    @POST("playlist/getplaylistdetails")
    suspend fun routineDetails(
        @FieldMap params: Map<String, String>
    ): Response<RoutineDetailsModel>

    @FormUrlEncoded
    @POST("playlist/copyplaylists")
    suspend fun copyRoutine(
        @FieldMap params: Map<String, String>
    ): Response<CommonModel>

    //surprise me
    @FormUrlEncoded
    @POST("surprise/getsecrettype")
    suspend fun scheduleSurprise(
        @FieldMap fields: Map<String, String>
    ): Response<ScheduleSurpriseModel>

    //surprise me
    @FormUrlEncoded
    @POST("surprisechat/supriseslist")
    suspend fun surpriseList(
        @FieldMap fields: Map<String, String>
    ): Response<SurpriseListModel>

    //surprise me
    @FormUrlEncoded
    @POST("surprisechat/suprisesmessages")
    suspend fun surpriseDetails(
        @FieldMap fields: Map<String, String>
    ): Response<SurpriseDetailsModel>

    //surprise me
    @FormUrlEncoded
    @POST("surprisechat/addmessages")
    suspend fun sendMessage(
        @FieldMap fields: Map<String, String>
    ): Response<SurpriseDetailsModel>

    /**
     * Every argument may be null, and Retrofit leaves a null part out of the body entirely instead
     * of sending an empty one. The unnamed file part must be a MultipartBody.Part that carries its
     * own form-data name. Each named RequestBody part takes its Content-Type from its body, which
     * is text/plain for values made by toRequestBody in the companion.
     */
    @Multipart
    @POST("surprise/addsurprise")
    suspend fun sendSurprise(
        @Part file: MultipartBody.Part?,
        @Part("UserId") userId: RequestBody?,
        @Part("MediaAttachmentType") filetype: RequestBody?,
        @Part("MusicId") musicId: RequestBody?,
        @Part("MusicType") musicType: RequestBody?,
        @Part("DeviceOffset") deviceoffset: RequestBody?,
        @Part("DeviceId") deviceId: RequestBody?,
        @Part("JsonInput") jsonInput: RequestBody?
    ): Response<SurpriseMessageModel>

    //explore
    @FormUrlEncoded
    @POST("explore/getexploredata")
    suspend fun explore(
        @FieldMap fields: Map<String, String>
    ): Response<ExploreListModel>

    //explore
    @FormUrlEncoded
    @POST("explore/getexploredetails")
    suspend fun exploreDetail(
        @FieldMap fields: Map<String, String>
    ): Response<ExploreDetailModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/list")
    suspend fun getCircleList(
        @FieldMap fields: Map<String, String>
    ): Response<CircleListModel>

    //Circle
    @FormUrlEncoded
    @POST("zoom/timezones")
    suspend fun timeZoneListEvent(
        @FieldMap fields: Map<String, String>
    ): Response<TimeZoneListModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/gurudev-tour-schedule")
    suspend fun gurudevTourSchedule(
        @FieldMap fields: Map<String, String>
    ): Response<TourScheduleModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/gurudevfeed")
    suspend fun gurudevFeed(
        @FieldMap fields: Map<String, String>
    ): Response<GurudevFeedModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/event")
    suspend fun gurudevEvent(
        @FieldMap fields: Map<String, String>
    ): Response<GurudevCircleEventModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/settings")
    suspend fun circleSettings(
        @FieldMap fields: Map<String, String>
    ): Response<CircleSettingsModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/streak-settings")
    suspend fun circleStreakSettings(
        @FieldMap fields: Map<String, String>
    ): Response<CircleStreakSettingsModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/streak-exclude")
    suspend fun circleStreakExclude(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/streak-include")
    suspend fun circleStreakInclude(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/streak-reset")
    suspend fun circleStreakReset(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/update-dynamic-settings")
    suspend fun updateDynamicSettings(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/validate-name")
    suspend fun circleValidateName(
        @FieldMap fields: Map<String, String>
    ): Response<CircleNameValidateModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/create")
    suspend fun circleCreate(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCreateModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/show")
    suspend fun circleDetails(
        @FieldMap fields: Map<String, String>
    ): Response<CircleDetailsModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/friends")
    suspend fun circleFriends(
        @FieldMap fields: Map<String, String>
    ): Response<CircleFriendsModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/add-users")
    suspend fun circleAddFriends(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/visibility-and-limit")
    suspend fun circlVisibilityAndLimit(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/all-list")
    suspend fun allCircleList(
        @FieldMap fields: Map<String, String>
    ): Response<CircleListModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/user-circles")
    suspend fun getAllUserCircle(
        @FieldMap fields: Map<String, String>
    ): Response<CircleListModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/user-list-with-circles")
    suspend fun circleUserListWithCircles(
        @FieldMap fields: Map<String, String>
    ): Response<CircleFriendsModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/user-list-with-circle-search")
    suspend fun circleUserListWithCircleSearch(
        @FieldMap fields: Map<String, String>
    ): Response<CircleFriendsModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/board-join-event")
    suspend fun boardJoinEvent(
        @FieldMap fields: Map<String, String>
    ): Response<com.milerex.tracker.android.group.model.CommonModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/send-token")
    suspend fun circleSendToken(
        @FieldMap fields: Map<String, String>
    ): Response<CircleSendTokenModel>

    /**
     * Shares the circles/board-create path with boardCreateEvent below. This variant sends a form
     * body, so its fields reach L.params; the multipart variant's parts do not.
     */
    @FormUrlEncoded
    @POST("circles/board-create")
    suspend fun boardCreateAnnouncemnt(
        @FieldMap fields: Map<String, String>
    ): Response<com.milerex.tracker.android.group.model.CommonModel>

    @FormUrlEncoded
    @POST("circles/scrap-data")
    suspend fun boardUrlEvent(
        @FieldMap fields: Map<String, String>
    ): Response<EventResponseModel>

    @Multipart
    @POST("circles/board-update")
    suspend fun boardUpdateEvent(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part image: MultipartBody.Part?
    ): Response<com.milerex.tracker.android.group.model.CommonModel>

    /**
     * Multipart twin of boardCreateAnnouncemnt on the same path. Each PartMap key becomes a
     * form-data part name, and defaultParamsMultipPart returns a map of this shape.
     */
    @Multipart
    @POST("circles/board-create")
    suspend fun boardCreateEvent(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part image: MultipartBody.Part?
    ): Response<com.milerex.tracker.android.group.model.CommonModel>

    /**
     * Form-encoded twin of boardUpdateEvent on circles/board-update. It cannot carry an image
     * part.
     */
    @FormUrlEncoded
    @POST("circles/board-update")
    suspend fun boardUpdate(
        @FieldMap fields: Map<String, String>
    ): Response<com.milerex.tracker.android.group.model.CommonModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/rewards")
    suspend fun circleRewards(
        @FieldMap fields: Map<String, String>
    ): Response<CircleRewardsModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/update-circle")
    suspend fun circleUpdate(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/board")
    suspend fun getBoardList(
        @FieldMap fields: Map<String, String>
    ): Response<BoardListModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/circlemusic")
    suspend fun circleBoardCollection(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCollectionModel>

    @FormUrlEncoded
    @POST("circles/get-circle")
    suspend fun circleData(
        @FieldMap fields: Map<String, String>
    ): Response<CircleDataModel>

    @FormUrlEncoded
    @POST("circles/delete")
    suspend fun circleDelete(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    @FormUrlEncoded
    @POST("circles/feed")
    suspend fun circleFeed(
        @FieldMap fields: Map<String, String>
    ): Response<CircleFeedModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/nudge-user")
    suspend fun circleNudgeUser(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/make-admin")
    suspend fun makeAdmin(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/pending-accept")
    suspend fun circleAcceptUser(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/pending-decline")
    suspend fun circleDenyUser(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/remove-user")
    suspend fun circleRemoveUser(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/nudge-streak-not-done-users")
    suspend fun nudgeUsersAll(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Circle
    @FormUrlEncoded
    @POST("circles/remove-admin")
    suspend fun removeAdmin(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    //Milestone
    @FormUrlEncoded
    @POST("milestone/waveuserlist")
    suspend fun highFiveUserList(
        @FieldMap fields: Map<String, String>
    ): Response<HighFiveUserListModel>

    /**
     * Returns the parsed body directly instead of a Response wrapper. Any non-2xx reply therefore
     * surfaces as a thrown retrofit2.HttpException, including the 408, 500 and 503 that
     * interceptWithAuthHeaders makes from network exceptions. The other bare-type methods below
     * behave the same way.
     */
    @GET("leaderboard/gettreesleaderboard")
    suspend fun getLeaderboardTree(
        @QueryMap params: Map<String, String>
    ): Models.LeaderboardTreeResponse

    /**
     * Retrofit adds query parameters in declaration order, so common's entries come first. If
     * common already holds a UserId, as a map from defaultParams does, both UserId pairs are sent,
     * common's first.
     */
    @GET("circles/leaderboard")
    suspend fun getLeaderboard(
        @QueryMap common: Map<String, String>,
        @Query("CircleId") circleId: String,
        @Query("UserId") userId: String
    ): LeaderboardResponse

    /* ---------------------------------------------------------------------- */
    /* REVENUECAT ATTRIBUTES                                                  */
    /* ---------------------------------------------------------------------- */
    @GET("revenuecat/getrcattributes")
    suspend fun getRCAttributes(@QueryMap defaultParams: Map<String, String>): Response<RevenueCatAttributesModel>

    /* ---------------------------------------------------------------------- */
    /* JOIN CIRCLE                                                    */
    /* ---------------------------------------------------------------------- */
    @POST("circles/join")
    suspend fun joinCircle(
        @QueryMap common: Map<String, String>,
        @Query("CircleId") circleId: String?,
        @Query("UserId") userId: String?,
        @Query("JoinCode") joinCode: String?,
        @Query("ManualFlag") manualFlag: String?
    ): JoinCircleResponse

    /**
     * Same GET path as getJoinContents further down. This variant sends no ManualFlag and parses
     * into CircleJoinResponse rather than CircleListJoinResponse.
     */
    @GET("circles/join-contents")
    suspend fun getCircleJoinContents(
        @QueryMap common: Map<String, String>,
        @Query("CircleId") circleId: String,
        @Query("UserId") userId: String
    ): CircleJoinResponse

    /**
     * GET on the circles/circlemusic path that circleBoardCollection reaches with a form POST.
     * Here the parameters go in the query string and the reply parses into CircleMusicResponse.
     */
    @GET("circles/circlemusic")
    suspend fun getCircleMusic(
        @QueryMap common: Map<String, String>,
        @Query("UserId") userId: String
    ): CircleMusicResponse

    @GET("circles/share")
    suspend fun getCircleShare(
        @QueryMap common: Map<String, String>,
        @Query("CircleId") circleId: String,
        @Query("UserId") userId: String
    ): CircleShareResponse

    /**
     * getGoalContents and getGoalContentsSelected build identical requests and differ only by
     * name, so any difference between them comes from what each caller puts in common.
     */
    @GET("circles/goal-contents")
    suspend fun getGoalContents(
        @QueryMap common: Map<String, String>
    ): GoalContentResponse

    @GET("circles/goal-contents")
    suspend fun getGoalContentsSelected(
        @QueryMap common: Map<String, String>
    ): GoalContentResponse

    /**
     * FieldMap entries are written first, then the five explicit fields in declaration order. A
     * UserId or CircleId already in common is therefore sent twice. SetGoalResponse is returned
     * bare, so a non-2xx reply throws.
     */
    @FormUrlEncoded
    @POST("circles/set-goal")
    suspend fun setGoal(
        @FieldMap common: Map<String, String>,
        @Field("UserId") userId: String,
        @Field("goal_days") goalDays: String,
        @Field("goal_type") goalType: String,
        @Field("goal_music_id") goalMusicId: String,
        @Field("CircleId") circleId: String
    ): SetGoalResponse

    /* ---------------------------------------------------------------------- */
    /* JOIN CIRCLE                                                            */
    /* ---------------------------------------------------------------------- */
    @GET("circles/join-contents")
    suspend fun getJoinContents(
        @QueryMap common: Map<String, String>,
        @Query("UserId") userId: String,
        @Query("CircleId") circleId: String,
        @Query("ManualFlag") manualFlag: String
    ): CircleListJoinResponse

    /**
     * Because encoded is false, slug is percent-encoded into one path segment, and a slash inside
     * it becomes %2F instead of starting a new segment. The bare List return means a non-2xx reply
     * throws HttpException.
     */
    @GET("challenges/{slug}/attendance")
    suspend fun attendance(@Path(value = "slug", encoded = false) slug: String): List<AttendanceDay>

    @POST("attendance/check-in")
    suspend fun checkIn(@Body body: CheckInRequest): AttendanceDay

    /**
     * With no declared return type the method returns Unit. Retrofit discards the body on success
     * and throws HttpException on a non-2xx reply, which is the only failure signal a caller gets.
     */
    @DELETE("registrations/{slug}")
    suspend fun leaveChallenge(@Path(value = "slug", encoded = false) slug: String)

    /**
     * X-Requested-With is set here by annotation and set again with the same value by
     * interceptWithAuthHeaders, whose header() call replaces it. UserId is added to the query
     * before defaultParams, so a map from defaultParams repeats it.
     */
    @GET("api/registrations/{challenge_id}/show")
    @Headers("X-Requested-With: XMLHttpRequest")
    suspend fun getChallengeRegistrationDetail(
        @Path("challenge_id", encoded = false) challengeId: String,
        @Query("UserId") userId: String,
        @QueryMap defaultParams: Map<String, String>
    ): Response<ChallengeRegistrationShowResponse>

    /**
     * The checklist update travels as a converter-serialized PATCH body. defaultParams entries go
     * into the query string after UserId, not into the body.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @PATCH("api/registrations/{challenge_id}/checklist")
    suspend fun completeChecklistItem(
        @Path("challenge_id", encoded = false) challengeId: String,
        @Query("UserId") userId: String,
        @Body body: ChecklistUpdateRequest,
        @QueryMap defaultParams: Map<String, String>
    ): Response<ChecklistUpdateResponse>

    @Headers("X-Requested-With: XMLHttpRequest")
    @GET("api/challenges/{challenge_id}/curriculum")
    suspend fun getCurriculum(
        @Path("challenge_id", encoded = false) challengeId: String,
        @QueryMap defaultParams: Map<String, String>
    ): Response<CurriculumResponse>

    /**
     * id is an Int, so Retrofit renders it with toString() into the path. The bare
     * ChallengeDetailResponse return throws HttpException on a non-2xx reply.
     */
    @GET("api/challenges/{id}")
    @Headers("X-Requested-With: XMLHttpRequest")
    suspend fun challengeDetail(
        @Path("id") id: Int,
        @QueryMap params: Map<String, String>
    ): ChallengeDetailResponse

    @Headers("X-Requested-With: XMLHttpRequest")
    @FormUrlEncoded
    @POST("api/registrations")
    suspend fun registerChallenge(
        @Query("UserId") userId: String,
        @FieldMap fields: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Response<ResponseBody>

    /**
     * Response<Any> gives the converter no concrete class to fill. Gson maps such a target to
     * generic maps, lists, strings, numbers and booleans.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @FormUrlEncoded
    @POST("api/registrations/{challenge_id}/leave")
    suspend fun leaveChallengeRegistration(
        @Path("challenge_id", encoded = false) challengeId: String,
        @Query("UserId") userId: String,
        @FieldMap fields: Map<String, String>
    ): Response<Any>

    @Headers("X-Requested-With: XMLHttpRequest")
    @GET("api/challenges/{challenge_id}/completion")
    suspend fun getChallengeCompletion(
        @Path("challenge_id", encoded = false) challengeId: String,
        @QueryMap defaultParams: Map<String, String>
    ): Response<ChallengeCompletionResponse>

    /* ---------------------------------------------------------------------- */
    /* Attendance                                                             */
    /* ---------------------------------------------------------------------- */
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/attendance/show")
    suspend fun attendanceShow(
        @Query("UserId") userId: String,
        @QueryMap defaultParams: Map<String, String>,
        @Body body: AttendanceShowRequest
    ): Response<ResponseBody>

    /**
     * Response<Unit> keeps the status and headers but not the body, which Retrofit closes unread.
     * isSuccessful and code are all a caller can inspect.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/attendance/check-in")
    suspend fun attendanceCheckIn(
        @Query("UserId") userId: String,
        @QueryMap defaultParams: Map<String, String>,
        @Body body: AttendanceCheckInRequest
    ): Response<Unit>

    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/attendance/check-out")
    suspend fun attendanceCheckOut(
        @Query("UserId") userId: String,
        @QueryMap defaultParams: Map<String, String>,
        @Body body: AttendanceCheckOutRequest
    ): Response<AttendanceCheckOutResponse>

    @FormUrlEncoded
    @POST("circles/leave")
    suspend fun leaveCircle(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    @GET("zoom/disconnect")
    suspend fun circleZoomDisconnect(
        @QueryMap params: Map<String, String>
    ): Response<CircleZoomDisconnectModel>

    //Group - User APIS
    @FormUrlEncoded
    @POST("groupchat/widgetlist")
    suspend fun getGroupWidgets(
        @FieldMap fields: Map<String, String>
    ): Response<GroupWidgetModel>

    //Group - User APIS
    @FormUrlEncoded
    @POST("groupchat/widgetdata")
    suspend fun updateWidgets(
        @FieldMap fields: Map<String, String>
    ): Response<com.milerex.tracker.android.group.model.CommonModel>

    @FormUrlEncoded
    @POST("groupchat/rewardlist")
    suspend fun groupReward(
        @FieldMap fields: Map<String, String>
    ): Response<GroupRewardModel>

    //Live Event - User API
    @FormUrlEncoded
    @POST("liveevents/list")
    suspend fun getLiveEvents(
        @FieldMap fields: Map<String, String>
    ): Response<LiveEventModel>

    //Live Event - User API
    @FormUrlEncoded
    @POST("liveevents/join")
    suspend fun getZoomJoinDetail(
        @FieldMap fields: Map<String, String>
    ): Response<ZoomJoinDataModel>

    @FormUrlEncoded
    @POST("daily-kriya-checkin")
    suspend fun dailyKriyaCheckIn(
        @FieldMap fields: Map<String, String>
    ): Response<KriyaCheckinModel>

    /**
     * Uses the same reply model as dailyKriyaCheckIn, only on the close path.
     */
    @FormUrlEncoded
    @POST("daily-kriya-close")
    suspend fun dailyKriyaClose(
        @FieldMap fields: Map<String, String>
    ): Response<KriyaCheckinModel>

    //Live Session - User API
    @FormUrlEncoded
    @POST("live-event-session/end")
    suspend fun liveEventEnd(
        @FieldMap fields: Map<String, String>
    ): Response<Models.ZoomLiveEndModel>

    //Live Event - User API
    @FormUrlEncoded
    @POST("live-event-session/start")
    suspend fun liveEventStart(
        @FieldMap fields: Map<String, String>
    ): Response<Models.ZoomLiveSessionModel>

    /**
     * Posts to liveevents/end. liveEventEnd above posts to live-event-session/end and parses a
     * different model.
     */
    @FormUrlEncoded
    @POST("liveevents/end")
    suspend fun endLiveEvent(
        @FieldMap fields: Map<String, String>
    ): Response<ThanksJoinModel>

    /**
     * Sends only the image part to circles/upload. uploadCircleImage below posts to the same path
     * with UserId and CircleId parts added. Both return the raw body, buffered in memory.
     */
    @Multipart
    @POST("circles/upload")
    suspend fun uploadProfileImage(
        @Part profileImage: MultipartBody.Part
    ): Response<ResponseBody>

    @Multipart
    @POST("circles/upload")
    suspend fun uploadCircleImage(
        @Part profile_image: MultipartBody.Part,
        @Part("UserId") userId: RequestBody,
        @Part("CircleId") circleId: RequestBody
    ): Response<ResponseBody>


    //Live Event - User APIS
    @GET("zoom/repeat-content")
    suspend fun zoomRepeatContent(
        @QueryMap fields: Map<String, String>
    ): Response<ZoomRepeatContentModel>

    //Live Event - User APIS
    @Multipart
    @POST("zoom/create-meeting")
    suspend fun createLiveEvent(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part image: MultipartBody.Part?
    ): Response<CreateMeetingResponse>

    //Live Event - User APIS
    @Multipart
    @POST("zoom/update-meeting")
    suspend fun updateLiveEvent(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part image: MultipartBody.Part?
    ): Response<CreateMeetingResponse>

    //Live Event - User APIS
    @FormUrlEncoded
    @POST("liveevents/cancel")
    suspend fun cancelRegisterEvent(
        @FieldMap fields: Map<String, String>
    ): Response<Models.CommonModel>

    @FormUrlEncoded
    @POST("circles/board-delete")
    suspend fun deleteBoardItem(
        @FieldMap fields: Map<String, String>
    ): Response<BoardDeleteResponse>

    /* ---------------------------------------------------------------------------- */
    /*  NOTIFICATION SETTINGS                                                       */
    /* ---------------------------------------------------------------------------- */

    /** GET current notification toggles */
    @GET("circles/notification-settings")
    suspend fun getNotificationSettings(
        @QueryMap common: Map<String, String>,
        @Query("CircleId")  circleId: String,
        @Query("UserId")    userId:   String
    ): NotificationSettingsResponse

    /** POST toggle updates */
    @POST("circles/notification-update")
    suspend fun updateNotificationSettings(
        @Query ("CircleId") circleId: String,
        @Query ("UserId")   userId:   String,
        @QueryMap          settings: Map<String, String>   // arbitrary bool map
    ): NotificationSettingsResponse

    /**
     * Lists from circles/board-list, not from circles/board as getBoardList does. saveReorderList
     * below posts the new order to circles/board-reorder.
     */
    @FormUrlEncoded
    @POST("circles/board-list")
    suspend fun circleReorderList(
        @FieldMap fields: Map<String, String>
    ): Response<BoardReorderListModel>

    @FormUrlEncoded
    @POST("circles/board-reorder")
    suspend fun saveReorderList(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    /**
     * Every value goes in the query string, so interceptWithAuthHeaders shows them in its query
     * listing; there is no body listing.
     */
    @GET("lite/dashboard")
    suspend fun liteDashboard(
        @QueryMap params: Map<String, String>
    ): Response<LiteDashboardResponse>

    @GET("aol/getcourses")
    suspend fun getCourses(
        @QueryMap params: Map<String, String>
    ): Response<CourseApiResponse>

    /**
     * Sends only UserId and MusicId, with no shared parameter map. The bare return type throws
     * HttpException on a non-2xx reply.
     */
    @GET("aol/course-verificarion-content")
    suspend fun getCourseVerificationContent(
        @Query("UserId") userId: String,
        @Query("MusicId") musicId: String
    ): CourseVerificationContentResponse

    /**
     * The three fields use snake_case names, unlike the capitalised keys defaultParams produces,
     * and no shared map is merged in.
     */
    @FormUrlEncoded
    @POST("aol/course-verification/verify-email")
    suspend fun courseVerificationVerifyEmail(
        @Field("email") email: String,
        @Field("app_user_id") appUserId: String,
        @Field("device_id") deviceId: String
    ): Response<CourseVerificationEmailResponse>

    /**
     * Retrofit writes xRequestedWith as a header, but interceptWithAuthHeaders then calls
     * header("X-Requested-With", "XMLHttpRequest"), which replaces it. Whatever the caller passes,
     * the server receives XMLHttpRequest.
     */
    @FormUrlEncoded
    @POST("aol/course-verification/verify-otp")
    suspend fun verifyCourseOtp(
        @Header("X-Requested-With") xRequestedWith: String,
        @Field("email") email: String,
        @Field("app_user_id") appUserId: String,
        @Field("device_id") deviceId: String,
        @Field("otp") otp: String
    ): Response<VerifyOtpResponse>


    @FormUrlEncoded
    @POST("event/getevent")
    suspend fun getEventDetails(
        @FieldMap fields: Map<String, String>
    ): Response<GetEventDetailsModel>

    @FormUrlEncoded
    @POST("zoom/delete-meeting")
    suspend fun circleLiveEventDelete(
        @FieldMap fields: Map<String, String>
    ): Response<CircleCommonSuccessModel>

    // ---------------------- LITE ----------------------

    @GET("lite/onboarding")
    suspend fun liteOnboarding(
        @Query("Language") language: String,
        @Query("Platform") platform: String,
        @Query("CountryCode") countryCode: String,
        @Query("AppVersion") appVersion: String = "9.9.6"
    ): Response<OnboardingResponse>

    /**
     * The request object is serialized into the body by the converter chain. The reply is parsed
     * as LiteEnvelope wrapping LiteThemeBody, and Retrofit passes that full generic type to the
     * converter.
     */
    @POST("lite/theme")
    suspend fun liteTheme(@Body request: LiteThemeRequest): Response<LiteEnvelope<LiteThemeBody>>

    /**
     * Sends four explicit fields and nothing from defaultParams. Unlike liteOnboarding, appVersion
     * has no default here.
     */
    @FormUrlEncoded
    @POST("lite/profile")
    suspend fun liteProfile(
        @Field("UserId") userId: String,
        @Field("Language") language: String,
        @Field("Platform") platform: String,
        @Field("AppVersion") appVersion: String
    ): Response<LiteProfileResponse>

    /**
     * Same four fields as liteProfile, sent to the settings path.
     */
    @FormUrlEncoded
    @POST("lite/settings")
    suspend fun liteSettings(
        @Field("UserId") userId: String,
        @Field("Language") language: String,
        @Field("Platform") platform: String,
        @Field("AppVersion") appVersion: String
    ): Response<LiteSettingsResponse>

    @FormUrlEncoded
    @POST
    suspend fun liteSettingsUpdate(
        @Url path: String,
        @FieldMap params: Map<String, String>
    ): Response<LiteGenericWriteResponse>

    // LITE SESSION
    @FormUrlEncoded
    @POST("session/endlitesession")
    suspend fun endLiteSession(
        @FieldMap params: Map<String, String>
    ): retrofit2.Response<LiteEndSessionResponse>


    /**
     * Keeps the interceptor functions, the client configuration, the factory reached through
     * CoroutineApi() and the parameter helpers together. Neither a client nor a service is kept
     * between calls: each use builds a new one.
     */
    companion object {
        // Adds auth headers, logs the request and turns network failures into synthetic error responses
        private fun interceptWithAuthHeaders(chain: Interceptor.Chain): okhttp3.Response {
            // Every exception from the rest of the chain is caught below, whether it comes from
            // later interceptors or from the network, and turned into a synthetic response, so
            // callers up the chain receive a Response instead of an exception. The order of the
            // catch clauses matters: the IOException subclasses come before IOException itself.
            // ErrnoException, which is not an IOException, is caught before the final Exception.
            return try {
                // chain.request() is the request as Retrofit built it, after
                // NetworkExceptionInterceptor and CertificatePinning.FailsafeInterceptor, which
                // run earlier, have passed it on.
                val request = chain.request()
                val url = request.url
                val queryBuilder = url.newBuilder()

                // No change is made to queryBuilder, so newUrl is equal to url.
                val newUrl = queryBuilder.build()

                val requestBuilder = request.newBuilder()
                requestBuilder.url(newUrl)
                // header() replaces any AuthToken already on the request. The token is read from
                // getPrefs() on every request, so a new token applies from the next call. A null
                // token is still sent, as an empty value.
                requestBuilder.header("AuthToken", getPrefs().authToken ?: "")

                // Adding X-Requested-With header
                requestBuilder.header("X-Requested-With", "XMLHttpRequest")

                // newRequest carries both headers and is the one sent on. The catch blocks below
                // build their responses from chain.request(), the request as it arrived here.
                val newRequest = requestBuilder.build()
                // L.url receives the method and URL before the call; the matching call after
                // proceed also receives response.code.
                L.url("CoroutineApi", newRequest.method, newUrl)
                // querySize counts name=value pairs, repeated names included. Example: a URL
                // ending ?a=1&b gives the label query (2) ==> and the text ?a=1&b=null, because
                // queryParameterValue returns null for b and string interpolation prints it as
                // null.
                val queryCount = url.querySize
                // Skipped when there is no query string, so L.params is called here only with at
                // least one pair.
                if (queryCount > 0) {
                    L.params(
                        "CoroutineApi", "query" + " (" + queryCount + ")" + " ==>", "?" +
                                (0 until queryCount).joinToString(
                                    "&"
                                ) { "${url.queryParameterName(it)}=${url.queryParameterValue(it)}" })
                }
                // Only a FormBody, as produced by the @FormUrlEncoded methods, has its fields
                // listed; multipart and converter-serialized bodies are not inspected. name() and
                // value() return decoded text, so a value sent as a+b is listed as a b.
                val body = newRequest.body
                // FormBody.size is the number of fields, not bytes, so an empty form produces no
                // body listing.
                if (body is FormBody && body.size > 0) {
                    val bodyParams =
                        (0 until body.size).joinToString("&") { "${body.name(it)}=${body.value(it)}" }
                    L.params(
                        "CoroutineApi", "body" + " (" + body.size + ")" + " ==>", bodyParams
                    )
                }


                // Log the request headers with the auth token masked
                L.headers("CoroutineApi", newRequest.headers.newBuilder().set("AuthToken", "***").build())

                // Proceed with the request
                val response = chain.proceed(newRequest)

                // Called once the response headers have arrived and before the body is read, so
                // only the status code is available here.
                L.url(
                    "CoroutineApi", newRequest.method, newUrl, response.code
                )

                // A non-2xx reply is printed but returned unchanged. Retrofit then decides, per
                // method, whether it becomes an error Response or an HttpException.
                if (!response.isSuccessful) {
                    println("CoroutineApi Response not successful: ${response.code} - ${response.message}")
                }
                // The body is still open at this point. Retrofit's converter reads and closes it
                // after the chain returns.
                response
            } catch (e: SocketException) {
                println("CoroutineApi SocketException: ${e.message}")
                // Handle SocketException
                if (e.message?.contains("Software caused connection abort") == true) {
                    // The message check only adds a second print line; the synthetic 503 below is
                    // the same either way.
                    println("CoroutineApi Connection abort")
                }
                // Response.Builder.build() needs a request, protocol, code and message, and all
                // four are set. The body is empty and has no media type, so a Response<T> method
                // gets an empty errorBody().
                okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(503)  // Service temporarily unavailable
                    .message("Service temporarily unavailable due to network issue")
                    .body(ResponseBody.create(null, "")).build()
            } catch (e: UnknownHostException) {
                // Handle unknown host exception
                println("CoroutineApi UnknownHostException: ${e.message}")
                // UnknownHostException is thrown when the host name cannot be resolved. It becomes
                // a 500 with the same message as SSLException, ErrnoException and the final
                // catch-all, so by code and message those four cases look alike to a caller.
                okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(500).message("Empty response due to network issue")
                    .body(ResponseBody.create(null, "")).build()
            } catch (e: SSLException) {
                // Handle SSL exception
                println("CoroutineApi SSLException: ${e.message}")
                // SSLException and its subclasses, such as SSLHandshakeException, end here instead
                // of in the IOException clause further down.
                okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(500).message("Empty response due to network issue")
                    .body(ResponseBody.create(null, "")).build()
            } catch (e: ErrnoException) {
                // Handle ErrnoException exception
                println("CoroutineApi ErrnoException: ${e.message}")
                // ErrnoException from android.system extends Exception, not IOException. Without
                // this clause it would reach the final catch-all, which produces the same 500.
                okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(500).message("Empty response due to network issue")
                    .body(ResponseBody.create(null, "")).build()
            } catch (e: InterruptedIOException) {
                // Handle InterruptedIOException (e.g., connection timeout)
                println("CoroutineApi InterruptedIOException: ${e.message}")
                // InterruptedIOException includes java.net.SocketTimeoutException, so the connect,
                // read and write timeouts set in httpClient all become this 408. Example: a server
                // that sends nothing for more than 60 seconds after the request is written yields
                // 408 with the message Request Timeout or Canceled.
                okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(408)  // Request Timeout status code
                    .message("Request Timeout or Canceled")
                    .body(ResponseBody.create(null, "")).build()
            } catch (e: IOException) {
                // Every remaining IOException is split by
                // NetworkExceptionInterceptor.isCancellation: the cancelled case gets 408 Request
                // Canceled, and everything else gets 503 Network unavailable.
                if (NetworkExceptionInterceptor.isCancellation(e)) {
                    println("CoroutineApi Request cancelled: ${e.message}")
                    okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                        .code(408).message("Request Canceled")
                        .body(ResponseBody.create(null, "")).build()
                } else {
                    // Handle general IO error
                    println("CoroutineApi IOException: ${e.message}")
                    okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                        .code(503).message("Network unavailable")
                        .body(ResponseBody.create(null, "")).build()
                }
            } catch (e: Exception) {
                // Handle all other exceptions gracefully
                println("CoroutineApi General Exception: ${e.message}")
                // Catches non-IO failures from the rest of the chain, such as an
                // IllegalStateException or another RuntimeException from a later interceptor, and
                // reports them as 500.
                okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(500).message("Empty response due to network issue")
                    .body(ResponseBody.create(null, "")).build()
            }
        }

        // Rebuilds the request with an unchanged URL, sends it on, prints the response and returns
        // it untouched. There is no try block, so any exception from the rest of the chain passes
        // straight through to this interceptor's caller.
        private fun interceptWithSuccessLog(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()

            val url = request.url

            val newUrl = url.newBuilder().build()

            val requestBuilder = request.newBuilder()
            requestBuilder.url(newUrl)

            val newRequest = requestBuilder.build()
            val response = chain.proceed(newRequest)

            println(":// CoroutineApi request sent")
            println(":// CoroutineApi response $response")

            // Only 2xx counts as success. For any other code an Exception is created and handed to
            // print, not thrown, so both branches return the response the same way.
            if (response.isSuccessful) {
                print(":// CoroutineApi SUCCESS ")
            } else {
                val exception = Exception(":// CoroutineApi -> Oops! Something went wrong. Please try again later.")
                print(exception)
            }

            return response
        }

        // Rethrows network failures as IOExceptions with user-facing messages
        private fun interceptWithNetworkErrorMessages(chain: Interceptor.Chain): okhttp3.Response {
            // Sends the request on exactly as received, with no headers added. Every failure is
            // rethrown as an IOException that carries a fixed user-facing sentence and keeps the
            // original exception as its cause.
            return try {
                val request = chain.request()
                val url = request.url
                // newUrl is equal to request.url. It is used only in the two L.url calls and is
                // never put on the request.
                val newUrl = url.newBuilder().build()

                L.url("CoroutineApi-2", request.method, newUrl)
                val response = chain.proceed(request)
                L.url("CoroutineApi-2", request.method, newUrl, response.code)

                if (!response.isSuccessful) {
                    println("CoroutineApi Response not successful: ${response.code} - ${response.message}")
                }
                response
            } catch (e: SocketException) {
                println("CoroutineApi SocketException: ${e.message}")
                throw IOException("Network error. Please check your internet connection and try again.", e)
            } catch (e: UnknownHostException) {
                println("CoroutineApi UnknownHostException: ${e.message}")
                throw IOException("Unable to connect to the server. Please check your network settings.", e)
            } catch (e: SSLException) {
                println("CoroutineApi SSLException: ${e.message}")
                throw IOException("Secure connection error. Please try again later.", e)
            } catch (e: android.system.ErrnoException) {
                println("CoroutineApi ErrnoException: ${e.message}")
                throw IOException("A system error occurred. Please restart the app and try again.", e)
            } catch (e: IOException) {
                // There is no separate InterruptedIOException clause here, so a
                // SocketTimeoutException lands in this branch and is rethrown as Data transfer
                // issue occurred. Please retry. Any other IOException, already an IOException, is
                // wrapped again with this message.
                println("CoroutineApi IOException: ${e.message}")
                throw IOException("Data transfer issue occurred. Please retry.", e)
            } catch (e: Exception) {
                println("CoroutineApi General Exception: ${e.message}")
                // The catch-all wraps unchecked exceptions too, so this interceptor's callers only
                // ever see IOException failures from it.
                throw IOException("An unexpected error occurred. Please try again.", e)
            }
        }

        // Interceptor { } is OkHttp's SAM constructor. These fields wrap the functions above as
        // interceptor objects, created once along with the companion.
        private val apiAuthInterceptor = Interceptor { interceptWithAuthHeaders(it) }
        private val apiRetryInterceptor = Interceptor { interceptWithNetworkErrorMessages(it) }
        private val apiLoggingInterceptor = Interceptor { interceptWithSuccessLog(it) }

        // This is a getter, not a stored value. Every read builds a new OkHttpClient.Builder with
        // its own ConnectionPool, so each CoroutineApi() call gets a client that shares no
        // connections with earlier ones. If any step inside the try throws, the exception is
        // printed and the builder is returned with only the earlier steps applied.
        private val httpClient: OkHttpClient.Builder
            get() {
                val httpBuilder = OkHttpClient.Builder()
                try {
                    httpBuilder.connectTimeout(30, TimeUnit.SECONDS)
                    // A read timeout applies to each read from the socket, not to the whole
                    // response, so a slow body that keeps sending bytes at least every 60 seconds
                    // never trips it.
                    httpBuilder.readTimeout(60, TimeUnit.SECONDS)
                    httpBuilder.writeTimeout(60, TimeUnit.SECONDS)
                    // Up to five idle connections are kept, each for up to five minutes. The pool
                    // belongs to this builder alone.
                    httpBuilder.connectionPool(
                        ConnectionPool(
                            maxIdleConnections = 5,
                            keepAliveDuration = 5,
                            timeUnit = TimeUnit.MINUTES
                        )
                    )
                    // OkHttp retries some connection failures on its own, beneath the application
                    // interceptors. The catch blocks in interceptWithAuthHeaders only see what
                    // is left after those retries.
                    httpBuilder.retryOnConnectionFailure(true)

                    CertificatePinning.applyPinner(httpBuilder)
                    // Application interceptors run in the order they are added, each wrapping the
                    // ones after it: NetworkExceptionInterceptor, then
                    // CertificatePinning.FailsafeInterceptor, then apiAuthInterceptor, then the
                    // redirect handler. Exceptions that apiAuthInterceptor catches therefore reach
                    // the first two as synthetic responses.
                    httpBuilder.addInterceptor(NetworkExceptionInterceptor)
                    httpBuilder.addInterceptor(CertificatePinning.FailsafeInterceptor)

                    // Added before the redirect handler, so AuthToken and X-Requested-With are
                    // already on the request the handler copies for each hop, and any exception
                    // from the redirect loop is caught by interceptWithAuthHeaders.
                    httpBuilder.addInterceptor(apiAuthInterceptor)

                    // Disable automatic redirects so we can handle them manually
                    httpBuilder.followRedirects(false)

                    // Add custom redirect handler that preserves POST method and body
                    httpBuilder.addInterceptor { chain ->
                        val request = chain.request()
                        // OkHttp's own redirect following is switched off above, so a 3xx reply
                        // arrives here as an ordinary response.
                        var response = chain.proceed(request)

                        // Handle redirects manually
                        var redirectCount = 0
                        // After five followed redirects the loop stops and the last 3xx is
                        // returned as it is, for Retrofit to treat as a non-2xx reply. Example: A
                        // redirects to B, B to C, and so on; if the sixth response in a row is
                        // still a 3xx, that is what the caller receives.
                        val maxRedirects = 5

                        // Only these five codes are followed; 300 and 304, for instance, are
                        // returned directly. All five reuse the original method and body, 303
                        // included, because every hop is built from request rather than from the
                        // previous hop.
                        while (response.code in listOf(301, 302, 303, 307, 308) && redirectCount < maxRedirects) {
                            // A redirect without a Location header ends the loop, and that 3xx
                            // response is returned.
                            val location = response.header("Location") ?: break
                            // Location may be relative. newBuilder resolves it against the URL of
                            // the hop that answered and returns null for a value it cannot parse,
                            // which also ends the loop.
                            val newUrl = response.request.url.newBuilder(location)?.build() ?: break

                            // The previous response must be closed before proceed is called again.
                            // Otherwise OkHttp rejects the second call with an
                            // IllegalStateException, which interceptWithAuthHeaders then
                            // reports as a 500.
                            response.close()

                            // Create new request with same method and body
                            val requestBuilder = request.newBuilder()
                                .url(newUrl)

                            // Send the auth token only to the origin it was issued for
                            if (newUrl.scheme != request.url.scheme ||
                                newUrl.host != request.url.host ||
                                newUrl.port != request.url.port
                            ) {
                                // The origin test compares each hop with the original request, not
                                // with the previous hop. Example: api host, then a second host,
                                // then the api host again: the second hop is sent without
                                // AuthToken, and the third carries it again because it is built
                                // fresh from request.
                                requestBuilder.removeHeader("AuthToken")
                            }

                            // Keep the original method and body
                            response = chain.proceed(requestBuilder.build())
                            // Incremented after proceeding, so when the while condition is
                            // checked, redirectCount equals the number of hops already followed.
                            redirectCount++
                        }

                        // This is either a non-redirect reply or the last 3xx reached. Every
                        // earlier response was closed inside the loop.
                        response
                    }
                    println(":// CoroutineApi http client ready")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return httpBuilder
            }

        // Builds a URL-encoded query string from the given parameters
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(params: HashMap<String, String>): String {
            // Joins the entries with &, encoding each key and value with URLEncoder in form style,
            // so a space becomes + and & becomes %26. Example: {a b=c&d, x=1} gives a+b=c%26d&x=1
            // or x=1&a+b=c%26d, since HashMap iteration order is not defined. An empty map gives
            // an empty string.
            val queryParams = StringBuilder()
            // isFirst suppresses the separator before the first pair, so the result never starts
            // with &.
            var isFirst = true

            for (entry in params.entries.map { it.key to it.value }) {
                if (isFirst) {
                    isFirst = false
                } else {
                    queryParams.append("&")
                }

                queryParams.append(URLEncoder.encode(entry.first, "UTF-8"))
                queryParams.append("=")
                queryParams.append(URLEncoder.encode(entry.second, "UTF-8"))
            }

            return queryParams.toString()
        }

        // Copies fields, then writes the shared keys over them, so a caller's value under any of
        // these names is replaced. Example: fields {UserId=abc, CircleId=7} returns CircleId=7,
        // UserId taken from getPrefs().userToken, and every key set below. The reads run on
        // Dispatchers.IO, and the caller resumes on its own dispatcher afterwards.
        suspend fun defaultParams(fields: HashMap<String, String>): Map<String, String> =
            withContext(Dispatchers.IO) {
                // A new map is returned; fields itself is left unmodified.
                val params = HashMap<String, String>()

                for (entry in fields.entries.map { it.key to it.value }) {
                    params[entry.first] = entry.second
                }

                // A null phraseToken becomes an empty value instead of leaving the key out, so
                // PhraseToken is always present.
                params["PhraseToken"] = getPrefs().phraseToken ?: ""
                params["DeviceId"] = DeviceId()
                // Y or N from the boolean purchaseFlag. defaultParamsMultipPart below does not
                // send this key.
                params["SubscribedFlag"] = if (getPrefs().purchaseFlag) "Y" else "N"
                params["DeviceOffset"] = getDeviceOffset().toString()
                // A fixed literal, the same one defaultParamsMultipPart sends and liteOnboarding
                // uses as its default. It is separate from AppVersionCode, which comes from
                // getVersionCode(App.APP_CONTEXT).
                params["AppVersion"] = "9.9.6"
                params["Platform"] = "Android"
                // !! throws NullPointerException when sattvaLanguage is null, and nothing in
                // defaultParams catches it. countryCode below is handled the same way.
                params["Language"] = getPrefs().sattvaLanguage!!
                params["AdvertiserId"] = App.GOOGLE_ADID
                params["AppVersionCode"] = getVersionCode(App.APP_CONTEXT)
                params["ThemeType"] = getPrefs().selectedTheme
                params["PushToken"] = getPrefs().FCMPushToken
                params["UserId"] = getPrefs().userToken
                params["LocalCurrency"] = getPrefs().localCurrencyType
                params["OSVersion"] = android.os.Build.VERSION.SDK_INT.toString()
                params["DeviceName"] = App.deviceName
                params["DeviceModel"] = App.deviceModel
                params["CountryCode"] = "" + getPrefs().countryCode!!
                // TreeFlag, CircleFlag and GurudevCircleFlag are always sent as Y.
                params["TreeFlag"] = "Y"
                params["CircleFlag"] = "Y"
                params["GurudevCircleFlag"] = "Y"
                // Reads notificationPermission at the moment of the call, so a permission change
                // shows up from the next map built.
                params["PushNotificationStatus"] = if (getPrefs().notificationPermission) "Y" else "N"

                // The map goes to L.params through appendQueryParams inside a try, so a failure
                // there is printed and params is still returned.
                try {
                    L.params("CoroutineApi", "defaultParams ==>", "?" + appendQueryParams(params))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return@withContext params
            }

        // Each call builds a new Retrofit and a new OkHttpClient. Converter factories are
        // consulted in the order added: SafeGsonConverterFactory gets the first chance at every
        // type, and GsonConverterFactory is used only for a type it declines. ResponseBody and
        // Unit are handled by Retrofit's built-in converters before either factory.
        operator fun invoke(): CoroutineApi {
            // Retrofit requires the base URL to end with a slash and throws
            // IllegalArgumentException otherwise; each relative endpoint path is appended after
            // it.
            return Retrofit.Builder().baseUrl("https://api.example/v3/public/")
                .addConverterFactory(SafeGsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build()).build().create(CoroutineApi::class.java)
        }

        // value!! throws NullPointerException for a null argument even though the parameter is
        // declared nullable. The toRequestBody call on value resolves to OkHttp's String
        // extension, not to this function, so there is no recursion. Because text/plain gives no
        // charset, OkHttp encodes the text as UTF-8 and adds charset=utf-8 to the content type.
        fun toRequestBody(value: String?): RequestBody =
            value!!.toRequestBody("text/plain".toMediaTypeOrNull())


        // Multipart counterpart of defaultParams, with the same copy-then-overwrite order and each
        // value wrapped by toRequestBody as a text/plain part. It sets every key defaultParams
        // sets except SubscribedFlag.
        suspend fun defaultParamsMultipPart(fields: HashMap<String, RequestBody>): Map<String, RequestBody> =
            withContext(Dispatchers.IO) {
                val params = HashMap<String, RequestBody>()

                // Caller parts are copied first, so a caller part under one of the shared names is
                // replaced below.
                for (entry in fields.entries.map { it.key to it.value }) {
                    params[entry.first] = entry.second
                }

                params["PhraseToken"] = toRequestBody(getPrefs().phraseToken ?: "")
                params["DeviceId"] = toRequestBody(DeviceId().toString())
                params["DeviceOffset"] = toRequestBody(getDeviceOffset().toString())
                params["AppVersion"] = toRequestBody("9.9.6")
                params["Platform"] = toRequestBody("Android")
                // A null language or country code throws here from !!, and any other value that is
                // null when passed to toRequestBody throws from the !! inside it.
                params["Language"] = toRequestBody(getPrefs().sattvaLanguage!!)
                params["AdvertiserId"] = toRequestBody(App.GOOGLE_ADID)
                params["AppVersionCode"] = toRequestBody(getVersionCode(App.APP_CONTEXT))
                params["ThemeType"] = toRequestBody(getPrefs().selectedTheme)
                params["PushToken"] = toRequestBody(getPrefs().FCMPushToken)
                params["UserId"] = toRequestBody(getPrefs().userToken)
                params["LocalCurrency"] = toRequestBody(getPrefs().localCurrencyType)
                params["OSVersion"] = toRequestBody(android.os.Build.VERSION.SDK_INT.toString())
                params["DeviceName"] = toRequestBody(App.deviceName)
                params["DeviceModel"] = toRequestBody(App.deviceModel)
                params["CountryCode"] = toRequestBody(getPrefs().countryCode!!)
                params["TreeFlag"] = toRequestBody("Y")
                params["CircleFlag"] = toRequestBody("Y")
                params["GurudevCircleFlag"] = toRequestBody("Y")
                params["PushNotificationStatus"] = toRequestBody(
                    if (getPrefs().notificationPermission) "Y" else "N"
                )
                // Unlike defaultParams, this returns without passing anything to L.params.
                return@withContext params
            }
    }
}
