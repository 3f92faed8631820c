/*
 * Sends two live-session requests through ZoomLiveRepository, reports progress to an optional
 * listener and publishes response bodies as LiveData. Each request runs in viewModelScope, calls
 * onStarted, then calls onSuccess or onFailure depending on whether the raw HTTP response
 * succeeded with status 200. A body is posted only on success and only when it is non-null. Only
 * cancelLiveEvent checks connectivity first.
 */
package com.milerex.tracker.android.zoom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.livesession.listener.LiveSessionListener
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.zoom.data.ZoomJoinDataModel
import com.milerex.tracker.android.zoom.repository.ZoomLiveRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ZoomJoinViewModel : ViewModel() {
    /**
     * Set by the caller; while it is null, callbacks are skipped but LiveData is still updated.
     */
    var listener: LiveSessionListener? = null
    private var repository = ZoomLiveRepository()
    private val getJoinEvent = MutableLiveData<ZoomJoinDataModel>()
    val eventLiveData: LiveData<ZoomJoinDataModel>
        get() = getJoinEvent

    private val cancelLiveEventData = MutableLiveData<Models.CommonModel>()
    val cancelLiveEventDataDetail: LiveData<Models.CommonModel>
        get() = cancelLiveEventData

    fun cancelLiveEvent(map: HashMap<String, String>) {
        // When offline no request is made and nothing is posted; the listener gets onFailure
        // without onStarted.
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.cancelLiveEvent(map)

                // isSuccessful accepts any 2xx status, so the extra check narrows success to
                // exactly 200; a 204, for example, goes to onFailure.
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    // onSuccess fires before the body is checked, so a 200 with a null body
                    // reports success without posting anything.
                    listener?.onSuccess()
                    response.body()?.let {
                        // postValue hands the value to the main thread, so observers may see only
                        // the latest of several quick posts.
                        cancelLiveEventData.postValue(it)
                    }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    fun getEventDetails(map: HashMap<String, String>) {
        try {
            viewModelScope.launch {
                listener?.onStarted()
                // The outer try/catch cannot see a failure inside the coroutine.
                val response = try {
                    repository.getJoinData(map)
                } catch (e: CancellationException) {
                    // Rethrowing lets the coroutine end normally when viewModelScope is cancelled,
                    // instead of reporting onFailure.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.onFailure()
                    // Exiting here keeps the code from reading a response that was never obtained.
                    return@launch
                }

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    response.body()?.let {
                        getJoinEvent.postValue(it)
                    }

                } else {
                    listener?.onFailure()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
