/*
 * Declares the client's HTTP contract: each method maps one server path, relative to the base URL
 * Retrofit is built with, to a typed request and a parsed reply model. Most methods return a
 * Retrofit Call, which sends nothing until the caller runs execute or enqueue, and a Call can run
 * only once unless cloned. The suspend methods send the request when a coroutine calls them. They
 * either return the parsed body, throwing HttpException on a non-2xx status, or return a Response
 * wrapper whose status the caller checks. Annotations decide whether each argument becomes a query
 * parameter, form field, multipart part, JSON body or header, and Kotlin fills in default argument
 * values before Retrofit sees the call. Several paths are declared more than once with different
 * parameters or reply models, so one server reply can be decoded into whichever model the calling
 * code reads.
 */
package com.milerex.tracker.android.utils

import com.milerex.tracker.android.group.model.GroupImageModel
import com.milerex.tracker.android.tour.model.TourResponse
import com.milerex.tracker.android.treeplanting.model.TreePlantingDetailsModel
import com.milerex.tracker.android.treeplanting.model.TreePlantingLandingModel
import com.milerex.tracker.android.utils.Models.AddFriendsSearchModel
import com.milerex.tracker.android.utils.Models.AddNotesModel
import com.milerex.tracker.android.utils.Models.AddPlaylistModel
import com.milerex.tracker.android.utils.Models.ArticleDetailModel
import com.milerex.tracker.android.utils.Models.ArticlesModel
import com.milerex.tracker.android.utils.Models.BannerDetailModel
import com.milerex.tracker.android.utils.Models.BreathWorkResponse
import com.milerex.tracker.android.utils.Models.CacheModel
import com.milerex.tracker.android.utils.Models.ChallDetailModel
import com.milerex.tracker.android.utils.Models.ChallengeDetailModel
import com.milerex.tracker.android.utils.Models.ChallengesModel
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.Models.CourseDetailsResponse
import com.milerex.tracker.android.utils.Models.CoursePurchaseRequest
import com.milerex.tracker.android.utils.Models.CourseWipResponse
import com.milerex.tracker.android.utils.Models.CreateSessionModel
import com.milerex.tracker.android.utils.Models.CreateSessionShortcutModel
import com.milerex.tracker.android.utils.Models.DailyStatsModel
import com.milerex.tracker.android.utils.Models.EndSessionResponseModel
import com.milerex.tracker.android.utils.Models.ExplorerNewModel
import com.milerex.tracker.android.utils.Models.FBCheck
import com.milerex.tracker.android.utils.Models.ForgotPwdModel
import com.milerex.tracker.android.utils.Models.FriendsListModel
import com.milerex.tracker.android.utils.Models.FriendsRequestlistModel
import com.milerex.tracker.android.utils.Models.GetOtpModel
import com.milerex.tracker.android.utils.Models.GlobalSearchModel
import com.milerex.tracker.android.utils.Models.GoogleSignInModel
import com.milerex.tracker.android.utils.Models.GuidedMeditation
import com.milerex.tracker.android.utils.Models.GuidedMeditationChallengeModel
import com.milerex.tracker.android.utils.Models.GuidedMusicModel
import com.milerex.tracker.android.utils.Models.LeaderBoardCitiesModel
import com.milerex.tracker.android.utils.Models.LeaderBoardFriendsModel
import com.milerex.tracker.android.utils.Models.LeaderBoardUserModel
import com.milerex.tracker.android.utils.Models.LeaderboardTabsResponse
import com.milerex.tracker.android.utils.Models.LeaveJourneyResponse
import com.milerex.tracker.android.utils.Models.LoginModel
import com.milerex.tracker.android.utils.Models.MenuListModel
import com.milerex.tracker.android.utils.Models.MilestoneResponse
import com.milerex.tracker.android.utils.Models.MonthlyStatsCustomModel
import com.milerex.tracker.android.utils.Models.MonthlyStatsModel
import com.milerex.tracker.android.utils.Models.MudrasListModel
import com.milerex.tracker.android.utils.Models.MusicDetailsModel
import com.milerex.tracker.android.utils.Models.MyCoursesResponse
import com.milerex.tracker.android.utils.Models.NewPlayListModel
import com.milerex.tracker.android.utils.Models.NewReminderContentModel
import com.milerex.tracker.android.utils.Models.NewRemindersModel
import com.milerex.tracker.android.utils.Models.PlaylistDetailsModel
import com.milerex.tracker.android.utils.Models.ProfileModel
import com.milerex.tracker.android.utils.Models.ProfileNewDetailsModel
import com.milerex.tracker.android.utils.Models.QuickStartMusicModel
import com.milerex.tracker.android.utils.Models.RedeemResponse
import com.milerex.tracker.android.utils.Models.RedemptionResponse
import com.milerex.tracker.android.utils.Models.RemindersModel
import com.milerex.tracker.android.utils.Models.RemoveDashBoardJourneyResponse
import com.milerex.tracker.android.utils.Models.SearchGuidedMusicModel
import com.milerex.tracker.android.utils.Models.SearchPlayListModel
import com.milerex.tracker.android.utils.Models.SearchSongModel
import com.milerex.tracker.android.utils.Models.SearchSongTypeModel
import com.milerex.tracker.android.utils.Models.SeeAllDataModel
import com.milerex.tracker.android.utils.Models.SeettingsInfoModel
import com.milerex.tracker.android.utils.Models.ShortcutRemoveModel
import com.milerex.tracker.android.utils.Models.SpecialMentionDetailsModel
import com.milerex.tracker.android.utils.Models.SpecialMentionsInfoModel
import com.milerex.tracker.android.utils.Models.SpecialMentionsModel
import com.milerex.tracker.android.utils.Models.SpotifyRefreshTokenModel
import com.milerex.tracker.android.utils.Models.StickerListModel
import com.milerex.tracker.android.utils.Models.StorePurchaseDetailsModel
import com.milerex.tracker.android.utils.Models.SurpriseDetailModel
import com.milerex.tracker.android.utils.Models.SurprisesDetailModel
import com.milerex.tracker.android.utils.Models.ThemesModel
import com.milerex.tracker.android.utils.Models.TodaySuggestModel
import com.milerex.tracker.android.utils.Models.UserShortcutDetails
import com.milerex.tracker.android.utils.Models.ValidateOtpModel
import com.milerex.tracker.android.utils.Models.WeeklyStatsModel
import com.milerex.tracker.android.utils.Models.WisdomMusicModel
import com.milerex.tracker.android.utils.Models.WisdomResponse
import com.milerex.tracker.android.utils.Models.ZoomLiveEndModel
import com.milerex.tracker.android.utils.Models.ZoomLiveSessionModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit Web API
 */
interface API {
    /**
     * Email, UserId and UpdatedVersionFlag all go into the URL query string. Retrofit leaves out
     * any query parameter whose argument is null, so passing null for both nullable ids sends only
     * Email rather than empty values.
     */
    @GET("user/forgotpassword")
    fun ForgotPassword(
        @Query("Email") editTextEmail: String,
        @Query("UserId") EmailUserId: String?,
        @Query("UpdatedVersionFlag") AuthUpdateFlag: String?
    ): Call<ForgotPwdModel>

    /**
     * Builds a multipart body where each annotated RequestBody becomes a part named by its
     * annotation and carrying its own media type, so callers must wrap every string in a
     * RequestBody first. ProfileImage has no name in its annotation because a MultipartBody.Part
     * carries its own disposition header. Retrofit skips a null part, so registering without a
     * photo or push token just omits those parts. The reply comes back as a raw ResponseBody,
     * which the caller parses itself and must close after reading.
     */
    @Multipart
    @POST("user/userregister")
    fun registerWithImage(
        @Part("Name") name: RequestBody,
        @Part("Email") email: RequestBody,
        @Part("Password") password: RequestBody,
        @Part("GoogleId") googleId: RequestBody,
        @Part("Platform") platform: RequestBody,
        @Part("AppVersion") appVersion: RequestBody,
        @Part("DeviceId") deviceId: RequestBody,
        @Part("Language") language: RequestBody,
        @Part("DeviceOffset") offset: RequestBody,
        @Part("PhraseToken") tokenOffset: RequestBody,
        @Part("ChannelId") channelId: RequestBody,
        @Part("AdvertiserId") AdId: RequestBody,
        @Part("AppVersionCode") AppVersionCode: RequestBody,
        @Part("PushToken") PushToken: RequestBody?,
        @Part ProfileImage: MultipartBody.Part?
    ): Call<ResponseBody>

    /**
     * A form-encoded POST: the three values travel in the request body, not the URL, so the
     * password does not appear in the query string. A null argument is skipped, so a missing
     * PushToken gives a body with only Email and Password.
     */
    @FormUrlEncoded
    @POST("user/userlogin")
    fun UserLogin(
        @Field("Email") Email: String?,
        @Field("Password") Password: String?,
        @Field("PushToken") PushToken: String?
    ): Call<LoginModel>

    /**
     * These form-encoded POSTs build their body from a map, one field per entry named by its key.
     * Retrofit fails the call with IllegalArgumentException when the request is built if the map
     * is null or any value in it is null. Callers must therefore remove or fill null entries
     * before calling, and the next two methods follow the same rule. UserLoginWithOtp below is
     * different: it sends the mobile number and push token as query parameters on a GET.
     */
    @FormUrlEncoded
    @POST("user/verifymobileotp")
    fun verifyOtp(@FieldMap fields: Map<String, String?>?): Call<ValidateOtpModel>?

    @FormUrlEncoded
    @POST("user/getmobileotp")
    fun getOtp(@FieldMap fields: Map<String, String?>?): Call<GetOtpModel>?

    @FormUrlEncoded
    @POST("user/sendloginlink")
    fun sendLoginLinkEmail(@FieldMap fields: Map<String, String?>?): Call<Models.AlbumList?>?

    @GET("user/userloginmobile")
    fun UserLoginWithOtp(
        @Query(
            "MobileNumber"
        ) Mobile: String?, @Query("PushToken") PushToken: String
    ): Call<LoginModel>

    /**
     * This is one of three request shapes for music/getguidedmusic, along with
     * GetMantrasGuidedMusicAPIWithSection and SelectSongForShortCutAPI. Each sends a different
     * parameter set and decodes the reply into its own model. Page is the only nullable argument
     * here and is left out when null.
     */
    @GET("music/getguidedmusic")
    fun getMudrasDetails(
        @Query("Page") page: String?,
        @Query("Limit") Limit: String,
        @Query("Type") sType: String, @Query("UserId") sSelectUserId: String
    ): Call<MudrasListModel>

    /**
     * Only UserId is sent; when it is null Retrofit drops it and the request goes out with no
     * query string.
     */
    @GET("playlist/getplaylistthemes")
    fun ThemeslistAPI(@Query("UserId") UserId: String?): Call<ThemesModel>

    /**
     * The Kotlin parameter names do not match the query keys they feed. The second argument is
     * sent as Keyword, the third as Page, the fourth as Limit and the fifth as Type. Values must
     * therefore be passed by position: (id, "rain", "1", "20", t) sends
     * Keyword=rain&Page=1&Limit=20&Type=t. Named arguments using these parameter names would put
     * each value under a different key.
     */
    @GET("music/getsearchmusic")
    fun SearchSongTypeAPI(
        @Query(
            "UserId"
        ) sSelectUserId: String,
        @Query("Keyword") page: String,
        @Query("Page") Limit: String,
        @Query("Limit") sType: String, @Query("Type") searchKey: String
    ): Call<SearchSongTypeModel>

    /**
     * This is a POST with no body: each map entry becomes a URL query parameter. A null map or a
     * null value fails the call instead of being skipped.
     */
    @POST("widgets/getwidgets")
    fun TodaySuggestion(@QueryMap fields: Map<String, String?>?): Call<TodaySuggestModel>

    /**
     * Both arguments are nullable, and either one is left out of the URL when null.
     */
    @GET("dashboard/getslidedataall")
    fun getSeeAllData(
        @Query("UserId") UserId: String?, @Query("Type") Type: String?
    ): Call<SeeAllDataModel>

    /**
     * SearchPreference defaults to "All" and GeneralSearchFlag to "N". Kotlin supplies these
     * before Retrofit builds the request, so a call with only a user id and keyword still sends
     * four parameters, in declaration order, e.g.
     * UserId=7&Keyword=rain&SearchPreference=All&GeneralSearchFlag=N. getGlobalSearch uses the
     * same defaults on search/getsearch.
     */
    @GET("music/getsearchallmusic")
    fun SearchSongAPI(
        @Query("UserId") sSelectUserId: String?,
        @Query("Keyword") searchKey: String?,
        @Query(
            "SearchPreference"
        ) SearchPreference: String = "All", @Query("GeneralSearchFlag") GeneralSearchFlag: String = "N"
    ): Call<SearchSongModel>

    /**
     * The header argument is sent as Cache-Control on this request only, and null leaves the
     * header off. The map entries become query parameters and all must be non-null.
     * getGuidedMeditationList below calls the same path.
     */
    @GET("music/getguidedmeditationsupdated")
    fun guidedMeditation(
        @Header("Cache-Control") header: String?,
        @QueryMap fields: Map<String, String?>?
    ): Call<GuidedMeditation>

    /**
     * UserId is a separate query parameter placed before the map entries in the URL. If the map
     * also holds a UserId key, both copies are sent. The reply is a raw ResponseBody, which the
     * caller decodes and closes itself.
     */
    @GET("music/getguidedmeditationsupdated")
    fun getGuidedMeditationList(
        @Query("UserId") userId: String?,
        @QueryMap fields: Map<String, String?>?,
        @Header("Cache-Control") header: String?
    ): Call<ResponseBody?>?

    @GET("music/getguidedmusic")
    fun GetMantrasGuidedMusicAPIWithSection(
        @Query("Type") sType: String,
        @Query("SubType") sSubType: String,
        @Query("NewVersionFlag") sNewVersionFlag: String,
        @Query(
            "UserId"
        ) sSelectUserId: String?,
        @Query("UpdatedFlag") sUpdatedFlag: String, @Query("Page") page: String?, @Query(
            "Keyword"
        ) Keyword: String?, @Query("Limit") Limit: String?, @Query("Section") section: String?,
        @Query("SearchType") SearchType: String?
    ): Call<GuidedMusicModel>

    /**
     * Playlist name, description and privacy go into the URL of a GET, where Retrofit
     * percent-encodes them, so spaces and symbols survive but long text makes a long URL. All four
     * arguments are non-null, and an empty string still sends the key with an empty value.
     */
    @GET("playlist/addplaylist")
    fun AddPlaylistAPI(
        @Query("UserId") sUserId: String,
        @Query(
            "Privacy"
        ) sPrivacy: String, @Query("Name") sName: String, @Query("Description") description: String
    ): Call<AddPlaylistModel>

    /**
     * Decodes into UserShortcutDetails, the same model recentlyPlayed uses.
     */
    @GET("playlist/getshortcuts")
    fun getShortCuts(@Query("UserId") UserId: String?): Call<UserShortcutDetails>

    /**
     * All four values are required non-null strings sent in the URL. PlaylistId picks the list,
     * and the reply is the shared CommonModel.
     */
    @GET("playlist/addexistingplaylist")
    fun AddExistingPlaylistAPI(
        @Query("UserId") sUserId: String,
        @Query("PlaylistId") sPlaylistId: String,
        @Query("MusicId") sMusicId: String, @Query("Type") sType: String
    ): Call<CommonModel>

    /**
     * This is the first of three request shapes for session/createsession, along with
     * CreateSessionNewAPI and CreateBreathWorkSessionAPI, and all three decode into
     * CreateSessionModel. Every parameter here is non-null, so a caller without a value must pass
     * an empty string. That sends the key with an empty value rather than leaving it out.
     */
    @GET("session/createsession")
    fun CreateSessionAPI(
        @Query("UserId") sUserId: String,
        @Query("Latitude") sLatitude: String,
        @Query(
            "Longitude"
        ) sLongitude: String,
        @Query("Location") sLocation: String,
        @Query("StartTime") sStartTime: String,
        @Query("SpotifyMusicName") sSpotifyMusicName: String,
        @Query("SpotifyMusicId") sSpotifyMusicId: String,
        @Query("SpotifyMusicType") sSpotifyMusicType: String,
        @Query("SessionType") SessionType: String,
        @Query("SpotifyMusicImage") image: String,
        @Query("YoutubeName") youtubeTitle: String,
        @Query("YoutubeId") youtubeVideoId: String,
        @Query("YoutubeImage") youTubeImage: String
    ): Call<CreateSessionModel>

    /**
     * Every argument is nullable and Retrofit drops null ones. However, the journey ids,
     * JourneyDay and the two live-video flags default to an empty string, not null. When a caller
     * leaves them out, the URL still carries those five keys with empty values, as in
     * JourneyId=&JourneyDay=. Passing null explicitly is the way to omit one.
     */
    @GET("session/createsession")
    fun CreateSessionNewAPI(
        @Query("UserId") sUserId: String?,
        @Query("Latitude") sLatitude: String?,
        @Query(
            "Longitude"
        ) sLongitude: String?,
        @Query("Location") sLocation: String?,
        @Query("MusicId") sMusicId: String?,
        @Query("ChallengeId") sChallengeId: String?,
        @Query("MusicType") sType: String?,
        @Query("MusicCategory") sCatogory: String?,
        @Query("StartHeartRate") sHeartRate: String?,
        @Query("BeforeEmoji") sEmoji: String?,
        @Query("StartTime") currentTime: String?,
        @Query(
            "JourneyId"
        ) journeyid: String? = "", @Query("JourneySessionId") journeySessionId: String? = "",
        @Query("JourneyDay") dayId: String? = "", @Query("IsMuxLiveVideo") IsMuxLiveVideo: String? = "",
        @Query("IsYouTubeLiveVideo") isYouTubeVideo: String? = ""
    ): Call<CreateSessionModel>

    /**
     * Sends to music/addfavourites and decodes into CreateSessionShortcutModel. All three values
     * are required. DeleteSessionShortcutAPI is the matching removal call.
     */
    @GET("music/addfavourites")
    fun CreateSessionShortcutAPI(
        @Query("MusicId") sMusicId: String, @Query("MusicCategory") category: String,
        @Query("UserId") UserId: String
    ): Call<CreateSessionShortcutModel>

    /**
     * getMeditationMusic uses a different path but decodes into this same QuickStartMusicModel, so
     * one model parses both replies.
     */
    @GET("music/getbackgroundmusic")
    fun getQuickStartSongs(@Query("UserId") UserId: String?): Call<QuickStartMusicModel>

    /**
     * ValuesJson carries JSON text in the URL. Retrofit percent-encodes its braces, quotes and
     * commas, so the caller passes the raw JSON; text that is already encoded would be encoded a
     * second time. PlaylistId is the only optional value and is left out when null.
     */
    @GET("dashboard/removewidgetvalues")
    fun RemoveWidgetValuesAPI(
        @Query(
            "ValuesJson"
        ) jsonobject: String,
        @Query("WidgetType") widgettype: String,
        @Query("UserId") UserId: String,
        @Query("PlaylistId") playlistId: String?
    ): Call<CommonModel>

    /**
     * ValuesJson is encoded the same way as in RemoveWidgetValuesAPI. Here only UserId may be
     * null, and a null UserId drops it from the URL.
     */
    @GET("dashboard/addwidgetvalues")
    fun AddWidgetValuesAPI(
        @Query(
            "ValuesJson"
        ) sValuesJson: String, @Query("WidgetType") sWidgetType: String, @Query("UserId") sUserId: String?
    ): Call<CommonModel>

    /**
     * Differs from AddWidgetValuesAPI only in its path and in requiring a non-null UserId.
     */
    @GET("dashboard/addwidgetvaluessingle")
    fun AddSingleWidgetValuesAPI(
        @Query("ValuesJson") sValuesJson: String,
        @Query("WidgetType") sWidgetType: String,
        @Query("UserId") sUserId: String
    ): Call<CommonModel>

    /**
     * FriendProfileDetailsAPI shares this reply model and identifies the other user with
     * FromUserId and ToUserId.
     */
    @GET("user/getprofiledetails")
    fun ProfileNewDetailsAPI(@Query("UserId") UserId: String?): Call<ProfileNewDetailsModel>

    /**
     * AddRemindersAPI calls this same path with the same JsonInput parameter but decodes into
     * NewRemindersModel instead of CommonModel. The method chosen therefore decides which reply
     * fields the caller can read. The whole batch travels as one encoded JSON string in the URL.
     */
    @GET("reminders/addbulkreminders")
    fun AddBulkRemedersAPI(@Query("JsonInput") JsonInput: String?): Call<CommonModel>

    /**
     * Profile edits go out as query parameters on a GET, and all three are required.
     */
    @GET("user/editprofile")
    fun EditProfileAPI(
        @Query("UserId") sUserId: String, @Query("Name") sName: String, @Query(
            "MeditateSince"
        ) sMeditateSince: String
    ): Call<CommonModel>

    /**
     * Page and Limit are strings, so the caller formats the numbers itself: the second page of 20
     * sends Page=2&Limit=20. GetFriendsListAPI takes the same parameter list on
     * friends/getfriendslist.
     */
    @GET("friends/getfriendsearch")
    fun AddFriendsSearchAPI(
        @Query("UserId") sUserId: String,
        @Query("Keyword") sKeyword: String,
        @Query("Page") sPage: String,
        @Query("Limit") sLimit: String,
        @Query("Type") sType: String
    ): Call<AddFriendsSearchModel>

    /**
     * The four friend calls from here through processfriendrequestAPI all send the same required
     * UserId, FromUserId and ToUserId trio.
     */
    @GET("user/getfriendprofiledetails")
    fun FriendProfileDetailsAPI(
        @Query("UserId") sUserId: String,
        @Query("FromUserId") sFromUserId: String,
        @Query("ToUserId") sToUserId: String
    ): Call<ProfileNewDetailsModel>

    /**
     * Identical parameters to sentfriendRequestAPI on a different path, decoding into CommonModel.
     */
    @GET("friends/unfriend")
    fun UnFriendAPI(
        @Query("UserId") sUserId: String,
        @Query("FromUserId") sFromUserId: String,
        @Query("ToUserId") sToUserId: String
    ): Call<CommonModel>

    @GET("friends/sentfriendrequest")
    fun sentfriendRequestAPI(
        @Query("UserId") sUserId: String,
        @Query("FromUserId") sFromUserId: String,
        @Query("ToUserId") sToUserId: String
    ): Call<CommonModel>

    /**
     * ProcessFlag is passed through unchanged, and nothing here restricts its values.
     */
    @GET("friends/processfriendrequest")
    fun processfriendrequestAPI(
        @Query("UserId") sUserId: String,
        @Query("FromUserId") sFromUserId: String,
        @Query("ToUserId") sToUserId: String, @Query("ProcessFlag") sProcessFlag: String
    ): Call<CommonModel>

    /**
     * Same paging and search parameters as AddFriendsSearchAPI, decoding into FriendsListModel.
     */
    @GET("friends/getfriendslist")
    fun GetFriendsListAPI(
        @Query("UserId") sUserId: String,
        @Query("Keyword") sKeyword: String,
        @Query("Page") sPage: String,
        @Query("Limit") sLimit: String,
        @Query("Type") sType: String
    ): Call<FriendsListModel>

    /**
     * Paged like the friend search calls, but without Keyword or Type.
     */
    @GET("friends/getfriendsrequestlist")
    fun FriendsRequestlistAPI(
        @Query("UserId") sUserId: String,
        @Query("Page") sPage: String,
        @Query("Limit") sLimit: String
    ): Call<FriendsRequestlistModel>

    /**
     * Uses the same Page and Limit paging as FriendsRequestlistAPI. The mixed-case path segment
     * getReminders is sent exactly as written.
     */
    @GET("reminders/getReminders")
    fun GetRemindersAPI(
        @Query("UserId") sUserId: String,
        @Query("Page") sPage: String,
        @Query("Limit") sLimit: String
    ): Call<RemindersModel>

    /**
     * Sends to notifications/getremindercontent, and UserId is dropped when null.
     */
    @GET("notifications/getremindercontent")
    fun AddReminderContentAPI(@Query("UserId") UserId: String?): Call<NewReminderContentModel>

    /**
     * Same path and JsonInput parameter as AddBulkRemedersAPI, but the reply decodes into
     * NewRemindersModel.
     */
    @GET("reminders/addbulkreminders")
    fun AddRemindersAPI(@Query("JsonInput") JsonInput: String?): Call<NewRemindersModel>

    /**
     * PushToken travels with UserId in the query string, and both are required.
     */
    @GET("user/getsettings")
    fun GetSettingsAPI(
        @Query("UserId") sUserId: String,
        @Query("PushToken") sPushToken: String
    ): Call<SeettingsInfoModel>

    /**
     * Sends only UserId to surprise/getsecrettype and decodes into SurpriseDetailModel.
     */
    @GET("surprise/getsecrettype")
    fun getPlaylistDetails(@Query("UserId") Userid: String): Call<SurpriseDetailModel>

    /**
     * FriendUserJson carries JSON text in the URL and is percent-encoded like ValuesJson in the
     * widget calls.
     */
    @GET("dashboard/addfriendstracker")
    fun addFriendsTrackerAPI(
        @Query("UserId") userId: String,
        @Query("FriendUserJson") friendUserJson: String
    ): Call<CommonModel>

    /**
     * SessionId, EndHeartRate and AfterEmoji are left out when null, but UserId and Notes are
     * always sent. Free-text notes are percent-encoded into the URL.
     */
    @GET("session/addnotes")
    fun addNotes(
        @Query("SessionId") sessionId: String?,
        @Query("UserId") userId: String,
        @Query("Notes") notes: String,
        @Query("EndHeartRate") endHeartRate: String?,
        @Query("AfterEmoji") afterEmoji: String?
    ): Call<AddNotesModel>

    /**
     * All three identifiers are nullable and dropped when null, so a call missing Id still goes
     * out without that key.
     */
    @GET("dashboard/removeshortcut")
    fun removeShortcuts(
        @Query("UserId") userId: String?,
        @Query("Id") shortId: String?,
        @Query("Type") shortType: String?
    ): Call<ShortcutRemoveModel>

    /**
     * This method, DailyStatsAPI, WeeklyStatsAPI and MonthlyStatsAPI all send the UserId, Page and
     * Limit trio, with null values dropped. Only this one adds UpdatedVersionFlag.
     */
    @GET("stats/getmonthlystatscustom")
    fun MonthlyStatsCustomAPI(
        @Query("UserId") userId: String?,
        @Query("Page") page: String?,
        @Query("Limit") limit: String?,
        @Query("UpdatedVersionFlag") updatedVersionFlag: String?
    ): Call<MonthlyStatsCustomModel?>?

    @GET("stats/getdailystats")
    fun DailyStatsAPI(
        @Query("UserId") userId: String?,
        @Query("Page") page: String?,
        @Query("Limit") limit: String?
    ): Call<DailyStatsModel>

    /**
     * Same three query values as DailyStatsAPI; only the path and reply model differ.
     */
    @GET("stats/getweeklystats")
    fun WeeklyStatsAPI(
        @Query("UserId") userId: String?,
        @Query("Page") page: String?,
        @Query("Limit") limit: String?
    ): Call<WeeklyStatsModel>

    /**
     * Sends the streak to delete by StreakId together with UserId; either one is omitted when
     * null.
     */
    @GET("stats/deletecustomstreak")
    fun DeleteCustomStreakAPI(
        @Query("UserId") userId: String?,
        @Query("StreakId") streakId: String?
    ): Call<CommonModel?>?

    @GET("leaderboard/getuserleaderboard")
    fun LeaderBoardUserAPI(@Query("UserId") userId: String?): Call<LeaderBoardUserModel>

    /**
     * The friends leaderboard is paged, while LeaderBoardUserAPI and LeaderBoardCitiesAPI take
     * only UserId.
     */
    @GET("leaderboard/getfriendsleaderboard")
    fun LeaderBoardFriendsAPI(
        @Query("UserId") userId: String?,
        @Query("Page") page: String?,
        @Query("Limit") limit: String?
    ): Call<LeaderBoardFriendsModel>

    /**
     * UserId is the only parameter and is left out when null.
     */
    @GET("leaderboard/getcityleaderboard")
    fun LeaderBoardCitiesAPI(@Query("UserId") userId: String?): Call<LeaderBoardCitiesModel>

    /**
     * Sends to playlist/getmyplaylists and decodes into ProfileModel. Each map entry, whose value
     * must be non-null, becomes a query parameter.
     */
    @GET("playlist/getmyplaylists")
    fun getmyProfile(@QueryMap fields: Map<String, String?>?): Call<ProfileModel?>?

    @GET("playlist/getplaylistdetails")
    fun getMyPlaylistDetails(
        @Query("UserId") UserId: String?,
        @Query("PlaylistId") PlaylistId: String
    ): Call<PlaylistDetailsModel>

    /**
     * Page, Limit, ListType and UserId are all required. getFeaturedExploreNew drops ListType,
     * uses its own path and decodes into a different model.
     */
    @GET("playlist/getfeaturedexplore")
    fun getPlayList(
        @Query("Page") page: String,
        @Query("Limit") Limit: String,
        @Query("ListType") ListType: String, @Query("UserId") sSelectUserId: String
    ): Call<NewPlayListModel>

    /**
     * Because the reply model differs from getPlayList's, the two methods are not interchangeable
     * even with the same paging values.
     */
    @GET("playlist/getfeaturedexplorenew")
    fun getFeaturedExploreNew(
        @Query("Page") page: String,
        @Query("Limit") Limit: String,
        @Query("UserId") sSelectUserId: String
    ): Call<ExplorerNewModel?>?

    @GET("user/setsettings")
    fun setSettings(
        @Query("UserId") userId: String?,
        @Query("ThemeType") ThemeType: String?,
        @Query("ThemePopupFlag") ThemePopupFlag: String?,
        @Query("ReferalNotification") ReferalNotification: String?
    ): Call<CommonModel>

    /**
     * A suspend call that runs when a coroutine invokes it. The Response wrapper lets the caller
     * read the HTTP status and error body instead of getting an exception for a non-2xx reply, but
     * network failures still throw. TreeFlag defaults to "Y", and null arguments are dropped.
     */
    @GET("session/endsession?")
    suspend fun endSessionBreath(
        @Query("UserId") userId: String?,
        @Query("SessionId") SessionId: String,
        @Query("EndTime") EndTime: String?,
        @Query("Duration") Duration: String?,
        @Query(
            "NotificationTriggerFlag"
        ) NotificationTriggerFlag: String?,
        @Query("TreeFlag") TreeFlag: String? = "Y"
    ): Response<EndSessionResponseModel>

    /**
     * Same UserId, Page and Limit trio as the other stats calls, without UpdatedVersionFlag.
     * LogoutAPI below sends UserId and PushToken, dropping either when null.
     */
    @GET("stats/getmonthlystats")
    fun MonthlyStatsAPI(
        @Query("UserId") SelectUserId: String?,
        @Query("Page") page: String?,
        @Query("Limit") Limit: String?
    ): Call<MonthlyStatsModel?>?

    @GET("user/logout")
    fun LogoutAPI(
        @Query("UserId") SelectUserId: String?,
        @Query("PushToken") PushToken: String?
    ): Call<CommonModel>

    /**
     * Sends Meditate, Achieved and MeditatePractice with UserId, and all four must be non-null.
     */
    @GET("user/initialsettings")
    fun InitialSettings(
        @Query("Meditate") meditate: String,
        @Query("Achieved") achieved: String,
        @Query("MeditatePractice") meditatePractice: String,
        @Query("UserId") SelectUserId: String
    ): Call<CommonModel>

    /**
     * getSpecialMentions and getTrophies below both decode into SpecialMentionsModel but call
     * different paths. getTrophies is a suspend call that returns the body directly, so an error
     * status throws HttpException. It also always sends NewTrohpyFlag and AwardDataFlag, both
     * defaulting to "Y".
     */
    @GET("trophies/alltrophies")
    fun getSpecialMentions(
        @Query("UserId") SelectUserId: String?
    ): Call<SpecialMentionsModel>?


    @GET("trophies/alltrophiesnew")
    suspend fun getTrophies(
        @Query("UserId") SelectUserId: String, @Query("NewTrohpyFlag") NewTrohpyFlag: String = "Y",
        @Query("AwardDataFlag") AwardDataFlag: String = "Y"
    ): SpecialMentionsModel

    /**
     * The first argument is sent as UserId and the second under the key Id. Both are dropped when
     * null. specialMentionsInfo below sends only UserId.
     */
    @GET("trophies/specialmentiondetail")
    fun getSpecialMentionsDetails(
        @Query("UserId") SelectUserId: String?, @Query("Id") UserId: String?
    ): Call<SpecialMentionDetailsModel>?

    @GET("trophies/specialmentionnotes")
    fun specialMentionsInfo(
        @Query("UserId") SelectUserId: String?
    ): Call<SpecialMentionsInfoModel>

    /**
     * Registers through a form body built from the map. cancelRegisterEvent takes the same map
     * type for liveevents/cancel. Every map value must be non-null.
     */
    @FormUrlEncoded
    @POST("liveevents/register")
    fun liveRegister(@FieldMap fields: Map<String, String?>?): Call<CommonModel>

    /**
     * This third session/createsession shape sends only user, location, music and start time
     * values, with nulls dropped. None of the session-type, heart-rate or journey keys of the
     * other two shapes are sent.
     */
    @GET("session/createsession")
    fun CreateBreathWorkSessionAPI(
        @Query("UserId") UserId: String?,
        @Query("Latitude") Latitude: String?,
        @Query("Longitude") Longitude: String?,
        @Query("Location") Location: String?,
        @Query("MusicId") MusicId: String?,
        @Query("MusicCategory") MusicCategory: String?,
        @Query("StartTime") StartTime: String?
    ): Call<CreateSessionModel>

    /**
     * A suspend call returning the parsed body: an HTTP error status surfaces as a thrown
     * HttpException, so callers need a try/catch. redeemCoupon below behaves the same way, sending
     * CouponCode and UserId in the URL.
     */
    @GET("redeem/redeemdetailpage")
    suspend fun getRedemptionDetails(
        @Query("UserId") UserId: String
    ): RedemptionResponse

    /**
     * Both arguments are non-null, so both keys are always present in the query string.
     */
    @GET("redeem/redeemcoupon")
    suspend fun redeemCoupon(@Query("CouponCode") CouponCode: String, @Query("UserId") userId: String): RedeemResponse

    /**
     * In getWisdomMusic below, the parameter named Limit is sent as Page and the one named Page is
     * sent as Limit. Positional order decides: ("1", "20", id) sends Page=1&Limit=20.
     */
    @GET("stickers/getstickerlist")
    fun getStickersList(@Query("UserId") UserId: String?): Call<StickerListModel?>?

    @GET("music/getwisdommusic")
    fun getWisdomMusic(
        @Query("Page") Limit: String,
        @Query("Limit") Page: String,
        @Query("UserId") UserId: String
    ): Call<WisdomMusicModel>

    /**
     * Same path as getWisdomMusic, but selects by MusicId with SearchFlag instead of paging, and
     * decodes into the same WisdomMusicModel.
     */
    @GET("music/getwisdommusic")
    fun getWisdomMusicDetail(
        @Query("MusicId") MusicId: String?,
        @Query("UserId") UserId: String?,
        @Query("SearchFlag") SearchFlag: String?
    ): Call<WisdomMusicModel>

    /**
     * BranchUrl is a whole URL sent as a query value. Retrofit percent-encodes its colon, slashes
     * and any query characters, so the caller passes the plain URL.
     */
    @GET("branch/getuserlink")
    fun storeBranchUrl(
        @Query("BranchUrl") BranchUrl: String?,
        @Query("UserId") UserId: String?
    ): Call<CommonModel>

    /**
     * The map's non-null entries form the entire query string. The reply decodes into
     * ProfileModel, as in getmyProfile.
     */
    @GET("branch/getreferrallinkdetails")
    fun getReferalLink(@QueryMap fields: Map<String, String?>?): Call<ProfileModel>

    /**
     * Counterpart of liveRegister, with the same rule that every map value be non-null.
     */
    @FormUrlEncoded
    @POST("liveevents/cancel")
    fun cancelRegisterEvent(@FieldMap fields: Map<String, String?>?): Call<CommonModel>

    /**
     * Sends the client's CacheVersion and ProfileCacheVersion, and either one is omitted when
     * null. getDashboardCacheVersion also decodes into CacheModel.
     */
    @GET("user/getcachedata")
    fun getCacheVersion(
        @Query("UserId") UserId: String?,
        @Query("CacheVersion") CacheVersion: String?,
        @Query("ProfileCacheVersion") ProfileCacheVersion: String?
    ): Call<CacheModel>

    /**
     * langCode, redeemFlag and SearchFlag default to "", "N" and "N". The empty language default
     * still sends MeditationLanguage with no value, while an explicit null for langCode or
     * redeemFlag drops that key. SearchFlag is non-null and always sent.
     */
    @GET("music/getmusicdetails")
    fun GetMusicDetailsAPI(
        @Query("MusicId") sMusicId: String,
        @Query("UserId") UserId: String,
        @Query("MeditationLanguage") langCode: String? = "",
        @Query("RedeemFlag") redeemFlag: String? = "N",
        @Query("SearchFlag") SearchFlag: String = "N"
    ): Call<MusicDetailsModel>

    /**
     * Every purchase value is optional and a null drops that key, so a request may go out with
     * only some of PurchaseId, ProductType, OrderId and PurchaseToken.
     */
    @GET("user/AddStorePurchases")
    fun addStorePurchaseAPI(
        @Query("UserId") UserId: String?,
        @Query(
            "PurchaseId"
        ) PurchaseId: String?,
        @Query("ProductType") ProductType: String?,
        @Query("OrderId") OrderId: String?,
        @Query("PurchaseToken") purchaseToken: String?
    ): Call<StorePurchaseDetailsModel>

    /**
     * The second argument is sent as ArticleId, and each null argument is dropped.
     */
    @GET("playlist/getArticleDetails")
    fun ArticleDetail(
        @Query("UserId") sUserId: String?,
        @Query("ArticleId") courseSubModelID: String?,
        @Query("Type") sType: String?
    ): Call<ArticleDetailModel>

    /**
     * joinGuidedMeditationChallengeAPI and quitGuidedMeditationChallengeAPI below take the same
     * required UserId and JourneyId pair. They call joinJourney and leaveJourney and both decode
     * into CommonModel.
     */
    @GET("journey/joinJourney")
    fun joinGuidedMeditationChallengeAPI(
        @Query("UserId") sUserId: String,
        @Query("JourneyId") courseId: String
    ): Call<CommonModel?>?

    @GET("journey/leaveJourney")
    fun quitGuidedMeditationChallengeAPI(
        @Query("UserId") sUserId: String,
        @Query("JourneyId") sJourneyId: String
    ): Call<CommonModel?>?

    @GET("journey/journeyDetails")
    fun detailChallengeAPI(
        @Query("UserId") sUserId: String,
        @Query("JourneyId") sJourneyId: String
    ): Call<ChallengeDetailModel>

    /**
     * journey/journeyDetails is declared three times, as detailChallengeAPI, this method and
     * getChallengeDetails. All three have identical parameters but different reply models, so the
     * same reply is decoded by whichever model the caller picks.
     */
    @GET("journey/journeyDetails")
    fun detailGuidedMeditationChallengeAPI(
        @Query("UserId") sUserId: String, @Query("JourneyId") sJourneyId: String
    ): Call<GuidedMeditationChallengeModel>

    /**
     * Removes a favourite by ShortCutId. It is the counterpart of CreateSessionShortcutAPI, which
     * adds one by MusicId.
     */
    @GET("music/removefavourites")
    fun DeleteSessionShortcutAPI(
        @Query("ShortCutId") sId: String,
        @Query("UserId") UserId: String
    ): Call<CommonModel>

    /**
     * Form fields keep both passwords in the request body instead of the URL, and all three values
     * are required.
     */
    @FormUrlEncoded
    @POST("user/changepassword")
    fun changePasswordAPI(
        @Field("UserId") UserId: String,
        @Field("OldPassword") OldPassword: String,
        @Field("NewPassword") NewPassword: String
    ): Call<CommonModel>

    /**
     * This third shape for music/getguidedmusic decodes into SearchGuidedMusicModel. Here Keyword
     * is required, unlike GetMantrasGuidedMusicAPIWithSection, where a null Keyword is dropped.
     */
    @GET("music/getguidedmusic")
    open fun SelectSongForShortCutAPI(
        @Query("Page") Page: String,
        @Query("Limit") Limit: String,
        @Query("Type") Type: String,
        @Query("UserId") UserId: String,
        @Query("Keyword") Keyword: String
    ): Call<SearchGuidedMusicModel>

    /**
     * RecentPlaylists defaults to "Y" and is left out only when the caller passes null explicitly.
     */
    @GET("playlist/getplaylists")
    open fun SelectPlayListForShortCutAPI(
        @Query("Page") Page: String,
        @Query("Limit") Limit: String,
        @Query("ListType") ListType: String,
        @Query("UserId") UserId: String,
        @Query("Keyword") Keyword: String,
        @Query("RecentPlaylists") RecentPlaylists: String? = "Y"
    ): Call<SearchPlayListModel>

    /**
     * A suspend call returning Response: the caller checks isSuccessful and reads body(), which
     * may be null, rather than catching an exception for an error status.
     */
    @GET("leaderboard/get-tabs")
    suspend fun getLeaderboardTabs(@Query("UserId") userId: String?): Response<LeaderboardTabsResponse>

    /**
     * getChallenges lists journeys by UserId. getChallengeDetails below is the third mapping of
     * journey/journeyDetails.
     */
    @GET("journey/getJourneyList")
    open fun getChallenges(@Query("UserId") UserId: String): Call<ChallengesModel>?

    @GET("journey/journeyDetails")
    fun getChallengeDetails(
        @Query("UserId") UserId: String,
        @Query("JourneyId") JourneyId: String
    ): Call<ChallDetailModel>

    /**
     * Paged article list selected by ListType. getArticlesDetails uses the same path with an Id
     * instead of paging values and decodes into Models.ArticlesDetailsModel.
     */
    @GET("dashboard/getarticles")
    fun getArticlesList(
        @Query("UserId") UserId: String?,
        @Query("ListType") ListType: String?,
        @Query("Page") Page: String?,
        @Query("Limit") Limit: String?
    ): Call<ArticlesModel>

    @GET("dashboard/getarticles")
    fun getArticlesDetails(
        @Query("UserId") UserId: String?,
        @Query("Id") Id: String?
    ): Call<Models.ArticlesDetailsModel>

    /**
     * A form-encoded suspend POST: the three fields go in the body, and the Response wrapper
     * exposes the status. The lower-case sfid key is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("course/get-course-details")
    suspend fun getCourseDetails(
        @Field("UserId") UserId: String,
        @Field("sfid") sfid: String,
        @Field("PageType") PageType: String
    ): Response<CourseDetailsResponse>

    /**
     * Sends Type, EnableFlag and UserId, all required. UpdatePrivacySettings below sends Privacy,
     * HeartRate and StateOfMind together with UserId in one call.
     */
    @GET("user/updateheartstate")
    fun UpdateHeartRateOrMindSettings(
        @Query(
            "Type"
        ) Type: String,
        @Query("EnableFlag") EnableFlag: String,
        @Query("UserId") UserId: String
    ): Call<CommonModel?>?

    @GET("user/updateprivacysettings")
    fun UpdatePrivacySettings(
        @Query(
            "Privacy"
        ) Privacy: String,
        @Query("HeartRate") HeartRate: String,
        @Query("StateOfMind") StateOfMind: String,
        @Query("UserId") UserId: String
    ): Call<CommonModel>

    /**
     * Coordinates are strings, so the caller decides their format and precision: 12.97 is sent as
     * Latitude=12.97 unchanged.
     */
    @GET("user/updatelocation")
    fun UpdateLocationAPI(
        @Query("UserId") UserId: String,
        @Query("Latitude") Latitude: String,
        @Query("Longitude") Longitude: String
    ): Call<CommonModel>

    /**
     * The four trailing flags default to "Y" and, being non-null, are always sent. Only FeedFlag,
     * CourseFlag and Redeem must be given each time, and Redeem and RedeemFlag are separate keys.
     */
    @GET("dashboard/menulist")
    fun menuListCall(
        @Query("UserId") UserId: String,
        @Query("FeedFlag") FeedFlag: String,
        @Query("CourseFlag") CourseFlag: String,
        @Query("Redeem") Redeem: String,
        @Query("RedeemFlag") RedeemFlag: String = "Y",
        @Query("StickerHideFlag") StickerHideFlag: String = "Y",
        @Query("DailyPracticeFlag") DailyPracticeFlag: String = "Y",
        @Query("GurudevCircleFlag") GurudevCircleFlag: String = "Y",
    ): Call<MenuListModel?>?

    @FormUrlEncoded
    @POST("liveevents/joined-users")
    fun joinNowTrack(@FieldMap fields: Map<String, String?>?): Call<CommonModel?>?

    @POST("user/googlesignid")
    fun ChkGoogleSignIn(@QueryMap fields: Map<String, String?>?): Call<GoogleSignInModel?>?

    @GET("user/fbsignin")
    open fun checkFB(
        @Query("SNId") UserId: String,
        @Query("SNAccessToken") SNAccessToken: String,
        @Query("Email") Email: String
    ): Call<FBCheck>

    /**
     * checkFB above and this method share user/fbsignin, and in both the parameter named UserId is
     * sent as SNId. This method adds OnboardToken, omitted when null. ChkGoogleSignIn above, like
     * TodaySuggestion, puts its map into the URL of a POST with no body.
     */
    @GET("user/fbsignin")
    open fun checkFBOnBoard(
        @Query("SNId") UserId: String,
        @Query("SNAccessToken") SNAccessToken: String,
        @Query("Email") Email: String,
        @Query("OnboardToken") OnboardToken: String?
    ): Call<FBCheck?>?

    @FormUrlEncoded
    @POST("interstitial-popup/store-response")
    fun sendReponse(@FieldMap fields: Map<String, String?>?): Call<CommonModel>

    /**
     * interstitialPopup and sendReponse post form maps to two interstitial-popup paths, and every
     * map value must be non-null or the call fails.
     */
    @FormUrlEncoded
    @POST("interstitial-popup/fired")
    fun interstitialPopup(@FieldMap fields: Map<String, String?>?): Call<CommonModel>

    /**
     * The keys code and refresh_token are lower-case with an underscore, unlike the other keys
     * here, and are sent exactly as written. Either may be null and is then left out.
     */
    @GET("spotify/swap")
    open fun refreshSpotifyToken(
        @Query("UserId") UserId: String?,
        @Query("code") code: String?,
        @Query("refresh_token") refresh_token: String?
    ): Call<SpotifyRefreshTokenModel>

    /**
     * A POST with no body whose map entries all go into the query string.
     */
    @POST("dashboard/getupdatebanner")
    fun BannerDetails(
        @QueryMap fields: Map<String, String?>?
    ): Call<BannerDetailModel>

    /**
     * Posts a body: the converter Retrofit was built with serializes the CoursePurchaseRequest
     * object, and the reply comes back wrapped in Response.
     */
    @POST("aol/store-course-purchase")
    suspend fun sendCourseToCoursePurchase(
        @Body CoursePurchaseRequest: CoursePurchaseRequest
    ): Response<CourseWipResponse>

    /**
     * Map entries become query parameters, and the Response wrapper lets the caller check the
     * status.
     */
    @GET("aol/get-my-courses")
    suspend fun getMyCourses(@QueryMap fields: Map<String, String?>?): Response<MyCoursesResponse>

    /**
     * Both tree-planting calls are suspend functions returning the body directly, so an HTTP error
     * status throws HttpException. removeDashBoardJourney below behaves the same way, with both of
     * its ids required.
     */
    @GET("tree/streak")
    suspend fun getTreePlantingDetails(@Query("UserId") UserId: String?): TreePlantingDetailsModel?

    @GET("tree/landing")
    suspend fun getTreePlantingLanding(@Query("UserId") UserId: String?): TreePlantingLandingModel?

    @GET("journey/removedashboardjourney")
    suspend fun removeDashBoardJourney(
        @Query("UserId") userId: String,
        @Query("JourneyId") journeyId: String
    ): RemoveDashBoardJourneyResponse

    /**
     * Fetches by Id alone, and a null id drops the parameter.
     */
    @GET("music/breathworkdetails?")
    suspend fun getBreathworkDetails(@Query("Id") id: String?): BreathWorkResponse

    /**
     * AboutBanner and TreeFlag default to "Y", so a call with only the user id and dashboard
     * version still sends four parameters. getRecentSearch below adds an optional Cache-Control
     * header to a CacheVersion query. getGroupImages combines such a header with a form body whose
     * map values must be non-null.
     */
    @GET("user/getdashboardcache?")
    fun getDashboardCacheVersion(
        @Query("UserId") userId: String?,
        @Query("DashboardCacheVersion") dashboardCacheVersion: String?,
        @Query("AboutBanner") aboutBanner: String = "Y",
        @Query("TreeFlag") treeFlag: String = "Y"
    ): Call<CacheModel?>?

    @GET("search/getsearch")
    fun getGlobalSearch(
        @Query("UserId") userId: String?,
        @Query("Keyword") keyword: String?,
        @Query("SearchPreference") searchPreference: String = "All",
        @Query("GeneralSearchFlag") generalSearchFlag: String = "N"
    ): Call<GlobalSearchModel?>?

    @GET("search/getrecentsearch")
    fun getRecentSearch(
        @Header("Cache-Control") header: String?,
        @Query("UserId") userId: String?,
        @Query("CacheVersion") cacheVersion: String?
    ): Call<GlobalSearchModel?>?

    @FormUrlEncoded
    @POST("groupchat/getmedialist")
    fun getGroupImages(
        @Header("Cache-Control") header: String?,
        @FieldMap fields: Map<String, String?>?
    ): Call<GroupImageModel>

    /**
     * Same QuickStartMusicModel as getQuickStartSongs. getMilestones below is a suspend call whose
     * AwardFlag and AwardDataFlag default to "Y" and are always sent.
     */
    @GET("music/getmeditationmusic")
    fun getMeditationMusic(@Query("UserId") userId: String?): Call<QuickStartMusicModel?>?

    @GET("trophies/getmilestones")
    suspend fun getMilestones(
        @Query("UserId") userId: String?,
        @Query("Type") type: String?,
        @Query("AwardFlag") awardFlag: String = "Y",
        @Query("AwardDataFlag") awardDataFlag: String = "Y"
    ): MilestoneResponse

    /**
     * Paged list where each null value is dropped. getTourSchedule below is a suspend call that
     * throws on an error status.
     */
    @GET("surprise/getsecretdetails")
    fun getSecretDetails(
        @Query("Page") page: String?,
        @Query("Limit") limit: String?,
        @Query("UserId") userId: String?
    ): Call<SurprisesDetailModel?>?

    @GET("circles/gurudev-tour-schedule")
    suspend fun getTourSchedule(@Query("UserId") userId: String?): TourResponse

    /**
     * Returns Response, so the caller inspects the status. getWisdomListDetails calls the same
     * path with an added WisdomId.
     */
    @GET("wisdom/getwisdomlist")
    suspend fun getWisdomList(@Query("UserId") userId: String?): Response<WisdomResponse>

    /**
     * Unlike getWisdomList, this returns the body directly, so an error status throws
     * HttpException instead of reaching the caller as a Response.
     */
    @GET("wisdom/getwisdomlist")
    suspend fun getWisdomListDetails(
        @Query("UserId") userId: String?,
        @Query("WisdomId") wisdomId: String?
    ): WisdomResponse

    /**
     * A suspend call: a non-2xx status throws rather than returning a LeaveJourneyResponse.
     */
    @GET("journey/leavesattvajourney")
    suspend fun leaveJourney(
        @Query("UserId") userId: String?,
        @Query("JourneyId") journeyId: String?
    ): LeaveJourneyResponse

    /**
     * Form posts for ending a live session and, in liveEventStart below, starting one; all map
     * values must be non-null. recentlyPlayed below decodes into UserShortcutDetails like
     * getShortCuts.
     */
    @FormUrlEncoded
    @POST("live-event-session/end")
    fun liveEventEnd(@FieldMap fields: Map<String, String?>?): Call<ZoomLiveEndModel?>?

    @FormUrlEncoded
    @POST("live-event-session/start")
    fun liveEventStart(@FieldMap fields: Map<String, String?>?): Call<ZoomLiveSessionModel?>?

    @GET("music/recentlyplayed")
    fun recentlyPlayed(
        @Query("UserId") userId: String?,
        @Query("PageType") pageType: String?
    ): Call<UserShortcutDetails>

    /**
     * Sends up to eleven query values, each dropped when null, so only the values the caller has
     * reach the request. JsonInput carries JSON text that is percent-encoded into the URL like the
     * other JSON query values.
     */
    @GET("user/addcampaigndata")
    fun storeCampaignData(
        @Query("UserId") userId: String?,
        @Query("Campaign") campaign: String?,
        @Query("Channel") channel: String?,
        @Query("Feature") feature: String?,
        @Query("Id") id: String?,
        @Query("ClickTimestamp") clickTimestamp: String?,
        @Query("FirstSession") firstSession: String?,
        @Query("JsonInput") jsonInput: String?,
        @Query("LinkTitle") linkTitle: String?,
        @Query("EventType") eventType: String?,
        @Query("InstallFlag") installFlag: String?
    ): Call<CommonModel>
}
