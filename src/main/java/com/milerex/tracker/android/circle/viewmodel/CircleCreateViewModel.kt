/*
 * Serves the circle screens by turning UI requests into repository calls and publishing each
 * result on its own observable holder. Most network methods follow one pattern: check
 * connectivity, call listener.onStarted, await the repository inside viewModelScope, then call
 * onSuccess and post the body, or call onFailure. A second group skips the listener and uses
 * shared loading and error holders, Kotlin Result values, a UiState flow or a GoalState. A third
 * group only relays a tab, item or edit selection from one screen to its observers. A listener
 * must be attached before a request starts, or that request's callbacks are skipped.
 */
package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.BoardReorderListModel
import com.milerex.tracker.android.circle.board.model.BoardSection
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.joinCircle.UiState
import com.milerex.tracker.android.circle.joinCircle.model.CircleJoinResponse
import com.milerex.tracker.android.circle.joinCircle.model.JoinCircleResponse
import com.milerex.tracker.android.circle.leaderboard.model.LeaderboardSection
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleCreateModel
import com.milerex.tracker.android.circle.model.CircleDataModel
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.circle.model.CircleFriendsModel
import com.milerex.tracker.android.circle.model.CircleListModel
import com.milerex.tracker.android.circle.model.CircleNameValidateModel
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
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingDetail
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel
import com.milerex.tracker.android.circle.setGoal.model.GoalDetail
import com.milerex.tracker.android.circle.setGoal.model.GoalState
import com.milerex.tracker.android.circle.setGoal.model.SelectedItem
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicSection
import com.milerex.tracker.android.circle.share.mode.CircleShareDetails
import com.milerex.tracker.android.group.model.BoardDeleteResponse
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.utils.Models.LeaderboardTreeResponse
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import android.util.Log
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.util.HashMap
import kotlin.Pair
import kotlin.Result
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingsResponse
import com.milerex.tracker.android.circle.setGoal.model.SetGoalResponse
import android.content.Context
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers

/**
 * Each screen-facing value is kept as a private mutable holder with a read-only public view. Only
 * methods in this class post to these holders, except for the accessors below that hand out the
 * mutable holder itself.
 */
class CircleCreateViewModel : ViewModel() {

    /**
     * Declared as an internal var, so code in the same module can replace the repository before
     * any request is made. Every network method reads it when it runs.
     */
    internal var repository = CircleRespository()

    /**
     * Set through onAttachView or setListener. Every use is a safe call, so while it is null,
     * requests still run and post data but send no started, success or failure callbacks.
     */
    private var listener: CircleListener? = null

    /**
     * Posted only by getCircleList, and only after a 200 response with a non-null body.
     */
    private val circleListData = MutableLiveData<CircleListModel>()
    val circleListDataDetail: LiveData<CircleListModel> get() = circleListData

    private val circleCreateData = MutableLiveData<CircleCreateModel>()
    val circleCreateDataDetail: LiveData<CircleCreateModel> get() = circleCreateData

    private val circleFriendsData = MutableLiveData<CircleFriendsModel>()
    val circleFriendsDataDetail: LiveData<CircleFriendsModel> get() = circleFriendsData

    private val circleAddFriendsData = MutableLiveData<CircleCommonSuccessModel>()
    val circleAddFriendsDataDetail: LiveData<CircleCommonSuccessModel> get() = circleAddFriendsData

    private val circleNameValidateData = MutableLiveData<CircleNameValidateModel>()
    val circleNameValidateDataDetail: LiveData<CircleNameValidateModel> get() = circleNameValidateData

    private val circleSettingsData = MutableLiveData<CircleSettingsModel>()
    val circleSettingsDataDetail: LiveData<CircleSettingsModel> get() = circleSettingsData

    private val circleStreakSettingsData = MutableLiveData<CircleStreakSettingsModel>()
    val circleStreakSettingsDataDetail: LiveData<CircleStreakSettingsModel> get() = circleStreakSettingsData

    private val circleResetStreakUsersData = MutableLiveData<CircleCommonSuccessModel>()
    val circleResetStreakUsersDataDetail: LiveData<CircleCommonSuccessModel> get() = circleResetStreakUsersData

    private val circleStreakIncludeData = MutableLiveData<CircleCommonSuccessModel>()
    val circleStreakIncludeDataDetail: LiveData<CircleCommonSuccessModel> get() = circleStreakIncludeData

    private val circleStreakExcludeData = MutableLiveData<CircleCommonSuccessModel>()
    val circleStreakExcludeDataDetail: LiveData<CircleCommonSuccessModel> get() = circleStreakExcludeData

    private val circleNoticationData = MutableLiveData<CircleSettingsModel>()
    val circleNoticationDataDetail: LiveData<CircleSettingsModel> get() = circleNoticationData

    private val circleAcceptData = MutableLiveData<CircleCommonSuccessModel>()
    val circleAcceptDataDetail: LiveData<CircleCommonSuccessModel> get() = circleAcceptData

    private val circleDeniedData = MutableLiveData<CircleCommonSuccessModel>()
    val circleDeniedDataDetail: LiveData<CircleCommonSuccessModel> get() = circleDeniedData

    private val circleDeleteData = MutableLiveData<CircleCommonSuccessModel>()
    val circleDeleteDataDetail: LiveData<CircleCommonSuccessModel> get() = circleDeleteData

    private val circleRemoveData = MutableLiveData<CircleCommonSuccessModel>()
    val circleRemoveDataDetail: LiveData<CircleCommonSuccessModel> get() = circleRemoveData

    private val makeAdminData = MutableLiveData<CircleCommonSuccessModel>()
    val makeAdminDataDataDetail: LiveData<CircleCommonSuccessModel> get() = makeAdminData

    private val removeAdminData = MutableLiveData<CircleCommonSuccessModel>()
    val removeAdminDataDataDetail: LiveData<CircleCommonSuccessModel> get() = removeAdminData

    private val circleNudgeData = MutableLiveData<CircleCommonSuccessModel>()
    val circleNudgeDataDetail: LiveData<CircleCommonSuccessModel> get() = circleNudgeData

    private val circleNudgeAllData = MutableLiveData<CircleCommonSuccessModel>()
    val circleNudgeAllDataDetail: LiveData<CircleCommonSuccessModel> get() = circleNudgeAllData

    private val circleLeaveData = MutableLiveData<CircleCommonSuccessModel>()
    val circleLeaveDataDetail: LiveData<CircleCommonSuccessModel> get() = circleLeaveData

    private val circleUpdateData = MutableLiveData<CircleCommonSuccessModel>()
    val circleUpdateDataDetail: LiveData<CircleCommonSuccessModel> get() = circleUpdateData

    private val circleEditData = MutableLiveData<CircleDataModel>()
    val circleEditDataDetail: LiveData<CircleDataModel> get() = circleEditData

    private val circleReorderListData = MutableLiveData<BoardReorderListModel>()
    val circleReorderListDataDetail: LiveData<BoardReorderListModel> get() = circleReorderListData

    private val saveReorderListData = MutableLiveData<CircleCommonSuccessModel>()
    val saveReorderListDataDetail: LiveData<CircleCommonSuccessModel> get() = saveReorderListData

/**
 * Holds the last tab passed to tabChanged. Its key is also copied into tabType right away, so
 * tabType can be read before observers get the posted item.
 */
private val tabPosition = MutableLiveData<CircleDetailsModel.Response.Detail.Item>()
val tabPositionLiveData: LiveData<CircleDetailsModel.Response.Detail.Item> = tabPosition
/**
 * Exposed as a plain Java field. tabChanged overwrites it with the selected item's key. It starts
 * as an empty string until the first tab change.
 */
@JvmField var tabType = ""

    private val circleLiveEventCreateData = MutableLiveData<CreateMeetingResponse>()
    val circleLiveEventCreateDataDetail: LiveData<CreateMeetingResponse> get() = circleLiveEventCreateData

    private val circleTimeZoneListData = MutableLiveData<TimeZoneListModel>()
    val circleTimeZoneListDataDetail: LiveData<TimeZoneListModel> get() = circleTimeZoneListData

    private val zoomRepeatContentData = MutableLiveData<ZoomRepeatContentModel>()
    val zoomRepeatContentDataDetail: LiveData<ZoomRepeatContentModel> get() = zoomRepeatContentData

    /**
     * Each zoomDisconnect call posts exactly one Result here: a success with the parsed body, or a
     * failure wrapping the reason.
     */
    private val _zoomDisconnectState = MutableLiveData<Result<CircleZoomDisconnectModel>>()
    val zoomDisconnectState: LiveData<Result<CircleZoomDisconnectModel>> get() = _zoomDisconnectState

    /**
     * The loading flag used by fetchCircleDetails, fetchGoalContents, fetchLeaderboard,
     * loadCircleMusic, loadSettings, toggleNotification and zoomDisconnect. The upload,
     * leaderboard-section and share calls use _isLoading instead, so a screen must observe the
     * flag that matches the call it makes.
     */
    private val _loading = MutableLiveData<Boolean>()

    /**
     * Pass-through channel: showMeditatedMembers posts the pair unchanged, and nothing in this
     * class reads it back.
     */
    private val meditatedStats = MutableLiveData<Pair<String, String>>()
    val meditatedStatsLiveData: LiveData<Pair<String, String>> get() = meditatedStats


private val selectedItem = MutableLiveData<CircleCollectionModel.Response.Item.Value>()
    val selectedItemLiveData: LiveData<CircleCollectionModel.Response.Item.Value> = selectedItem

private val selectedCollection = MutableLiveData<BoardListModel.Response.Detail.Item>()
    val selectedCollectionLiveData: LiveData<BoardListModel.Response.Detail.Item> = selectedCollection

/**
 * The triple carries a collection id, a board id and that collection's items, in the order
 * editCollection receives them.
 */
private val editCollection = MutableLiveData<Triple<String, String, List<BoardListModel.Response.Detail.Item>>>()
    val editCollectionLiveData: LiveData<Triple<String, String, List<BoardListModel.Response.Detail.Item>>> = editCollection

    private val editEvent = MutableLiveData<Pair<String, BoardListModel.Response.Detail>>()
    val editEventLiveData: LiveData<Pair<String, BoardListModel.Response.Detail>> = editEvent

    private val editText = MutableLiveData<Pair<String, BoardListModel.Response.Detail>>()
    val editTextLiveData: LiveData<Pair<String, BoardListModel.Response.Detail>> = editText

    private val boardSection = MutableLiveData<BoardSection>()
    val boardSectionLiveData: LiveData<BoardSection> = boardSection

    private val collectionTab = MutableLiveData<CircleCollectionModel.Response.Item>()
    val collectionTabLiveData: LiveData<CircleCollectionModel.Response.Item> = collectionTab
    /**
     * Updated synchronously by collectionTabChanged, ahead of the posted tab, and read back
     * through getTabType.
     */
    var collectionTabType = ""

    /**
     * Moves through the text states "Uploading...", then "Success" or "Failed: " followed by the
     * exception message. Only the callback form of uploadImage writes it.
     */
    private val _uploadState = MutableLiveData<String?>()

    /**
     * Receives the URL string returned by a successful uploadCircleImage. It is left unchanged on
     * failure, and the message goes to _error instead.
     */
    private val _uploadedUrl = MutableLiveData<String?>()
    val uploadedUrl: LiveData<String?> get() = _uploadedUrl

    private val circleDetails = MutableLiveData<CircleDetailsModel>()
    val circleDetailsLiveData: LiveData<CircleDetailsModel> = circleDetails

private val circleLiveEventDelete = MutableLiveData<CircleCommonSuccessModel>()
    val circleLiveEventDeleteData: LiveData<CircleCommonSuccessModel> get() = circleLiveEventDelete

private val circleFeed = MutableLiveData<CircleFeedModel>()
    val circleFeedLiveData: LiveData<CircleFeedModel> = circleFeed

    private val gurudevFeed = MutableLiveData<GurudevFeedModel>()
    val gurudevFeedLiveData: LiveData<GurudevFeedModel> = gurudevFeed

    private val gurudevTourSchedule = MutableLiveData<TourScheduleModel>()
    val gurudevTourScheduleLiveData: LiveData<TourScheduleModel> = gurudevTourSchedule

    private val gurudevEvent = MutableLiveData<GurudevCircleEventModel>()
    val gurudevEventLiveData: LiveData<GurudevCircleEventModel> = gurudevEvent

private val deleteBoard = MutableLiveData<BoardDeleteResponse>()
    val deleteBoardLiveData: LiveData<BoardDeleteResponse> get() = deleteBoard

private val circleReward = MutableLiveData<CircleRewardsModel>()
    val circleRewardLiveData: LiveData<CircleRewardsModel> = circleReward


    private val boardList = MutableLiveData<BoardListModel>()
    val boardListLiveData: LiveData<BoardListModel> = boardList

    private val boardCreateEvent = MutableLiveData<CommonModel>()
    val boardCreateEventLiveData: LiveData<CommonModel> = boardCreateEvent

    private val circleBoardCollection = MutableLiveData<CircleCollectionModel>()
    val circleBoardCollectionLiveData: LiveData<CircleCollectionModel> = circleBoardCollection

/**
 * Replaced by getLeaderboard on success. A failed fetch keeps the previous list, because the
 * exception is only printed.
 */
private val _leaderboardData = MutableLiveData<List<LeaderboardSection>>()

    /**
     * Internal so other code in the module can drive it. Inside this class, both uploadImage(file,
     * userId, circleId), getLeaderboard and loadCircleShare set it to true first and false when
     * done.
     */
    internal val _isLoading = MutableLiveData<Boolean>()
    private val _circleData = MutableLiveData<CircleJoinResponse>()
    /**
     * Shared error text for several flows: the circle-image upload, fetchCircleDetails,
     * fetchGoalContents, fetchLeaderboard and loadCircleShare. A null value is written after a
     * successful fetchCircleDetails or fetchLeaderboard to clear an earlier message.
     */
    private val _error = MutableLiveData<String?>()
    /**
     * Internal and mutable, so code in the module can post join results that observers read
     * through joinCircleResult.
     */
    internal val _joinCircleResult = MutableLiveData<Result<JoinCircleResponse>>()
    val joinCircleResult: LiveData<Result<JoinCircleResponse>> get() = _joinCircleResult
    /**
     * Starts in Loading, so a collector sees a loading state before loadJoinContents has run.
     * Because it is a StateFlow, a late collector gets the latest state at once.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    private val _circleShareDetails = MutableLiveData<CircleShareDetails>()

    val circleShareDetails: LiveData<CircleShareDetails> get() = _circleShareDetails
    private val _notificationSettings = MutableLiveData<List<NotificationSettingDetail>>()
    val notificationSettings: LiveData<List<NotificationSettingDetail>> get() = _notificationSettings
    private val _updateResult = MutableLiveData<String?>()
    val updateResult: LiveData<String?> get() = _updateResult

    private val _goals = MutableLiveData<List<GoalDetail>>()
    val goals: LiveData<List<GoalDetail>> get() = _goals

    /**
     * Maps a goal section key to the chosen item's value. It starts as an empty map rather than
     * null, and is rebuilt by loadGoals and updated one key at a time by selectItem.
     */
    private val _selectedValues = MutableLiveData<Map<String, String>>(emptyMap())
    val selectedValues: LiveData<Map<String, String>> get() = _selectedValues

    /**
     * Null until first written. addSelectedItem treats null as an empty list, and
     * clearSelectedMusic resets it to an empty list rather than null.
     */
    private val _selectedItems = MutableLiveData<List<SelectedItem>?>()
    val selectedItems: LiveData<List<SelectedItem>?> get() = _selectedItems

    private val _music = MutableLiveData<List<CircleMusicSection>>()
    val music: LiveData<List<CircleMusicSection>> get() = _music

    private val _musicTitle = MutableLiveData<String>()
    val musicTitle: LiveData<String> get() = _musicTitle

    private val _selectedMusic = MutableLiveData<CircleMusicItem>()
    val selectedMusic: LiveData<CircleMusicItem> get() = _selectedMusic
    /**
     * Starts Idle. submitGoal moves it to Loading and then to Success or Error, or straight to
     * Error when validation fails.
     */
    private val _goalState = MutableLiveData<GoalState>(GoalState.Idle)
    val goalState: LiveData<GoalState> = _goalState

    /**
     * Internal so code outside this class but in the module can post a downloaded file. Nothing in
     * the shown methods writes to it.
     */
    internal val getFile = MutableLiveData<File>()
    val getFileLiveData : LiveData<File> = getFile

    private val boardUrlEvent = MutableLiveData<EventResponseModel>()
    val boardUrlEventLiveData: LiveData<EventResponseModel> = boardUrlEvent

    /**
     * Filled by fetchLeaderboard and exposed as leaderboardTreeData.
     */
    private val _leaderboardTreeData = MutableLiveData<LeaderboardTreeResponse>()

    private val kriyaCheckIn = MutableLiveData<KriyaCheckinModel>()
    val kriyaCheckInLiveData: LiveData<KriyaCheckinModel> = kriyaCheckIn

    /**
     * Uploads a profile image and hands the resulting string to onResult. Because viewModelScope
     * runs on the main dispatcher, onResult is invoked on the main thread, and only on success. A
     * failure only updates uploadState.
     */
    fun uploadImage(file: File, onResult: (String) -> Unit) {
        viewModelScope.launch {
            // postValue is used, so observers get the value on the next main-loop pass and not
            // synchronously.
            _uploadState.postValue("Uploading...")
            val result = repository.uploadProfileImage(file)
            result
                .onSuccess {
                    _uploadState.postValue("Success")
                    // The success state is posted before the callback runs, so an observer may
                    // still see the previous state while onResult executes.
                    onResult(it)
                }
                .onFailure { _uploadState.postValue("Failed: ${it.message}") }
        }


    }


    /**
     * Uploads a circle image for the given user and circle. It reports progress through isLoading,
     * the URL through uploadedUrl and failure text through error, and it does not touch the
     * listener.
     */
    fun uploadImage(file: File, userId: String, circleId: String) {
        file.absolutePath
        viewModelScope.launch {
            // Posted as true before the suspend call. The matching false is posted after both the
            // success and the failure branches, so the flag resets either way.
            _isLoading.postValue(true)
            repository.uploadCircleImage(file, userId, circleId)
                .onSuccess {
                    _uploadedUrl.postValue(it)
                }
                .onFailure {
                    Log.e("Upload", "Upload failed: ${it.message}")
                    // The exception's localized message is preferred. When it is null, a remotely
                    // overridable string is looked up, with the bundled resource as the fallback.
                    _error.postValue(
                        it.localizedMessage ?: RemoteStringHelper.getString(
                            App.APP_CONTEXT,
                            "str_failed_to_upload_image",
                            R.string.str_failed_to_upload_image
                        )
                    )
                }

            _isLoading.postValue(false)
        }
    }

    /**
     * Approves a pending user on the server. A 200 response triggers onSuccess and posts the body
     * to circleAcceptDataDetail. Any other code, or no network, triggers onFailure.
     */
    fun acceptUser(map: HashMap<String, String>) {
        if (App.APP_CONTEXT.isNetworkAvailable()) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.acceptUser(map)
                // isSuccessful alone accepts any 2xx code. The extra check narrows success to
                // exactly 200, so a 201 or 204 takes the failure branch.
                if (response.isSuccessful && response.code() == 200) {
                    listener?.onSuccess()
                    response?.body()?.let { circleAcceptData.postValue(it) }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * isCreate picks between the announcement-create endpoint and the board-update endpoint. Both
     * results go to the same boardCreateEventLiveData that boardCreateEvent also posts to, so
     * observers cannot tell which call produced a value. When there is no network, nothing is
     * called and no callback fires.
     */
    fun boardCreateAnnouncemnt(map: HashMap<String, String>, isCreate: Boolean) {
        if (App.APP_CONTEXT.isNetworkAvailable()) {
            viewModelScope.launch {
                listener?.onStarted()

                // Both repository calls return a Response whose body is posted as a CommonModel,
                // so the two branches can share the same success handling.
                val response =
                    if (isCreate) repository.boardCreateAnnouncemnt(map) else repository.boardUpdate(
                        map
                    )

                if (response.isSuccessful && response.code() == 200) {
                    listener?.onSuccess()
                    response?.body()?.let { boardCreateEvent.postValue(it) }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Multipart variant for board events: the fields travel as RequestBody parts and the image may
     * be null. isCreate chooses create or update. The result lands in boardCreateEventLiveData,
     * just as it does for announcements.
     */
    fun boardCreateEvent(
        map: HashMap<String, RequestBody>,
        image: MultipartBody.Part?,
        isCreate: Boolean
    ) {
        if (App.APP_CONTEXT.isNetworkAvailable()) {
            viewModelScope.launch {
                listener?.onStarted()

                val response = if (isCreate) repository.boardCreateEvent(map, image)
                else repository.boardUpdateEvent(map, image)

                if (response.isSuccessful && response.code() == 200) {
                    listener?.onSuccess()
                    response?.body()?.let { boardCreateEvent.postValue(it) }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Uses postValue, so it can be called from any thread. Observers get the value on the main
     * thread.
     */
    fun boardSection(value: BoardSection) {
        boardSection.postValue(value)
    }

    /**
     * Sends a board URL request and posts the parsed EventResponseModel to boardUrlEventLiveData
     * on a 200 response.
     */
    fun boardUrlEvent(map: HashMap<String, String>) {
        if (App.APP_CONTEXT.isNetworkAvailable()) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.boardUrlEvent(map)
                if (response.isSuccessful && response.code() == 200) {
                    listener?.onSuccess()
                    response?.body()?.let { boardUrlEvent.postValue(it) }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Adds friends to a circle. The result goes to circleAddFriendsDataDetail. onFailure fires on
     * a non-200 response or when the device is offline.
     */
    fun circleAddFriends(map: HashMap<String, String>) {
        if (App.APP_CONTEXT.isNetworkAvailable()) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.circleAddFriends(map)
                if (response.isSuccessful && response.code() == 200) {
                    listener?.onSuccess()
                    response?.body()?.let { circleAddFriendsData.postValue(it) }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Replaces any previously attached listener. It has the same effect as setListener, except
     * that it does not accept null.
     */
    fun onAttachView(
        listener: CircleListener
    ) {
        this.listener = listener
    }

    /**
     * Loads a board collection and posts it to circleBoardCollectionLiveData. Connectivity is
     * checked through the top-level isNetworkAvailable(context) form, not the extension form used
     * by the first few methods.
     */
    fun circleBoardCollection(
        map: HashMap<String, String>,
    ) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleCollectionModel> =
                    repository.circleBoardCollection(
                        map
                    )
                // The nested checks reach onFailure in two cases: a non-2xx status, or a 2xx
                // status other than 200.
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleBoardCollection.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Creates a circle. Unlike the load methods, a 200 response with a null body also reaches
     * onFailure through the elvis branch.
     */
    fun circleCreate(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleCreateModel> =
                    repository.circleCreate(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleCreateData.postValue(it)
                        } ?: listener?.onFailure()
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    /**
     * Loads the friend list for the circle in the request map and posts it to
     * circleFriendsDataDetail.
     */
    fun circleFriends(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleFriendsModel> =
                    repository.circleFriends(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleFriendsData.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    /**
     * Resets streaks through the repository's circleStreakReset. The success body is posted to
     * circleResetStreakUsersDataDetail.
     */
    fun circleResetStreakUsers(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleCommonSuccessModel> =
                    repository.circleStreakReset(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleResetStreakUsersData.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    /**
     * Loads circle details into circleDetailsLiveData. The same holder is also returned by
     * circleDetailsData().
     */
    fun circleDetails(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleDetailsModel> =
                    repository.circleDetails(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleDetails.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    /**
     * Deletes a live event. The confirmation body goes to circleLiveEventDeleteData. When there is
     * no network, no listener callback fires.
     */
    fun circleLiveEventDelete(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleCommonSuccessModel> =
                    repository.circleLiveEventDelete(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleLiveEventDelete.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Loads the circle feed into circleFeedLiveData. The status-code handling matches
     * circleDetails.
     */
    fun circleFeed(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleFeedModel> =
                    repository.circleFeed(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleFeed.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    /**
     * These accessors return the mutable holders themselves, so any caller can post to them. The
     * LiveData properties above expose the same objects read-only.
     */
    fun circleCreateData(): MutableLiveData<CircleCreateModel> =
        circleCreateData

    fun circleFriendsData(): MutableLiveData<CircleFriendsModel> =
        circleFriendsData

    fun circleResetStreakUsersData(): MutableLiveData<CircleCommonSuccessModel> =
        circleResetStreakUsersData

    fun circleDetailsData(): MutableLiveData<CircleDetailsModel> =
        circleDetails

    fun circleLiveEventDeleteData(): MutableLiveData<CircleCommonSuccessModel> =
        circleLiveEventDelete

    fun circleFeedData(): MutableLiveData<CircleFeedModel> =
        circleFeed

    fun circleBoardData(): MutableLiveData<CircleCollectionModel> =
        circleBoardCollection

    /**
     * Lets callers check whether a listener is attached. deleteCircle and denyUser route their
     * callbacks through this getter.
     */
    fun getListener(): CircleListener? {
        return listener
    }

    /**
     * Asks the server to validate a circle name. Status is read from the raw OkHttp response,
     * whose code is a property rather than a method.
     */
    fun circleValidateName(map: HashMap<String, String>) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.circleValidatName(map)

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()

                    val responseData = response.body()

                    // A null body on a 200 response is reported as onFailure instead of posting
                    // null.
                    if (responseData != null) {
                        circleNameValidateData.postValue(responseData)

                    } else {
                        listener?.onFailure()
                    }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Gives callers the mutable holder that createLiveEvent fills.
     */
    fun getCircleLiveEventCreateData(): MutableLiveData<CreateMeetingResponse> {
        return circleLiveEventCreateData
    }

    /**
     * Create Circle/Live Event
     * <p/>
     * Creates or updates a circle or live event
     *
     * @param map Request Body details
     * @param image optional file to upload
     * @param isCreate true to create, false to update
     */
    fun createLiveEvent(
        map: HashMap<String, RequestBody>,
        image: MultipartBody.Part?,
        isCreate: Boolean,
    ) {

        // Both the create and the update endpoint return a CreateMeetingResponse. On success the
        // body is posted to circleLiveEventCreateData. A 200 response with a null body posts
        // nothing and fires no failure.
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()

                var response: Response<CreateMeetingResponse>

                // The endpoint is chosen per call from isCreate. The image part may be null when
                // no new image is sent.
                if (isCreate) {
                    response = repository.createLiveEvent(map, image)
                } else {
                    response = repository.updateLiveEvent(map, image)
                }

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()

                    val responseData = response.body()

                    if (responseData != null) {
                        circleLiveEventCreateData.postValue(responseData)

                    }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Exposes the mutable rewards holder that circleRewards fills.
     */
    fun getCircleReward(): MutableLiveData<CircleRewardsModel> {
        return circleReward
    }

    /**
     * Get Circle Rewards List
     * <p/>
     * This method will help to get all the rewards
     *
     * @param map request parameters
     */
    fun circleRewards(map: HashMap<String, String>) {

        // Loads the rewards list. A null body after a 200 is silently skipped, and only a non-200
        // status or the offline branch reaches onFailure.
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.circleRewards(map)

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()

                    val responseData = response.body()

                    if (responseData != null) {
                        circleReward.postValue(responseData)

                    }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Uses a direct assignment to value, so it must run on the main thread. A null argument clears
     * the selection that observeSelectedMusicItem reports.
     */
    fun setSelectedMusicItem(item: CircleMusicItem?) {
        _selectedMusic.value = item
    }

    /**
     * Appends without removing duplicates. Adding the same item twice keeps both copies.
     */
    fun addSelectedItem(item: SelectedItem) {
        // A fresh list is built on every call, so observers get a new instance instead of a
        // mutated one.
        val newList = _selectedItems.value?.toMutableList() ?: mutableListOf()
        newList.add(item)
        _selectedItems.value = newList
    }

    // Observe selected music
    @Suppress("UNCHECKED_CAST")
    fun observeSelectedMusicItem(): LiveData<CircleMusicItem?> {
        // The cast only widens the declared element type to nullable and returns the same holder.
        // Observers therefore see the null written by clearSelectedMusic or setSelectedMusicItem.
        return _selectedMusic as LiveData<CircleMusicItem?>
    }

    // Clear selection
    fun clearSelectedMusic() {
        // Both fields are assigned synchronously, so a main-thread observer sees the cleared music
        // and the empty selection list right away.
        _selectedMusic.value = null
        _selectedItems.value = emptyList()
    }

    /**
     * Exposes the holder that deleteBoardItem posts its BoardDeleteResponse to.
     */
    fun getDeleteBoard(): MutableLiveData<BoardDeleteResponse> {
        return deleteBoard
    }

    /**
     * Delete board item
     * <p/>
     * This method will help to delete board
     *
     * @param map request parameters
     */
    fun deleteBoardItem(map: HashMap<String, String>) {

        // Deletes a board item. On a 200 response the body goes to deleteBoardLiveData, and a null
        // body is skipped without a callback.
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.deleteBoardItem(map)

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()

                    val responseData = response.body()

                    if (responseData != null) {
                        deleteBoard.postValue(responseData)

                    }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Returns the mutable tab holder that collectionTabChanged posts to.
     */
    fun getCollectionTab(): MutableLiveData<CircleCollectionModel.Response.Item> {
        return collectionTab
    }

    /**
     * Returns the type from the most recent collectionTabChanged, or an empty string before the
     * first call.
     */
    fun getTabType() = collectionTabType

    fun collectionTabChanged(value: CircleCollectionModel.Response.Item) {

        // The type is stored synchronously, before the tab is posted. A caller can read getTabType
        // right after this returns, even though observers get the tab later.
        collectionTabType = value.type
        collectionTab.postValue(value)
    }

    /**
     * Exposes the holder that dailyKriyaCheckIn fills.
     */
    fun getKriyaCheckIn(): MutableLiveData<KriyaCheckinModel> {
        return kriyaCheckIn
    }

    /** Kriya Check IN
     * <p/>
     * Kriya check in
     *
     * @param map request parameters
     */
    fun dailyKriyaCheckIn(
        map: HashMap<String, String>,
    ) {

        // Records a daily check-in. Unlike most request methods, this one wraps the repository
        // call in try/catch, so a thrown exception becomes onFailure instead of escaping the
        // coroutine.
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()

                try {
                    val response = repository.dailyKriyaCheckIn(map)

                    if (response.raw().isSuccessful && response.raw().code == 200) {
                        listener?.onSuccess()

                        val responseData = response.body()

                        if (responseData != null) {
                            kriyaCheckIn.postValue(responseData)

                        }

                    } else {
                        listener?.onFailure()
                    }
                } catch (e: Exception) {
                    // Any exception from the request or from posting, such as a network or parse
                    // error, ends here as a failure callback.
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /*End Daily Kriya CheckIn*/


    /*Start Daily Kriya Close */
    /** Kriya Close
     * <p/>
     * Kriya Close; the response is ignored
     *
     * @param map request parameters
     */
    fun dailyKriyaClose(
        map: HashMap<String, String>,
    ) {

        // Fire-and-forget: the response is never inspected, no listener callback is made, and
        // nothing happens when the device is offline.
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                repository.dailyKriyaClose(map)
            }
        }
    }

    /**
     * Deletes a circle. On a 200 response, the body is posted to circleDeleteDataDetail.
     */
    fun deleteCircle(map: HashMap<String, String>) {
        val context = App.APP_CONTEXT
        if (isNetworkAvailable(context)) {
            viewModelScope.launch {
                getListener()?.onStarted()
                val response: Response<CircleCommonSuccessModel> = repository.deleteCircle(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    getListener()?.onSuccess()
                    response.body()?.let { circleDeleteData.postValue(it) }
                } else getListener()?.onFailure()
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Rejects a pending user. The result goes to circleDeniedDataDetail, with the same callback
     * rules as deleteCircle.
     */
    fun denyUser(map: HashMap<String, String>) {
        val context = App.APP_CONTEXT
        if (isNetworkAvailable(context)) {
            viewModelScope.launch {
                getListener()?.onStarted()
                val response:Response<CircleCommonSuccessModel> = repository.denyUser(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    getListener()?.onSuccess()
                    response.body()?.let { circleDeniedData.postValue(it) }
                } else getListener()?.onFailure()
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Packs the three arguments into a Triple in argument order, so observers read first, second
     * and third as collection id, board id and items.
     */
    fun editCollection(collectionId: String, boardid: String, collectionList: List<BoardListModel.Response.Detail.Item>){
        editCollection.postValue(Triple(collectionId, boardid, collectionList))
    }

    /**
     * Relays the id and its board detail to editEventLiveData, without any network call.
     */
    fun editEvent(id: String, collectionList: BoardListModel.Response.Detail){
        editEvent.postValue(Pair(id, collectionList))
    }

    /**
     * Relays the id and its board detail to editTextLiveData, just as editEvent does.
     */
    fun editText(id: String, text: BoardListModel.Response.Detail){
        editText.postValue(Pair(id, text))
    }

    /**
     * Loads join data for a circle into circleData. It uses the _loading flag and the shared
     * _error, not the listener.
     */
    fun fetchCircleDetails(circleId: String, userId: String) {
        viewModelScope.launch {
            // Set directly, not posted, which is fine here because viewModelScope runs this block
            // on the main thread.
            _loading.value = true
            try {
                _circleData.value = repository.getCircleJoinContents(circleId,userId)
                _error.value = null
            } catch (e: Exception) {
                // A failure stores the exception message, which may itself be null. The previous
                // circle data is left in place.
                _error.value = e.message
            } finally {
                // In finally, so the flag resets whether the fetch succeeded or threw.
                _loading.value = false
            }
        }
    }

    /**
     * Fetches goal contents and gathers every already-selected item across all sections into
     * _selectedItems.
     */
    fun fetchGoalContents(params: Map<String, String>) {
        viewModelScope.launch {
            _loading.value = true

            val result = repository.getGoalContentsSelected(params)
            // Loading is cleared as soon as the result arrives, before the result is unpacked.
            _loading.value = false

            // Flattens details, then innerItems, then each selectedItem list. A null selectedItem
            // list contributes nothing. For example, two inner items holding one and two
            // selections give three items.
            result.getOrNull()?.let { response ->
                val selectedItems = response.response.details
                    .flatMap { detail ->
                        detail.innerItems.flatMap { inner ->
                            inner.selectedItem ?: emptyList()

                        }
                    }

                // ifEmpty replaces an empty list with another empty list, so an empty result still
                // posts an empty list.
                _selectedItems.value = selectedItems.ifEmpty { emptyList() }
            }

            // The Result is either a success or a failure, so at most one of these two blocks
            // runs.
            result.exceptionOrNull()?.let { e ->
                _error.value = e.localizedMessage ?: "Unknown error"
            }
        }
    }

    /**
     * Loads the leaderboard tree into leaderboardTreeData. On error, a fallback message is used
     * when the exception has no localized message.
     */
    fun fetchLeaderboard() {
        viewModelScope.launch {
            _loading.value = true
            try {
                _leaderboardTreeData.value = repository.getLeaderboard()
                _error.value = null
            } catch (e: Exception) {
                _error.value = e.localizedMessage ?: "Something went wrong"
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Read-only view of the join data written by fetchCircleDetails.
     */
    val circleData: LiveData<CircleJoinResponse>
        get() = _circleData

    /**
     * Loads the board list. Instead of nesting, it returns early from the coroutine on any status
     * other than 200. The flow matches getCircle, getCircleExclude and getCircleInclude.
     */
    fun getBoardList(
        map: HashMap<String, String>,
    ) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getBoardList(map)
                // The early return means onSuccess is called only for an exact 200 status.
                if (!response.raw().isSuccessful || response.raw().code != 200) {
                    listener?.onFailure()
                    return@launch
                }
                listener?.onSuccess()
                val data = response.body()
                // A null body after onSuccess posts nothing and reports no failure.
                if (data != null) boardList.postValue(data!!)
            }
        }
        else listener?.onFailure()
    }

    /**
     * Loads one circle's editable data into circleEditDataDetail, using the same early-return flow
     * as getBoardList.
     */
    fun getCircle(
        map: HashMap<String, String>,
    ) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getCircle(map)
                if (!response.raw().isSuccessful || response.raw().code != 200) {
                    listener?.onFailure()
                    return@launch
                }
                listener?.onSuccess()
                val data = response.body()
                if (data != null) circleEditData.postValue(data!!)
            }
        }
        else listener?.onFailure()
    }

    /**
     * Sends the streak-exclude request and posts the result to circleStreakExcludeDataDetail.
     */
    fun getCircleExclude(
        map: HashMap<String, String>,
    ) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.circleStreakExclude(map)
                if (!response.raw().isSuccessful || response.raw().code != 200) {
                    listener?.onFailure()
                    return@launch
                }
                listener?.onSuccess()
                val data = response.body()
                if (data != null) circleStreakExcludeData.postValue(data!!)
            }
        }
        else listener?.onFailure()
    }

    /**
     * Sends the streak-include request and posts the result to circleStreakIncludeDataDetail.
     */
    fun getCircleInclude(
        map: HashMap<String, String>,
    ) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.circleStreakInclude(map)
                if (!response.raw().isSuccessful || response.raw().code != 200) {
                    listener?.onFailure()
                    return@launch
                }
                listener?.onSuccess()
                val data = response.body()
                if (data != null) circleStreakIncludeData.postValue(data!!)
            }
        }
        else listener?.onFailure()
    }

    /**
     * Loads the user's circle list. Here a 200 with a null body reports onFailure instead of
     * silently skipping.
     */
    fun getCircleList(
        map: HashMap<String, String>,
    ) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getCircleList(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    val data = response.body()
                    if (data != null) circleListData.postValue(data)
                    else listener?.onFailure()
                } else {
                    listener?.onFailure()
                }
            }
        }
        else listener?.onFailure()
    }

    /**
     * Read-only view of the shared _loading flag described at its declaration.
     */
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Loads circle settings. Its value is also the starting point that handleMemberAction edits
     * locally.
     */
    fun getCircleSettings(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.circleSettings(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    // The cast to the nullable model only restates the body type, so the let below
                    // runs only when a body is present.
                    val result = response.body() as CircleSettingsModel?
                    result?.let {
                        circleSettingsData.postValue(it)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Loads streak settings into circleStreakSettingsDataDetail on a 200 response.
     */
    fun getCircleStreakSettings(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.circleStreakSettings(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    val result = response.body() as CircleStreakSettingsModel?
                    result?.let {
                        circleStreakSettingsData.postValue(it)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Loads the reorderable board list. When there is no network, no callback fires.
     */
    fun getCircleReorderList(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getCircleReorderList(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    val result = response.body() as BoardReorderListModel?
                    result?.let {
                        circleReorderListData.postValue(it)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Fetches leaderboard sections for a circle and user into getLeaderboardData. It uses
     * _isLoading, and on failure it only prints the stack trace.
     */
    fun getLeaderboard(circleId: String,userId:String) {
        viewModelScope.launch {
            try {
                // Set inside try, so the finally block clears it even if the request throws.
                _isLoading.value = true
                val response = repository.fetchLeaderboard(circleId,userId)
                // Only the details list is kept. The rest of the response is discarded.
                _leaderboardData.value = response.response.details
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Function-style read-only access to the sections posted by getLeaderboard.
     */
    fun getLeaderboardData(): LiveData<List<LeaderboardSection>> = _leaderboardData

    val error: LiveData<String?> get() = _error

    val leaderboardTreeData: LiveData<LeaderboardTreeResponse> get() = _leaderboardTreeData

    /**
     * Returns the chosen value for a section key, or null when nothing is selected or the key is
     * unknown.
     */
    fun getSelectedValue(sectionKey: String): String? {
        return _selectedValues.value?.get(sectionKey)
    }

    val uploadState: LiveData<String?>
        get() = _uploadState

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Loads event data into gurudevEventLiveData using the standard listener pattern.
     */
    fun gurudevEvent(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.gurudevEvent(map)
                if (response.raw().isSuccessful
                    && response.raw().code == 200
                ) {
                    listener?.onSuccess()
                    response.body()?.let {
                        gurudevEvent.postValue(it)
                    }
                } else {
                    listener?.onFailure()

                }
            }
        } else {
            listener?.onFailure()


        }
    }

    /**
     * Loads feed data into gurudevFeedLiveData using the standard listener pattern.
     */
    fun gurudevFeed(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.gurudevFeed(map)
                if (response.raw().isSuccessful
                    && response.raw().code == 200
                ) {
                    listener?.onSuccess()
                    response.body()?.let {
                        gurudevFeed.postValue(it)
                    }
                } else {
                    listener?.onFailure()

                }
            }
        } else {
            listener?.onFailure()


        }
    }

    /**
     * Loads the tour schedule. The offline case returns early with onFailure, and every exception
     * inside the coroutine is caught and reported as a failure.
     */
    fun gurudevTourSchedule(map: HashMap<String, String>) {
        if (!isNetworkAvailable(App.APP_CONTEXT)) {
            listener?.onFailure()
            return
        }

        viewModelScope.launch {
            listener?.onStarted()
            try {
                val response = repository.gurudevTourSchedule(map)
                // Any 2xx status passes this check. Unlike most methods here, it does not also
                // require code 200.
                if (response.raw().isSuccessful) {
                    // A null body throws here, and the catch below turns that into onFailure.
                    val body = response.body()!!
                    // The body is posted before the success flag is checked, so observers get the
                    // schedule even when the server flags it as unsuccessful.
                    gurudevTourSchedule.postValue(body)

                    // A null success field counts as failure. The comparison ignores case, so "y"
                    // and "Y" both count as success.
                    if (body.response?.success.orEmpty().equals("Y", ignoreCase = true)) {
                        listener?.onSuccess()
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onFailure()
            }
        }
    }

    /**
     * Updates the cached settings locally after an accept or deny, with no server call. It does
     * nothing when settings have not been loaded yet. The new settings are assigned synchronously,
     * so it must run on the main thread.
     */
    fun handleMemberAction(member: CircleSettingsModel.Item.ValueItem, action: String) {
        val currentData = circleSettingsData.value ?: return

        // Only sections whose type is "tab" are rebuilt. All other sections pass through
        // unchanged.
        val updatedDetails = currentData.response.details.map { section ->
            if (section.type == "tab") {
                // mapNotNull lets a sub-item vanish: when its mapping returns null, it is dropped
                // from the tab.
                val updatedItems = section.items.mapNotNull { subItem ->
                    when (subItem.key) {
                        "pending-users" -> {
                            // The member is removed from pending for every action, matched by id.
                            // For example, with three pending users, the title becomes "2
                            // Pending".
                            val filteredPending = subItem.values.filter { it.id != member.id }

                            // When the last pending user leaves, the whole pending-users sub-item
                            // is removed instead of showing "0 Pending".
                            if (filteredPending.isEmpty()) {
                                null
                            } else {
                                subItem.copy(
                                    title = "${filteredPending.size} Pending",
                                    values = filteredPending.toMutableList()
                                )
                            }
                        }

                        "approved-users" -> {
                            // Only "accept" adds the member to approved. For example, with five
                            // approved members, the list grows to six and the title becomes "6
                            // Members".
                            if (action == "accept") {
                                val updatedApproved = subItem.values.toMutableList()
                                // Guards against a duplicate when the member is already approved.
                                // In that case the count and title stay the same.
                                if (updatedApproved.none { it.id == member.id }) {
                                    updatedApproved.add(member)
                                }

                                subItem.copy(
                                    title = "${updatedApproved.size} Members",
                                    values = updatedApproved
                                )
                            } else {
                                // For any action other than "accept", the approved list and its
                                // title are left as they were.
                                subItem
                            }
                        }

                        else -> subItem
                    }
                }

                // The copy replaces the item list while keeping the section's other fields.
                section.copy(items = updatedItems)
            } else {
                section
            }
        }

        val updatedResponse = currentData.response.copy(details = updatedDetails)
        // Both the response and the model are copied, so observers get a new object instead of a
        // mutated one.
        circleSettingsData.value = currentData.copy(response = updatedResponse)
    }

    /**
     * Runs joinCircleRequest inside viewModelScope, tying the work to this view model's lifetime.
     */
    fun joinCircle(circleId: String?, userId: String?, joinCode: String?) {
        viewModelScope.launch {
            joinCircleRequest(circleId, userId, joinCode)
        }
    }

    /**
     * Runs joinCircleEmptyRequest in viewModelScope, passing the manual flag through unchanged.
     */
    fun joinCircleEmpty(circleId: String?, userId: String?, joinCode: String?,manualFlag:String) {
        viewModelScope.launch {
            joinCircleEmptyRequest(
                circleId,
                userId,
                joinCode,
                manualFlag
            )
        }
    }

    /**
     * Leaves a circle. The confirmation goes to circleLeaveDataDetail.
     */
    fun leaveCircle(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.leaveCircle(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    response.body()?.let {
                        circleLeaveData.postValue(it)
                    }
                } else {
                    listener?.onFailure()
                }

            }
        } else {
            listener?.onFailure()
        }

    }

    /**
     * Loads music sections for the user into music, using the shared _loading flag.
     */
    fun loadCircleMusic(userId: String) {
        viewModelScope.launch {
            _loading.value = true
            try {
                val response = repository.fetchCircleMusic(userId)
                _music.value = response.response.items

            } catch (e: Exception) {
                // On any error the list becomes empty, so observers still get a value and can
                // leave the loading display.
                _music.value = emptyList()
            } finally {
                _loading.value = false
            }
        }
    }

    // ================= Circle Share =================


    fun loadCircleShare(circleId: String, userId: String) {
        // Loads share details into circleShareDetails. Problems are reported through _error, and
        // the loading state through _isLoading.
        viewModelScope.launch {
            _isLoading.postValue(true)
            try {
                val response =
                    repository.fetchCircleShare(circleId, userId)

                val details = response.response?.details

                // Both conditions must hold: success must be exactly "Y", which is case-sensitive,
                // and details must be non-null. Otherwise a generic load-failure message is
                // posted.
                if (response.response?.success == "Y" && details != null) {
                    _circleShareDetails.postValue(details)
                } else {
                    _error.postValue(
                        RemoteStringHelper.getString(
                            App.APP_CONTEXT,
                            "str_failed_to_load_circle_details",
                            R.string.str_failed_to_load_circle_details
                        )
                    )
                }

            } catch (e: Exception) {
                // A thrown exception uses its localized message, or a remotely overridable
                // "something went wrong" text when that message is null.
                _error.postValue(
                    e.localizedMessage ?: RemoteStringHelper.getString(
                        App.APP_CONTEXT,
                        "something_went_wrong",
                        R.string.something_went_wrong
                    )
                )
            } finally {
                _isLoading.postValue(false)
            }
        }
    }

// ================= Goals =================

    fun loadGoals(circleId: String) {
        // Loads goal sections for a circle. It then rebuilds _selectedValues from the items the
        // server marks as selected, which replaces any earlier local choices.
        viewModelScope.launch {
            try {
                // The request carries only CircleId.
                val map = HashMap<String, String>()
                map["CircleId"] = circleId

                val response = repository.fetchGoalContents(map)

                // Nothing is updated unless success is exactly "Y". Errors are only printed, and
                // the loading flags and _error are left untouched.
                if (response.response.success == "Y") {


                    _goals.value = response.response.details

                    // ✅ Preselect saved values
                    val initialSelection = mutableMapOf<String, String>()

                    // Takes the first item marked "Y" in each section. For example, a section
                    // whose items are marked N, Y and Y contributes the value of the second item.
                    response.response.details.forEach { section ->
                        val selectedItem = section.innerItems.firstOrNull {
                            it.selected == "Y"
                        }
                        selectedItem?.let {
                            // Sections without a key all share one map entry, so the last such
                            // section wins. A null item value is stored as an empty string.
                            initialSelection[section.key ?: ""] = it.value.orEmpty()
                        }
                    }

                    // Assigned directly, which is valid because the coroutine runs on the main
                    // dispatcher.
                    _selectedValues.value = initialSelection
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Drives uiState through Loading and then either Success with the response body or Error with
     * a message.
     */
    fun loadJoinContents(userId: String, circleId: String, manualFlag: String) {
        viewModelScope.launch {
            try {
                _uiState.value = UiState.Loading
                val response = repository.fetchJoinContents(userId, circleId, manualFlag)
                // meta is compared as the string "200", so a numeric or differently formatted code
                // counts as a failure.
                if (response.meta == "200" && response.response != null) {
                    _uiState.value = UiState.Success(response.response!!)
                } else {
                    _uiState.value = UiState.Error("Failed to load data")
                }
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "Unknown Error")
            }
        }
    }

    // Fetch notification settings
    fun loadSettings(circleId: String, userId: String) {
        // Fetches notification settings. The list is published only when success is "Y", and
        // errors are only printed.
        viewModelScope.launch {
            _loading.value = true
            try {
                val response: NotificationSettingsResponse = repository.fetchNotificationSettings(circleId, userId)
                // On a non-"Y" response the previous settings stay in place, and no error is
                // posted.
                if (response.response.success == "Y") {
                    _notificationSettings.postValue(response.response.details)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Grants admin rights. The response is typed Response<*>, so its body is cast to
     * CircleCommonSuccessModel before being posted to makeAdminDataDataDetail.
     */
    fun makeAdmin(map: HashMap<String,String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                // Status is taken from the raw response, so it does not depend on the body's type.
                val response: Response<*> = repository.makeAdmin(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    (response.body() as CircleCommonSuccessModel?)?.let { result ->
                        makeAdminData.postValue(result)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Nudges one user. The result goes to circleNudgeDataDetail, with the same cast and status
     * rules as makeAdmin.
     */
    fun nudgeUser(map: HashMap<String,String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<*> = repository.nudgeUser(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    (response.body() as CircleCommonSuccessModel?)?.let { result ->
                        circleNudgeData.postValue(result)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Nudges all users, with the same flow as nudgeUser. When there is no network, no callback
     * fires.
     */
    fun nudgeUserAll(map: HashMap<String,String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<*> = repository.nudgeUserAll(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    (response.body() as CircleCommonSuccessModel?)?.let { result ->
                        circleNudgeAllData.postValue(result)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Relays the chosen board item to selectedCollectionLiveData, without any network call.
     */
    fun openMusicDetails(value: BoardListModel.Response.Detail.Item) {
        selectedCollection.postValue(value)
    }

    /**
     * Revokes admin rights. The result goes to removeAdminDataDataDetail.
     */
    fun removeAdmin(map: HashMap<String,String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<*> = repository.removeAdmin(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    (response.body() as CircleCommonSuccessModel?)?.let { result ->
                        removeAdminData.postValue(result)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Removes a user from the circle. The result goes to circleRemoveDataDetail.
     */
    fun removeUser(map: HashMap<String,String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<*> = repository.removeUser(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    (response.body() as CircleCommonSuccessModel?)?.let { result ->
                        circleRemoveData.postValue(result)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Saves a new board order. This uses Retrofit's own isSuccessful and code(), which give the
     * same 200-only rule as the raw-response checks elsewhere.
     */
    fun saveCircleReorderList(map: HashMap<String, String>) {
        val context = App.APP_CONTEXT
        if (isNetworkAvailable(context)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.saveCircleReorderList(map)
                if (response.isSuccessful && response.code() == 200) {
                    listener?.onSuccess()

                    val reorderListData: CircleCommonSuccessModel? = response.body()
                    reorderListData?.let { data -> saveReorderListData.postValue(data) }

                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Relays the tapped collection value to selectedItemLiveData.
     */
    fun selectedItem(value: CircleCollectionModel.Response.Item.Value) {
        selectedItem.postValue(value)
    }

    /**
     * The key is stored before the item is posted, so tabType is current before observers of
     * tabPositionLiveData run.
     */
    fun tabChanged(value: CircleDetailsModel.Response.Detail.Item) {
        tabType = value.key
        tabPosition.postValue(value)
    }

    /**
     * Loads time zones. Despite the local name, the body is a TimeZoneListModel posted to
     * circleTimeZoneListDataDetail.
     */
    fun timeZoneList(map: HashMap<String, String>) {
        val context = App.APP_CONTEXT
        if (isNetworkAvailable(context)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.timeZoneUrlEvent(map)
                if (response.isSuccessful && response.code() == 200) {
                    listener?.onSuccess()

                    val reorderListData: TimeZoneListModel? = response.body()
                    reorderListData?.let { data -> circleTimeZoneListData.postValue(data) }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * Accepts null, which detaches the listener. Later callbacks are then skipped, but the data
     * holders are still posted.
     */
    fun setListener(listener: CircleListener?) {
        this.listener = listener
    }

    /**
     * Relays the pair unchanged to meditatedStatsLiveData.
     */
    fun showMeditatedMembers(value:Pair<String,String>){
        meditatedStats.postValue(value)
    }

    /**
     * Sends one changed setting to the server as a single key-value map. On success it swaps that
     * entry into the cached settings list and posts the server's message to updateResult.
     */
    fun toggleNotification(
        item: NotificationSettingDetail,
        circleId: String,
        userId: String
    ) {
        viewModelScope.launch {
            _loading.value = true
            try {
                // Only the toggled item's key and value are sent, not the whole list.
                val response = repository.updateNotificationSettings(
                    circleId = circleId,
                    userId = userId,
                    settings = mapOf(item.key to item.value)
                )
                if (response.response.success == "Y") {
                    // Replace the toggled setting in the current list
                    val currentList = _notificationSettings.value?.map {
                        // Entries are matched by key. The matching entry is replaced with the
                        // passed item, and all others are kept.
                        if (it.key == item.key) item else it
                    }
                    // This assumes loadSettings already filled the list. If it is null, the
                    // assertion throws inside the try and is reported as "Failed to update".
                    _notificationSettings.postValue(currentList!!)
                    // The server's message text is posted as is, and may be null.
                    _updateResult.postValue(response.response.messages)
                } else {
                    _updateResult.postValue(
                        "Update failed"
                    )
                }

            } catch (e: Exception) {
                _updateResult.postValue("Failed to update")
                e.printStackTrace()
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Marks one item in a goal section as the only selected one, then records its value under the
     * section key. It returns without changes when goals are not loaded or the key is not found.
     */
    fun selectItem(sectionKey: String, itemIndex: Int) {
        // A copy is made so the new list replaces the old one instead of changing it in place.
        val currentList = _goals.value?.toMutableList() ?: return
        val goalIndex = currentList.indexOfFirst { it.key == sectionKey }

        if (goalIndex != -1) {
            val goal = currentList[goalIndex]
            // Every item is rewritten. For example, with three items and itemIndex 1, the flags
            // become N, Y, N.
            val updatedInnerItems = goal.innerItems.mapIndexed { index, item ->
                item.copy(selected = if (index == itemIndex) "Y" else "N")
            }

            currentList[goalIndex] = goal.copy(innerItems = updatedInnerItems)
            _goals.value = currentList

            // itemIndex must be within the section's item list, because this lookup indexes it
            // directly.
            val selected = updatedInnerItems[itemIndex]

            val currentSelected = _selectedValues.value?.toMutableMap() ?: mutableMapOf()
            // A null value is stored as an empty string. The selections of other sections are
            // kept.
            currentSelected[sectionKey] = selected.value.orEmpty()
            _selectedValues.value = currentSelected
        }
    }

    /**
     * Assigns the selection directly, so it must run on the main thread. Unlike
     * setSelectedMusicItem, it does not accept null.
     */
    fun setSelectedMusic(item: CircleMusicItem) {
        _selectedMusic.value = item
    }

    /**
     * Validates the day count and goal type, then sends the goal and publishes the outcome through
     * goalState. Validation failures never reach the repository.
     */
    fun submitGoal(userId: String, days: String?, type: String?, musicId: String?, circleId: String) {
        // A missing or non-numeric days string becomes 0. For example, "007" gives 7 and "abc"
        // gives 0. toIntOrNull does not trim, so " 7" also gives 0.
        val minDays = days?.toIntOrNull() ?: 0
        // Both checks must pass: at least one day, and a type that is neither null nor blank.
        if (minDays > 0 && !type.isNullOrBlank()) {

            viewModelScope.launch {

                _goalState.value = GoalState.Loading

                // Both branches call the same method. A null or blank music id is sent as an empty
                // string, and the day count is re-serialized, so "007" is sent as "7".
                val result: Result<SetGoalResponse> = if (!musicId.isNullOrBlank()) {
                    // Normal case with music
                    repository.setGoal(userId, minDays.toString(), type, musicId, circleId)
                } else {
                    // Case without music
                    repository.setGoal(userId, minDays.toString(), type, "", circleId)
                }

                // fold turns the Result into Success with the response, or into Error with the
                // exception's localized message or a fallback.
                _goalState.value = result.fold(
                    onSuccess = { GoalState.Success(it) },
                    onFailure = { GoalState.Error(it.localizedMessage ?: "Unknown error") }
                )
            }
        } else {
            // Set synchronously, so an observer sees the error before submitGoal returns.
            _goalState.value = GoalState.Error("Please select a consecutive days!")
        }
    }

    /**
     * A public mutable holder that any caller can post to. No method in this class writes to it.
     */
    val updateProfile = MutableLiveData<CircleCommonSuccessModel>()

    /**
     * Returns the same mutable holder that updateCircle and updateToggleSetting post to.
     */
    val circleUpdate: MutableLiveData<CircleCommonSuccessModel> get() = circleUpdateData

    /**
     * Updates circle fields. The result goes to circleUpdateDataDetail, the same holder
     * updateToggleSetting uses.
     */
    fun updateCircle(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.updateCircle(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    response.body()?.let { (circleUpdateData.postValue(it)) }
                } else listener?.onFailure()
            }
        } else listener?.onFailure()
    }

    /**
     * Changes one named setting for a circle on behalf of the current user. Every exception inside
     * the coroutine is caught and turned into onFailure.
     */
    fun updateToggleSetting(circleId: String, key: String, value: String) {
        println("Circle Toggle Submit")
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                try {
                    listener?.onStarted()
                    val map = HashMap<String, String>()
                    // The user id comes from the stored token in prefs, not from a parameter.
                    map["UserId"] = prefs.userToken
                    map["CircleId"] = circleId
                    map["Key"] = key
                    map["Value"] = value
                    println(map.toString())
                    val response = repository.updateDynamicSettings(map)
                    println("${response.raw().code} ${response.raw().isSuccessful}")
                    // The same 200-only rule as elsewhere, with the two checks written in the
                    // opposite order.
                    if (response.raw().code == 200 && response.raw().isSuccessful) {
                        println("Circle Toggle Submit 1")
                        listener?.onSuccess()
                        response.body()?.let { circleUpdateData.postValue(it) }
                    } else {
                        // The error body is read and discarded, and only the failure callback is
                        // sent.
                        response.errorBody()?.string()
                        println("Circle Toggle Submit 2")
                        listener?.onFailure()
                    }
                } catch (e: Exception) {
                    println(e.message)

                    e.printStackTrace()
                    listener?.onFailure()
                }
            }
        } else {
            println("Circle Toggle Submit 4")
            listener?.onFailure()
        }
    }

    /**
     * Starts a download on the IO dispatcher and returns at once. Any result is left to
     * downloadUrlToFile. The file name defaults to temp_image.jpg.
     */
    fun urlToFile(context: Context, imageUrl: String?, fileName: String = "temp_image.jpg") {
        println("urlToFile")
        // The IO dispatcher keeps the download off the main thread. Code inside must therefore
        // post to LiveData rather than assign its value.
        viewModelScope.launch(Dispatchers.IO) {
            downloadUrlToFile(imageUrl, context, fileName)
        }
    }

    /**
     * Mutable view of the holder that zoomRepeatContent fills.
     */
    val zoomRepeatContent: MutableLiveData<ZoomRepeatContentModel> get() = zoomRepeatContentData

    /** Disconnects Zoom for the circle and posts the outcome to [zoomDisconnectState]. */
    fun zoomDisconnect(circleId: String) {
        // Posts the loading flag instead of assigning it, and resets it in finally, so it clears
        // whether the call succeeds, fails or throws.
        viewModelScope.launch {
            _loading.postValue(true)
            try {
                // The user comes from the stored token in prefs, and only the circle id is passed
                // in.
                val body = hashMapOf(
                    "CircleId" to circleId,
                    "UserId" to prefs.userToken
                )


                // --- Call API (suspend) ---
                val resp = repository.circleZoomDisconnect(body)

                // Any 2xx status counts here. Success is then decided by the body's own flag.
                if (resp.raw().isSuccessful) {
                    val payload = resp.body()
                    // True only when the body, its response and its success field are all present
                    // and equal "Y", ignoring case. Otherwise it is false.
                    val ok = payload?.response?.success?.equals("Y", ignoreCase = true) == true
                    // An empty body is checked before the success flag, so it gets its own failure
                    // message.
                    if (payload == null) {
                        _zoomDisconnectState.postValue(Result.failure(Exception("Empty response body")))
                    } else if (ok) {
                        _zoomDisconnectState.postValue(Result.success(payload))
                    } else _zoomDisconnectState.postValue(
                        Result.failure(Exception(payload.response?.messages ?: "Zoom disconnect failed"))
                    )
                } else {
                    // Non-2xx: surface useful info
                    val err = try { resp.errorBody()?.string() } catch (_: Exception) { null }
                    // When the error body is missing or cannot be read, the message falls back to
                    // the status line. For example, a 503 with no body gives "HTTP 503" followed
                    // by the reason phrase.
                    _zoomDisconnectState.postValue(
                        Result.failure(Exception(err ?: "HTTP ${resp.raw().code} ${resp.raw().message}"))
                    )
                }
            } catch (e: Exception) {
                // Exceptions from the request or from parsing are posted as a failure instead of
                // escaping the coroutine.
                _zoomDisconnectState.postValue(Result.failure(e))
            }


            finally {
                _loading.postValue(false)
            }
        }
    }

    /**
     * Loads repeat options into zoomRepeatContent. It does not call onStarted or onSuccess; the
     * listener hears only about failures, exceptions included.
     */
    fun zoomRepeatContent(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                try {
                    // A 200 with a null body posts nothing and reports no failure.
                    val response = repository.zoomRepeatContent(map)
                    if (response.raw().isSuccessful && response.raw().code == 200) {
                        response.body()?.let { (zoomRepeatContentData.postValue(it)) }
                    } else listener?.onFailure()
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.onFailure()
                }
            }
        } else listener?.onFailure()
    }
}
