package com.milerex.tracker.android.circle.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.board.model.BoardSection
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.EventResponseModel
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Runs circle and board requests, reports progress through the optional listener, and keeps
 * results in LiveData.
 */
class CircleCreateViewModel : ViewModel() {

    var repository: CircleRespository = CircleRespository()
    var listener: CircleListener? = null
    private val circleAddFriendsData = MutableLiveData<CircleCommonSuccessModel>()
    private val circleAcceptData = MutableLiveData<CircleCommonSuccessModel>()
    private val boardSection = MutableLiveData<BoardSection>()

    private val _uploadedUrl = MutableLiveData<String>()
    private val boardCreateEvent = MutableLiveData<CommonModel>()

    val _isLoading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<String>()
    private val boardUrlEvent = MutableLiveData<EventResponseModel>()

    fun uploadImage(file: File, userId: String, circleId: String) {
        file.absolutePath
        viewModelScope.launch {
            _isLoading.postValue(true)
            repository.uploadCircleImage(file, userId, circleId)
                .onSuccess {
                    _uploadedUrl.postValue(it)
                }
                .onFailure {
                    Log.e("Upload", "Upload failed: ${it.message}")
                    // Uses the exception's own message when present, else the remote string with a
                    // local resource as fallback.
                    _error.postValue(
                        it.localizedMessage ?: RemoteStringHelper.getString(
                            App.APP_CONTEXT,
                            "str_failed_to_upload_image",
                            R.string.str_failed_to_upload_image
                        )
                    )
                }

            // Runs after either outcome. postValue keeps only the last value posted before the
            // main thread runs, so a fast upload may surface only false.
            _isLoading.postValue(false)
        }
    }

    fun acceptUser(map: HashMap<String, String>) {
        if (App.APP_CONTEXT.isNetworkAvailable()) {
            // viewModelScope cancels this request when the ViewModel is cleared, and then no
            // listener callback fires.
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.acceptUser(map)
                // Success needs both a 2xx result and exactly code 200, so other 2xx codes such as
                // 201 or 204 go to onFailure.
                if (response.isSuccessful && response.code() == 200) {
                    // onSuccess fires before the body is posted; a null body still counts as
                    // success but posts nothing.
                    listener?.onSuccess()
                    response?.body()?.let { circleAcceptData.postValue(it) }
                } else {
                    listener?.onFailure()
                }
            }
        } else {
            // Offline reports failure at once, without a preceding onStarted.
            listener?.onFailure()
        }
    }

    fun boardCreateAnnouncemnt(map: HashMap<String, String>, isCreate: Boolean) {
        if (App.APP_CONTEXT.isNetworkAvailable()) {
            viewModelScope.launch {
                listener?.onStarted()

                // isCreate picks the create endpoint; false sends the same map to the update
                // endpoint.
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
                    // Shares its LiveData with boardCreateAnnouncemnt, so either call's result
                    // replaces the other's.
                    response?.body()?.let { boardCreateEvent.postValue(it) }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Posts locally with no network request.
     */
    fun boardSection(value: BoardSection) {
        boardSection.postValue(value)
    }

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

}
