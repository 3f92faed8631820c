package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.BoardSection
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.joinCircle.model.CircleJoinResponse
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleCreateModel
import com.milerex.tracker.android.circle.model.CircleDataModel
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.circle.model.CircleFriendsModel
import com.milerex.tracker.android.circle.model.CircleListModel
import com.milerex.tracker.android.circle.model.CircleNameValidateModel
import com.milerex.tracker.android.circle.model.CreateMeetingResponse
import com.milerex.tracker.android.circle.model.EventResponseModel
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch

/**
 * Holds one LiveData per circle request. Each fetch reports progress through listener and
 * publishes the parsed body to its own LiveData, so observers of one request never see another's
 * result.
 */
class CircleCreateViewModel : ViewModel() {
    /**
     * Every callback goes through a safe call, so with no listener attached the requests still run
     * and the LiveData still updates.
     */
    var listener: CircleListener? = null

    internal val repository = CircleRespository()

    private val circleListData = MutableLiveData<CircleListModel>()
    val circleListDataDetail: LiveData<CircleListModel> = circleListData

    private val circleCreateData = MutableLiveData<CircleCreateModel>()
    val circleCreateDataDetail: LiveData<CircleCreateModel> = circleCreateData

    private val circleFriendsData = MutableLiveData<CircleFriendsModel>()
    val circleFriendsDataDetail: LiveData<CircleFriendsModel> = circleFriendsData

    private val circleAddFriendsData = MutableLiveData<CircleCommonSuccessModel>()
    val circleAddFriendsDataDetail: LiveData<CircleCommonSuccessModel> = circleAddFriendsData

    private val circleNameValidateData = MutableLiveData<CircleNameValidateModel>()
    val circleNameValidateDataDetail: LiveData<CircleNameValidateModel> = circleNameValidateData

    private val circleStreakIncludeData = MutableLiveData<CircleCommonSuccessModel>()

    private val circleStreakExcludeData = MutableLiveData<CircleCommonSuccessModel>()

    private val circleAcceptData = MutableLiveData<CircleCommonSuccessModel>()
    val circleAcceptDataDetail: LiveData<CircleCommonSuccessModel> = circleAcceptData

    private val circleDeniedData = MutableLiveData<CircleCommonSuccessModel>()
    val circleDeniedDataDetail: LiveData<CircleCommonSuccessModel> = circleDeniedData

    private val circleDeleteData = MutableLiveData<CircleCommonSuccessModel>()
    val circleDeleteDataDetail: LiveData<CircleCommonSuccessModel> = circleDeleteData

    private val circleRemoveData = MutableLiveData<CircleCommonSuccessModel>()
    val circleRemoveDataDetail: LiveData<CircleCommonSuccessModel> = circleRemoveData

    private val circleNudgeData = MutableLiveData<CircleCommonSuccessModel>()
    val circleNudgeDataDetail: LiveData<CircleCommonSuccessModel> = circleNudgeData

    private val circleNudgeAllData = MutableLiveData<CircleCommonSuccessModel>()
    val circleNudgeAllDataDetail: LiveData<CircleCommonSuccessModel> = circleNudgeAllData

    val circleLeaveData = MutableLiveData<CircleCommonSuccessModel>()
    val circleLeaveDataDetail: LiveData<CircleCommonSuccessModel> = circleLeaveData
    private val circleEditData = MutableLiveData<CircleDataModel>()
    val circleEditDataDetail: LiveData<CircleDataModel> = circleEditData

    private val circleLiveEventCreateData = MutableLiveData<CreateMeetingResponse>()
    val circleLiveEventCreateDataDetail: LiveData<CreateMeetingResponse> =
        circleLiveEventCreateData

    private val boardSection = MutableLiveData<BoardSection>()
    val boardSectionLiveData: LiveData<BoardSection> = boardSection


    private val circleDetails = MutableLiveData<CircleDetailsModel>()
    val circleDetailsLiveData: LiveData<CircleDetailsModel> = circleDetails

    private val circleLiveEventDelete = MutableLiveData<CircleCommonSuccessModel>()
    val circleLiveEventDeleteData: LiveData<CircleCommonSuccessModel> =
        circleLiveEventDelete

    private val circleFeed = MutableLiveData<CircleFeedModel>()
    val circleFeedLiveData: LiveData<CircleFeedModel> = circleFeed

    private val boardList = MutableLiveData<BoardListModel>()
    val boardListLiveData: LiveData<BoardListModel> = boardList


    private val circleBoardCollection = MutableLiveData<CircleCollectionModel>()
    val circleBoardCollectionLiveData: LiveData<CircleCollectionModel> =
        circleBoardCollection


    private val _circleData = MutableLiveData<CircleJoinResponse>()
    val circleData: LiveData<CircleJoinResponse>
        get() = _circleData

    private val boardUrlEvent = MutableLiveData<EventResponseModel>()
    val boardUrlEventLiveData: LiveData<EventResponseModel> = boardUrlEvent

    fun getBoardList(
        map: HashMap<String, String>,
    ) {
        // When offline, onFailure fires at once without onStarted and no coroutine is launched.
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            // viewModelScope is cancelled when the ViewModel is cleared, so a request still in
            // flight then neither calls the listener nor posts data.
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getBoardList(map)
                // Only an exact 200 counts as success. Any other 2xx, such as 201 or 204, takes
                // the onFailure path and posts nothing.
                if (!response.raw().isSuccessful || response.raw().code != 200) {
                    listener?.onFailure()
                    return@launch
                }
                // onSuccess fires before the body is checked, so a 200 with an empty body reports
                // success but leaves boardList unchanged.
                listener?.onSuccess()
                val data = response.body()
                // postValue hands the value to the main thread; if several posts land before it
                // runs, observers see only the last one.
                if (data != null) boardList.postValue(data!!)
            }
        }
        else listener?.onFailure()
    }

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
                // A null body still leaves onSuccess as the last callback, and circleEditData
                // keeps its previous value.
                if (data != null) circleEditData.postValue(data!!)
            }
        }
        else listener?.onFailure()
    }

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
                // Same success and failure rules as getBoardList. The result goes to
                // circleStreakExcludeData.
                if (data != null) circleStreakExcludeData.postValue(data!!)
            }
        }
        else listener?.onFailure()
    }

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
                // Same success and failure rules as getBoardList. The result goes to
                // circleStreakIncludeData.
                if (data != null) circleStreakIncludeData.postValue(data!!)
            }
        }
        else listener?.onFailure()
    }

    fun getCircleList(
        map: HashMap<String, String>,
    ) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getCircleList(map)
                // Same exact-200 rule as getBoardList, written as the positive branch.
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    val data = response.body()
                    // Unlike the other fetches, a null body here calls onFailure right after
                    // onSuccess, so the listener receives both callbacks in that order.
                    if (data != null) circleListData.postValue(data)
                    else listener?.onFailure()
                } else {
                    listener?.onFailure()
                }
            }
        }
        else listener?.onFailure()
    }

}
