package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.TimeZoneListModel
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingDetail
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.circle.setGoal.model.GoalDetail
import com.milerex.tracker.android.circle.setGoal.model.GoalState
import com.milerex.tracker.android.circle.setGoal.model.SetGoalResponse
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem
import com.milerex.tracker.android.utils.isNetworkAvailable

import kotlinx.coroutines.launch

class CircleCreateViewModel : ViewModel() {

    private var listener: CircleListener? = null
    val repository = CircleRespository()
    private val saveReorderListData = MutableLiveData<CircleCommonSuccessModel?>()

    private val tabPosition = MutableLiveData<CircleDetailsModel.Response.Detail.Item?>()

    private var tabType = ""

    private val circleTimeZoneListData = MutableLiveData<TimeZoneListModel?>()

    private val _loading = MutableLiveData<Boolean>()

    val meditatedStats = MutableLiveData<Pair<String,String>>()

    private val selectedItem = MutableLiveData<CircleCollectionModel.Response.Item.Value?>()

    private val _notificationSettings= MutableLiveData<List<NotificationSettingDetail>>()

    fun saveCircleReorderList(map: HashMap<String, String>) {
        val context = App.APP_CONTEXT
        if (isNetworkAvailable(context)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.saveCircleReorderList(map)
                // Only an exact 200 counts as success, so other 2xx codes such as 201 or 204 go to
                // onFailure even though isSuccessful is true.
                if (response.isSuccessful && response.code() == 200) {
                    listener?.onSuccess()

                    val reorderListData: CircleCommonSuccessModel? = response.body()
                    // With a null body, onSuccess has still fired but no value is posted.
                    reorderListData?.let { data -> saveReorderListData.postValue(data) }

                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    fun selectedItem(value: CircleCollectionModel.Response.Item.Value) {
        selectedItem.postValue(value)
    }

    fun tabChanged(value: CircleDetailsModel.Response.Detail.Item) {
        tabType = value.key
        tabPosition.postValue(value)
    }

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
            // Unlike the reorder call, the offline path here still reports onFailure.
            listener?.onFailure()
        }
    }

    fun setListener(listener: CircleListener?) {
        this.listener = listener
    }

    fun showMeditatedMembers(value:Pair<String,String>){
        meditatedStats.postValue(value)
    }

    private val _selectedMusic = MutableLiveData<CircleMusicItem?>()


    private val _goals = MutableLiveData<List<GoalDetail>>()

    private val _selectedValues = MutableLiveData<Map<String, String?>>(emptyMap())


    private val _updateResult = MutableLiveData<String>()

    fun toggleNotification(
        item: NotificationSettingDetail,
        circleId: String,
        userId: String
    ) {
        viewModelScope.launch {
            _loading.value = true
            try {
                val response = repository.updateNotificationSettings(
                    circleId = circleId,
                    userId = userId,
                    settings = mapOf(item.key to item.value)
                )
                // Only the literal "Y" counts as success; any other value leaves the list
                // unchanged.
                if (response.response.success == "Y") {
                    // Replace the toggled setting in the current list
                    val currentList = _notificationSettings.value?.map {
                        // Matching by key swaps in the toggled item and keeps the list's order.
                        if (it.key == item.key) item else it
                    }
                    _notificationSettings.postValue(currentList!!)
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
                // This runs on success, failure and exception alike, so the loading flag never
                // stays true.
                _loading.value = false
            }
        }
    }



    private val _goalState = MutableLiveData<GoalState>(GoalState.Idle)



    fun selectItem(sectionKey: String, itemIndex: Int) {
        // If no goals are loaded yet, the selection is ignored.
        val currentList = _goals.value?.toMutableList() ?: return
        val goalIndex = currentList.indexOfFirst { it.key == sectionKey }

        // An unknown section key leaves both goals and selections untouched.
        if (goalIndex != -1) {
            val goal = currentList[goalIndex]
            // Exactly one inner item becomes "Y" and the rest "N". For example, three items with
            // itemIndex 1 become N, Y, N.
            val updatedInnerItems = goal.innerItems.mapIndexed { index, item ->
                item.copy(value = if (index == itemIndex) "Y" else "N")
            }

            currentList[goalIndex] = goal.copy(innerItems = updatedInnerItems)
            _goals.value = currentList

            val selected = updatedInnerItems[itemIndex]

            val currentSelected = _selectedValues.value?.toMutableMap() ?: mutableMapOf()
            // After the copy above, the selected item's value is always "Y", so the section key
            // maps to "Y".
            currentSelected[sectionKey] = selected.value
            _selectedValues.value = currentSelected
        }
    }



    fun setSelectedMusic(item: CircleMusicItem) {
        _selectedMusic.value = item
    }


    fun submitGoal(userId: String, days: String?, type: String?, musicId: String?, circleId: String) {
        // A null or non-numeric days value becomes 0. For example, "7" gives 7, while "abc" gives
        // 0 and leads to the error branch.
        val minDays = days?.toIntOrNull() ?: 0
        if (minDays > 0 && !type.isNullOrBlank()) {

            viewModelScope.launch {

                // Loading is set before the request, so observers see it ahead of Success or
                // Error.
                _goalState.value = GoalState.Loading

                // A null or blank music id is sent as an empty string.
                val result: Result<SetGoalResponse> = if (!musicId.isNullOrBlank()) {
                    // Normal case with music
                    repository.setGoal(userId, minDays.toString(), type, musicId, circleId)
                } else {
                    // Case without music
                    repository.setGoal(userId, minDays.toString(), type, "", circleId)
                }

                _goalState.value = result.fold(
                    onSuccess = { GoalState.Success(it) },
                    onFailure = { GoalState.Error(it.localizedMessage ?: "Unknown error") }
                )
            }
        } else {
            // This is set synchronously, outside any coroutine, so the caller must be on the main
            // thread.
            _goalState.value = GoalState.Error("Please select a consecutive days!")
        }
    }


}
