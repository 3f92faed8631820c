package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.joinCircle.UiState
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.circle.setGoal.model.GoalDetail
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicSection
import com.milerex.tracker.android.circle.share.mode.CircleShareDetails
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CircleCreateViewModel : ViewModel() {


    private val _loading = MutableLiveData<Boolean>()
    val _isLoading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<String>()
    private val _music = MutableLiveData<List<CircleMusicSection>>()


    var repository: CircleRespository = CircleRespository()
    private var listener: CircleListener? = null
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)

    private val _circleShareDetails = MutableLiveData<CircleShareDetails>()

    private val _goals = MutableLiveData<List<GoalDetail>>()
    /**
     * Starts as an empty map so observers get a value before goals load.
     */
    private val _selectedValues = MutableLiveData<Map<String, String>>(emptyMap())

    fun leaveCircle(map: HashMap<String, String>) {
        // The network check runs before launching, so no request is made while offline.
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.leaveCircle(map)
                // Both checks must pass, so a 2xx response other than 200 is reported through
                // onFailure.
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
            // Without a network, onFailure fires without a preceding onStarted.
            listener?.onFailure()
        }

    }


    fun loadCircleMusic(userId: String) {
        viewModelScope.launch {
            // Direct value assignment works because viewModelScope runs on the main thread.
            _loading.value = true
            try {
                val response = repository.fetchCircleMusic(userId)
                _music.value = response.response.items

            } catch (e: Exception) {
                // On failure the list is cleared rather than keeping stale music.
                _music.value = emptyList()
            } finally {
                _loading.value = false
            }
        }
    }

    // ================= Circle Share =================


    fun loadCircleShare(circleId: String, userId: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            try {
                val response =
                    repository.fetchCircleShare(circleId, userId)

                val details = response.response?.details

                // Success requires both the "Y" flag and non-null details; either one missing
                // reports the generic load error.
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
        viewModelScope.launch {
            try {
                val map = HashMap<String, String>()
                map["CircleId"] = circleId

                val response = repository.fetchGoalContents(map)

                // When success is not "Y", goals and selections keep their previous values.
                if (response.response.success == "Y") {


                    _goals.value = response.response.details

                    // ✅ Preselect saved values
                    val initialSelection = mutableMapOf<String, String>()

                    response.response.details.forEach { section ->
                        val selectedItem = section.innerItems.firstOrNull {
                            it.selected == "Y"
                        }
                        selectedItem?.let {
                            // A section with a null key is stored under "", so several such
                            // sections share one entry and the last one wins.
                            initialSelection[section.key ?: ""] = it.value
                        }
                    }

                    // The whole map is replaced, so selections from an earlier load do not carry
                    // over.
                    _selectedValues.value = initialSelection
                }

            } catch (e: Exception) {
                // Failures are only logged; observers see no change.
                e.printStackTrace()
            }
        }
    }


    fun loadJoinContents(userId: String, circleId: String, manualFlag: String) {
        viewModelScope.launch {
            try {
                // Each call resets to Loading, so a previous Success or Error is cleared before
                // the request.
                _uiState.value = UiState.Loading
                val response = repository.fetchJoinContents(userId, circleId, manualFlag)
                // meta is compared as the string "200", not as a number.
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

}
