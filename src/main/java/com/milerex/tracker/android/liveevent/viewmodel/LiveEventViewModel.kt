/*
 * Runs three network requests through LiveEventRepository inside viewModelScope, reports progress
 * to an optional listener and publishes each successful reply through its own LiveData. Every
 * public method follows the same path. It checks connectivity, calls onStarted, awaits the
 * repository, and then requires both a successful HTTP status of exactly 200 and a non-null parsed
 * body. Only then does it call onSuccess and post the body. Every other outcome ends in onFailure,
 * and nothing is posted.
 */
package com.milerex.tracker.android.liveevent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.App
import com.milerex.tracker.android.liveevent.listener.LiveEventListener
import com.milerex.tracker.android.liveevent.model.LiveEventModel
import com.milerex.tracker.android.liveevent.model.ThanksJoinModel
import com.milerex.tracker.android.liveevent.repository.LiveEventRepository
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.isNetworkAvailable

import java.util.HashMap

import kotlinx.coroutines.launch

import okhttp3.Response

class LiveEventViewModel : ViewModel() {
    /**
     * The listener is nullable, so with none attached every progress and failure callback is
     * silently skipped, and only the LiveData fields show results.
     */
    var listener: LiveEventListener? = null
    var selectTabPosition: Int = 0
    private var repository = LiveEventRepository()
    var eventType: String = ""

    /**
     * The private mutable holder is exposed read-only below, so only this class can publish a new
     * value.
     */
    private val liveEventLandingData: MutableLiveData<LiveEventModel> = MutableLiveData()
    val liveEventLandingDataDetail: LiveData<LiveEventModel> = liveEventLandingData

    private val cancelLiveEventData: MutableLiveData<CommonModel> = MutableLiveData()
    val cancelLiveEventDataDetail: LiveData<CommonModel> = cancelLiveEventData

    private val thanksJoinEventData: MutableLiveData<ThanksJoinModel> = MutableLiveData()
    val thanksJoinEventDataDetail: LiveData<ThanksJoinModel> = thanksJoinEventData

    /**
     * The map is passed unchanged to the repository as the request parameters.
     */
    fun liveEventLanding(map: HashMap<String, String>) {
        // The offline branch runs before any coroutine starts, so onFailure arrives synchronously
        // on the caller's thread with no preceding onStarted.
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getLiveEvent(map)
                val liveEventResponse: LiveEventModel? = response.body()
                val baseResponse: Response = response.raw()
                // isSuccessful already covers the 200–299 range, so the extra check narrows
                // success to exactly 200; for example, a 201 or 204 reply is treated as a failure.
                if (baseResponse.isSuccessful && baseResponse.code == 200) {
                    //Response Success
                    if (liveEventResponse != null) {
                        // onSuccess runs before postValue, and postValue delivers later, so the
                        // listener is notified before observers receive the new data.
                        listener?.onSuccess()
                        liveEventLandingData.postValue(liveEventResponse)
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    //Failed From Server
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * This follows the same checks and callback order as liveEventLanding, with the parsed result
     * posted to cancelLiveEventData.
     */
    fun cancelLiveEvent(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.cancelLiveEvent(map)
                val liveEventResponse: CommonModel? = response.body()
                val baseResponse: Response = response.raw()
                if (baseResponse.isSuccessful && baseResponse.code == 200) {
                    //Response Success
                    if (liveEventResponse != null) {
                        listener?.onSuccess()
                        cancelLiveEventData.postValue(liveEventResponse)
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    //Failed From Server
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }

    /**
     * This follows the same checks and callback order as liveEventLanding, with the parsed result
     * posted to thanksJoinEventData.
     */
    fun thanksJoin(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.thanksJoin(map)
                val liveEventResponse: ThanksJoinModel? = response.body()
                val baseResponse: Response = response.raw()
                if (baseResponse.isSuccessful && baseResponse.code == 200) {
                    //Response Success
                    if (liveEventResponse != null) {
                        listener?.onSuccess()
                        thanksJoinEventData.postValue(liveEventResponse)
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    //Failed From Server
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }
}
