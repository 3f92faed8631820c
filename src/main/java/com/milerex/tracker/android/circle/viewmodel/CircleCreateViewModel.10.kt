package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingDetail
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingsResponse
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch
import retrofit2.Response

class CircleCreateViewModel : ViewModel() {
    var repository: CircleRespository = CircleRespository()
    var listener: CircleListener? = null
    private val circleRemoveData = MutableLiveData<CircleCommonSuccessModel>()
    private val makeAdminData= MutableLiveData<CircleCommonSuccessModel>()
    private val removeAdminData= MutableLiveData<CircleCommonSuccessModel>()
    private val circleNudgeData= MutableLiveData<CircleCommonSuccessModel>()
    private val circleNudgeAllData= MutableLiveData<CircleCommonSuccessModel>()
    private val _loading = MutableLiveData<Boolean>()
    private val selectedCollection = MutableLiveData<BoardListModel.Response.Detail.Item>()
    private val _notificationSettings = MutableLiveData<List<NotificationSettingDetail>>()

    // Fetch notification settings
    fun loadSettings(circleId: String, userId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here and the loading flag updates immediately.
            _loading.value = true
            try {
                val response: NotificationSettingsResponse = repository.fetchNotificationSettings(circleId, userId)
                // Only a success flag of exactly "Y" publishes the list; any other value leaves
                // the previous settings in place.
                if (response.response.success == "Y") {
                    _notificationSettings.postValue(response.response.details)
                }
            } catch (e: Exception) {
                // The exception is swallowed, so observers see only the loading flag drop and no
                // change to the settings.
                e.printStackTrace()
            } finally {
                // This runs after both success and failure, so the loading flag is never left
                // true.
                _loading.value = false
            }
        }
    }
    fun makeAdmin(map: HashMap<String,String>) {
        // The connectivity check runs before launching, so when offline onFailure is called right
        // away and onStarted is never called.
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<*> = repository.makeAdmin(map)
                // Only status 200 counts as success, so another 2xx such as 204 goes to onFailure.
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    // onSuccess fires before the body is read, so it is still called when the body
                    // is null and nothing gets posted.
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
     * postValue hands the item to the main thread; if two posts happen before it runs, observers
     * get only the latest one.
     */
    fun openMusicDetails(value: BoardListModel.Response.Detail.Item) {
        selectedCollection.postValue(value)
    }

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

}
