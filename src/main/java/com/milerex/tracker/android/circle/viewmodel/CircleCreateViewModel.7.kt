package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.BoardReorderListModel
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.joinCircle.model.JoinCircleResponse
import com.milerex.tracker.android.circle.leaderboard.model.LeaderboardSection
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel
import com.milerex.tracker.android.circle.model.GurudevCircleEventModel
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.model.TimeZoneListModel
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel
import com.milerex.tracker.android.circle.setGoal.model.GoalDetail
import com.milerex.tracker.android.circle.setGoal.model.GoalState
import com.milerex.tracker.android.circle.share.mode.CircleShareDetails
import com.milerex.tracker.android.group.model.BoardDeleteResponse
import com.milerex.tracker.android.utils.Models.LeaderboardTreeResponse
import com.milerex.tracker.android.utils.isNetworkAvailable

import java.io.File

import kotlinx.coroutines.launch

/**
 * Each call posts its result to one private MutableLiveData, exposed read-only through a LiveData.
 * The result outlives configuration changes because the ViewModel does, and coroutines started in
 * viewModelScope are cancelled when it is cleared.
 */
class CircleCreateViewModel : ViewModel() {
    /**
     * Nullable, so every callback is skipped while no listener is attached.
     */
    var listener: CircleListener? = null
    /**
     * A var, so it can be replaced. Calls already in flight keep the instance they started with.
     */
    var repository = CircleRespository()
    private val circleSettingsData: MutableLiveData<CircleSettingsModel> =
        MutableLiveData<CircleSettingsModel>()
    val circleSettingsDataDetail: LiveData<CircleSettingsModel>
        get() = circleSettingsData

    private val circleStreakSettingsData: MutableLiveData<CircleStreakSettingsModel> =
        MutableLiveData<CircleStreakSettingsModel>()
    val circleStreakSettingsDataDetail: LiveData<CircleStreakSettingsModel>
        get() = circleStreakSettingsData

    private val circleResetStreakUsersData: MutableLiveData<CircleCommonSuccessModel> =
        MutableLiveData<CircleCommonSuccessModel>()
    val circleResetStreakUsersDataDetail: LiveData<CircleCommonSuccessModel>
        get() = circleResetStreakUsersData

    private val circleStreakIncludeData: MutableLiveData<CircleCommonSuccessModel> =
        MutableLiveData<CircleCommonSuccessModel>()
    val circleStreakIncludeDataDetail: LiveData<CircleCommonSuccessModel>
        get() = circleStreakIncludeData

    private val circleStreakExcludeData: MutableLiveData<CircleCommonSuccessModel> =
        MutableLiveData<CircleCommonSuccessModel>()
    val circleStreakExcludeDataDetail: LiveData<CircleCommonSuccessModel>
        get() = circleStreakExcludeData

    private val makeAdminData: MutableLiveData<CircleCommonSuccessModel> =
        MutableLiveData<CircleCommonSuccessModel>()
    val makeAdminDataDataDetail: LiveData<CircleCommonSuccessModel>
        get() = makeAdminData

    private val circleUpdateData: MutableLiveData<CircleCommonSuccessModel> =
        MutableLiveData<CircleCommonSuccessModel>()
    val circleUpdateDataDetail: LiveData<CircleCommonSuccessModel>
        get() = circleUpdateData

    private val circleReorderListData: MutableLiveData<BoardReorderListModel> =
        MutableLiveData<BoardReorderListModel>()
    val circleReorderListDataDetail: LiveData<BoardReorderListModel>
        get() = circleReorderListData

    private val circleTimeZoneListData: MutableLiveData<TimeZoneListModel> =
        MutableLiveData<TimeZoneListModel>()
    val circleTimeZoneListDataDetail: LiveData<TimeZoneListModel>
        get() = circleTimeZoneListData

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Triple holds two strings and the list of items for the collection being edited.
     */
    private val editCollection = MutableLiveData<Triple<String, String, List<BoardListModel.Response.Detail.Item>>>()
    val editCollectionLiveData: LiveData<Triple<String, String, List<BoardListModel.Response.Detail.Item>>> = editCollection

    private val editEvent = MutableLiveData<Pair<String, BoardListModel.Response.Detail>>()
    val editEventLiveData: LiveData<Pair<String, BoardListModel.Response.Detail>> = editEvent

    private val editText = MutableLiveData<Pair<String, BoardListModel.Response.Detail>>()
    val editTextLiveData: LiveData<Pair<String, BoardListModel.Response.Detail>> = editText

    private val collectionTab = MutableLiveData<com.milerex.tracker.android.circle.board.model.CircleCollectionModel.Response.Item>()
    val collectionTabLiveData: LiveData<com.milerex.tracker.android.circle.board.model.CircleCollectionModel.Response.Item> = collectionTab

    private val gurudevFeed = MutableLiveData<GurudevFeedModel>()
    val gurudevFeedLiveData:LiveData<GurudevFeedModel> = gurudevFeed

    private val gurudevTourSchedule = MutableLiveData<com.milerex.tracker.android.circle.model.TourScheduleModel>()
    val gurudevTourScheduleLiveData:LiveData<com.milerex.tracker.android.circle.model.TourScheduleModel> = gurudevTourSchedule

    private val gurudevEvent = MutableLiveData<com.milerex.tracker.android.circle.model.GurudevCircleEventModel>()
    val gurudevEventLiveData:LiveData<com.milerex.tracker.android.circle.model.GurudevCircleEventModel> = gurudevEvent

    private val deleteBoard = MutableLiveData<BoardDeleteResponse>()
    val deleteBoardLiveData:LiveData<BoardDeleteResponse> = deleteBoard

    private val circleReward = MutableLiveData<CircleRewardsModel>()
    val circleRewardLiveData:LiveData<CircleRewardsModel> = circleReward

    /**
     * Only an HTTP 200 counts as success. Other 2xx codes (such as 201 or 204) pass isSuccessful
     * but still go to onFailure. onSuccess fires before the body is read, so a 200 with a null
     * body reports success but posts nothing.
     */
    fun getCircleSettings(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.circleSettings(map)
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    val result = response.body() as CircleSettingsModel?
                    result?.let {
                        // postValue can be called from any thread, but it coalesces. If two
                        // results are posted before the main thread runs, observers see only the
                        // last one.
                        circleSettingsData.postValue(it)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            // With no network, onFailure is called without a preceding onStarted, so the listener
            // must not assume the two always come in pairs.
            listener?.onFailure()
        }
    }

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
     * Unlike the other fetches, this one has no else branch. With no network, the listener gets no
     * callback and nothing is posted.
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
     * Property initializers run in declaration order at construction. getLeaderboard reads
     * _isLoading only when it is called, after construction, so _isLoading being declared further
     * down is not a problem.
     */
    private val _leaderboardData = MutableLiveData<List<LeaderboardSection>>()


    /**
     * The leaderboard fetch goes through neither the listener nor the network check. Progress is
     * tracked in _isLoading, not in _loading.
     */
    fun getLeaderboard(circleId: String,userId:String) {
        viewModelScope.launch {
            try {
                // .value is the main-thread setter. viewModelScope dispatches on the main thread,
                // so setting it here and after the suspend call does not throw.
                _isLoading.value = true
                val response = repository.fetchLeaderboard(circleId,userId)
                // Any exception from the fetch or from reading the nested response is printed and
                // swallowed. In that case _leaderboardData keeps its previous value and _error is
                // not set.
                _leaderboardData.value = response.response.details
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun getLeaderboardData(): LiveData<List<LeaderboardSection>> = _leaderboardData

    private val _isLoading = MutableLiveData<Boolean>()

    private val _error = MutableLiveData<String>()

    val error: LiveData<String> get() = _error

    private val _joinCircleResult = MutableLiveData<Result<JoinCircleResponse>>()
    val joinCircleResult: LiveData<Result<JoinCircleResponse>> = _joinCircleResult


    private val _circleShareDetails = MutableLiveData<CircleShareDetails>()
    val circleShareDetails: LiveData<CircleShareDetails> = _circleShareDetails

    private val _goals = MutableLiveData<List<GoalDetail>>()

    val goals: LiveData<List<GoalDetail>> = _goals


    private val _goalState = MutableLiveData<GoalState>()

    val goalState: LiveData<GoalState> = _goalState

    private val getFile = MutableLiveData<File>()

    val getFileLiveData: LiveData<File> = getFile

    private val kriyaCheckIn = MutableLiveData<KriyaCheckinModel>()
    val kriyaCheckInLiveData: LiveData<KriyaCheckinModel> = kriyaCheckIn

    private val _leaderboardTreeData = MutableLiveData<LeaderboardTreeResponse>()
    val leaderboardTreeData: LiveData<LeaderboardTreeResponse> get() = _leaderboardTreeData


}
