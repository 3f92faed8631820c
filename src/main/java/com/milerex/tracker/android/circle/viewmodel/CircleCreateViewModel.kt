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

/**
 * Shared state for the circle screens. Each private MutableLiveData is written only inside this
 * class and read through its LiveData counterpart, so observers cannot post values.
 */
class CircleCreateViewModel : ViewModel() {

    /**
     * Declared internal var so other code in the same module can swap in a different repository
     * before any request is made.
     */
    internal var repository = CircleRespository()

    private var listener: CircleListener? = null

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
 * Read through tabPositionLiveData. tabType sits beside it as a plain field, so changing it
 * notifies no one.
 */
private val tabPosition = MutableLiveData<CircleDetailsModel.Response.Detail.Item>()
val tabPositionLiveData: LiveData<CircleDetailsModel.Response.Detail.Item> = tabPosition
var tabType = ""

    private val circleLiveEventCreateData = MutableLiveData<CreateMeetingResponse>()
    val circleLiveEventCreateDataDetail: LiveData<CreateMeetingResponse> get() = circleLiveEventCreateData

    private val circleTimeZoneListData = MutableLiveData<TimeZoneListModel>()
    val circleTimeZoneListDataDetail: LiveData<TimeZoneListModel> get() = circleTimeZoneListData

    private val zoomRepeatContentData = MutableLiveData<ZoomRepeatContentModel>()
    val zoomRepeatContentDataDetail: LiveData<ZoomRepeatContentModel> get() = zoomRepeatContentData

    /**
     * Wrapping the response in Result lets success and failure travel on one stream; observers
     * must check which case they got.
     */
    private val _zoomDisconnectState = MutableLiveData<Result<CircleZoomDisconnectModel>>()
    val zoomDisconnectState: LiveData<Result<CircleZoomDisconnectModel>> get() = _zoomDisconnectState

    private val _loading = MutableLiveData<Boolean>()

    private val meditatedStats = MutableLiveData<Pair<String, String>>()
    val meditatedStatsLiveData: LiveData<Pair<String, String>> get() = meditatedStats


private val selectedItem = MutableLiveData<CircleCollectionModel.Response.Item.Value>()
    val selectedItemLiveData: LiveData<CircleCollectionModel.Response.Item.Value> = selectedItem

private val selectedCollection = MutableLiveData<BoardListModel.Response.Detail.Item>()
    val selectedCollectionLiveData: LiveData<BoardListModel.Response.Detail.Item> = selectedCollection

/**
 * The two strings are carried through as given; only the list holds items.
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
     * A plain field like tabType; observers of collectionTabLiveData are not told when it changes.
     */
    var collectionTabType = ""

    /**
     * Holds "Uploading...", "Success" or "Failed: " plus the error message, as set by uploadImage.
     */
    private val _uploadState = MutableLiveData<String?>()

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

private val _leaderboardData = MutableLiveData<List<LeaderboardSection>>()

    /**
     * Internal and mutable, so code elsewhere in the module can post loading changes directly.
     */
    internal val _isLoading = MutableLiveData<Boolean>()
    private val _circleData = MutableLiveData<CircleJoinResponse>()
    private val _error = MutableLiveData<String?>()
    /**
     * Internal like _isLoading, so code elsewhere in the module can post a join result;
     * joinCircleResult is the read-only view.
     */
    internal val _joinCircleResult = MutableLiveData<Result<JoinCircleResponse>>()
    val joinCircleResult: LiveData<Result<JoinCircleResponse>> get() = _joinCircleResult
    /**
     * A StateFlow always has a value, so collectors see Loading first until another state is set.
     * Setting a value equal to the current one does not emit again.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    private val _circleShareDetails = MutableLiveData<CircleShareDetails?>()

    val circleShareDetails: LiveData<CircleShareDetails?> get() = _circleShareDetails
    private val _notificationSettings = MutableLiveData<List<NotificationSettingDetail>>()
    val notificationSettings: LiveData<List<NotificationSettingDetail>> get() = _notificationSettings
    private val _updateResult = MutableLiveData<String?>()
    val updateResult: LiveData<String?> get() = _updateResult

    private val _goals = MutableLiveData<List<GoalDetail>>()
    val goals: LiveData<List<GoalDetail>> get() = _goals

    /**
     * Starts as an empty map, so the first read of selectedValues is never null.
     */
    private val _selectedValues = MutableLiveData<Map<String, String>>(emptyMap())
    val selectedValues: LiveData<Map<String, String>> get() = _selectedValues

    /**
     * Nullable, so null is a different state from an empty list.
     */
    private val _selectedItems = MutableLiveData<List<SelectedItem>?>()
    val selectedItems: LiveData<List<SelectedItem>?> get() = _selectedItems

    private val _music = MutableLiveData<List<CircleMusicSection>?>()
    val music: LiveData<List<CircleMusicSection>?> get() = _music

    private val _musicTitle = MutableLiveData<String>()
    val musicTitle: LiveData<String> get() = _musicTitle

    private val _selectedMusic = MutableLiveData<CircleMusicItem>()
    val selectedMusic: LiveData<CircleMusicItem> get() = _selectedMusic
    /**
     * Starts as Idle, so observers get a defined state before any goal call.
     */
    private val _goalState = MutableLiveData<GoalState>(GoalState.Idle)
    val goalState: LiveData<GoalState> = _goalState

    /**
     * Internal so other code in the module can post the file that getFileLiveData exposes.
     */
    internal val getFile = MutableLiveData<File>()
    val getFileLiveData : LiveData<File> = getFile

    private val boardUrlEvent = MutableLiveData<EventResponseModel>()
    val boardUrlEventLiveData: LiveData<EventResponseModel> = boardUrlEvent

    private val _leaderboardTreeData = MutableLiveData<LeaderboardTreeResponse>()

    private val kriyaCheckIn = MutableLiveData<KriyaCheckinModel>()
    val kriyaCheckInLiveData: LiveData<KriyaCheckinModel> = kriyaCheckIn

    /**
     * Uploads the file and reports the resulting string to onResult. The callback runs only on
     * success; a failure shows up only in _uploadState.
     */
    fun uploadImage(file: File, onResult: (String) -> Unit) {
        // The job belongs to viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Neither the state update nor the callback then happens.
        viewModelScope.launch {
            // postValue hands the value to the main thread later. If several posts land before
            // that hand-off runs, only the last is kept, so a fast upload may never show
            // "Uploading...".
            _uploadState.postValue("Uploading...")
            // Suspends here. viewModelScope runs on the main dispatcher, so the code after this
            // line resumes on the main thread.
            val result = repository.uploadProfileImage(file)
            // onSuccess returns the same Result, which lets onFailure be chained after it. A null
            // exception message becomes the text "null" in the failure string.
            result
                .onSuccess {
                    // Success is posted before onResult is called, so the callback runs while the
                    // state change may still be waiting for the main thread.
                    _uploadState.postValue("Success")
                    // Runs on the main thread, so the callback may touch views directly. It may
                    // also run after the screen that passed it has gone.
                    onResult(it)
                }
                .onFailure { _uploadState.postValue("Failed: ${it.message}") }
        }


    }

}
