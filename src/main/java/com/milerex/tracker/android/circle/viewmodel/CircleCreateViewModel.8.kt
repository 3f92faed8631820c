package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.joinCircle.UiState
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.circle.model.CircleZoomDisconnectModel
import com.milerex.tracker.android.circle.model.GurudevCircleEventModel
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.circle.model.ZoomRepeatContentModel
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingDetail
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.circle.setGoal.model.SelectedItem
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicSection
import com.milerex.tracker.android.utils.isNetworkAvailable

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CircleCreateViewModel : ViewModel() {

    var listener: CircleListener? = null
    var repository = CircleRespository()


    private val circleSettingsData = MutableLiveData<CircleSettingsModel>()

    val zoomDisconnectState: LiveData<Result<CircleZoomDisconnectModel>> = _zoomDisconnectState

    val removeAdminDataDataDetail: LiveData<CircleCommonSuccessModel> = removeAdminData
    val saveReorderListDataDetail: LiveData<CircleCommonSuccessModel> = saveReorderListData
    val tabPositionLiveData: LiveData<CircleDetailsModel.Response.Detail.Item> = tabPosition
    val zoomRepeatContentDataDetail: LiveData<ZoomRepeatContentModel> = zoomRepeatContentData
    val meditatedStatsLiveData: LiveData<Pair<String, String>> = meditatedStats



     val selectedItemLiveData: LiveData<CircleCollectionModel.Response.Item.Value> = selectedItem

     val selectedCollectionLiveData: LiveData<BoardListModel.Response.Detail.Item> = selectedCollection



     val uploadedUrl: LiveData<String> = _uploadedUrl

    private val gurudevFeed = MutableLiveData<GurudevFeedModel>()
    private val gurudevTourSchedule = MutableLiveData<TourScheduleModel>()

    private val gurudevEvent = MutableLiveData<GurudevCircleEventModel>()

    val _isLoading = MutableLiveData<Boolean>()

    val uiState: StateFlow<UiState> = _uiState

     val notificationSettings: LiveData<List<NotificationSettingDetail>> = _notificationSettings

    // Store selected values
    private val _selectedValues = MutableLiveData<Map<String, String>>(emptyMap())
    /**
     * Returns null when nothing has been stored for the section key.
     */
    fun getSelectedValue(sectionKey: String): String? {
        return _selectedValues.value?.get(sectionKey)
    }

    val selectedItems: LiveData<List<SelectedItem>> = _selectedItems




    private val _uploadState = MutableLiveData<String>()
    val uploadState: LiveData<String>
        get() = _uploadState

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    // === Music State ===

    val music: LiveData<List<CircleMusicSection>> = _music

    val selectedMusic: LiveData<CircleMusicItem> = _selectedMusic



    fun gurudevEvent(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.gurudevEvent(map)
                // Only an exact 200 counts as success. Other 2xx codes go to onFailure.
                if (response.raw().isSuccessful
                    && response.raw().code == 200
                ) {
                    // onSuccess fires before the body is posted. A null body still reports success
                    // but posts nothing.
                    listener?.onSuccess()
                    response.body()?.let {
                        // postValue is used because this may run off the main thread, and
                        // observers receive the value later.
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

    fun gurudevTourSchedule(map: HashMap<String, String>) {
        // Without a network, the listener gets onFailure and no request is started.
        if (!isNetworkAvailable(App.APP_CONTEXT)) {
            listener?.onFailure()
            return
        }

        viewModelScope.launch {
            listener?.onStarted()
            try {
                val response = repository.gurudevTourSchedule(map)
                if (response.raw().isSuccessful) {
                    // A null body throws here. The catch below turns that into onFailure.
                    val body = response.body()!!
                    // The body is posted even when the server's success flag is not "Y", so
                    // observers may receive a failed response.
                    gurudevTourSchedule.postValue(body)

                    // The flag compares case-insensitively, and a missing flag counts as empty,
                    // which means failure.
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
     * Removes the member from the pending list for any action and adds them to the approved list
     * only when the action is "accept". Does nothing until settings data has been loaded.
     */
    fun handleMemberAction(member: CircleSettingsModel.Item.ValueItem, action: String) {
        val currentData = circleSettingsData.value ?: return

        // Only sections of type "tab" are rebuilt. All other sections pass through unchanged.
        val updatedDetails = currentData.response.details.map { section ->
            if (section.type == "tab") {
                // mapNotNull drops any sub-item that maps to null. This removes the pending tab
                // entirely once nobody is left in it.
                val updatedItems = section.items.mapNotNull { subItem ->
                    when (subItem.key) {
                        "pending-users" -> {
                            val filteredPending = subItem.values.filter { it.id != member.id }

                            if (filteredPending.isEmpty()) {
                                null
                            } else {
                                // Titles are recounted from the filtered list. For example, three
                                // pending users with one handled gives "2 Pending".
                                subItem.copy(
                                    title = "${filteredPending.size} Pending",
                                    values = filteredPending.toMutableList()
                                )
                            }
                        }

                        "approved-users" -> {
                            if (action == "accept") {
                                val updatedApproved = subItem.values.toMutableList()
                                // Guards against adding the same member twice if the action is
                                // repeated.
                                if (updatedApproved.none { it.id == member.id }) {
                                    updatedApproved.add(member)
                                }

                                subItem.copy(
                                    title = "${updatedApproved.size} Members",
                                    values = updatedApproved
                                )
                            } else {
                                subItem
                            }
                        }

                        else -> subItem
                    }
                }

                section.copy(items = updatedItems)
            } else {
                section
            }
        }

        val updatedResponse = currentData.response.copy(details = updatedDetails)
        // The whole model is replaced with copies rather than mutated, so observers see a new
        // value. Assigning value directly requires the main thread.
        circleSettingsData.value = currentData.copy(response = updatedResponse)
    }

    fun joinCircle(circleId: String?, userId: String?, joinCode: String?) {
        viewModelScope.launch {
            // Passes this ViewModel so the request helper can publish results through it.
            joinCircleRequest(circleId, userId, joinCode, this@CircleCreateViewModel)
        }
    }

    fun joinCircleEmpty(circleId: String?, userId: String?, joinCode: String?,manualFlag:String) {
        viewModelScope.launch {
            joinCircleEmptyRequest(
                userId,
                this@CircleCreateViewModel,
                circleId,
                joinCode,
                manualFlag
            )
        }
    }
}
