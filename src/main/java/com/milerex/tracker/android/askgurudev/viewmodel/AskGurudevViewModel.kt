/*
 * Loads the landing content and answers to new questions for the ask screen. Each request method
 * checks the network, then runs the repository call in viewModelScope. It reports start, success
 * or failure to listener and posts a successful body into the matching LiveData for the view to
 * observe. The view should attach listener and observers before it calls a request method.
 */
package com.milerex.tracker.android.askgurudev.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.askgurudev.listener.AskGuruDevlListener
import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel
import com.milerex.tracker.android.askgurudev.model.AskGurudevLandingModel
import com.milerex.tracker.android.askgurudev.respository.AskGurudevRepository
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch

class AskGurudevViewModel : ViewModel() {

    /**
     * Shared by the landing and question requests, so overlapping calls interleave their onStarted
     * and onSuccess events.
     */
    var listener: AskGuruDevlListener? = null

    private var repository = AskGurudevRepository()

    private val askGurudevLandingData = MutableLiveData<AskGurudevLandingModel>()
    val askGurudevLandingDataDetail: LiveData<AskGurudevLandingModel>
        get() = askGurudevLandingData

    private val askQuestionAnswerData = MutableLiveData<AskGurudevAnswerModel>()
    val askQuestionAnswerDataDetail: LiveData<AskGurudevAnswerModel>
        get() = askQuestionAnswerData

    private val askRepaetQuestionAnswerData = MutableLiveData<AskGurudevAnswerModel>()
    private val askRepeatQuestionAnswerDataDetail: LiveData<AskGurudevAnswerModel>
        get() = askRepaetQuestionAnswerData

    /**
     * Called with no network, this does nothing at all, so the view gets no onFailure.
     */
    fun askGurudevLanding(map: HashMap<String, String>) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val responseData = repository.getAskGurudevLanding(map)
                // A non-200 status, even another 2xx, is reported as failure, and nothing is
                // posted.
                if (responseData.isSuccessful() && responseData.code() == 200) {
                    listener?.onSuccess()
                    responseData.body()?.let {
                        // A null body still counts as success, but observers get no new value.
                        askGurudevLandingData.postValue(it)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }


    /**
     * The map is sent unchanged as the question request's parameters.
     */
    fun askQuestionAnswer(map: HashMap<String, String>) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val responseData = repository.askQuestionAnswer(map)
                // Same rule as the landing call: exactly 200 is success, and anything else goes to
                // onFailure.
                if (responseData.isSuccessful() && responseData.code() == 200) {
                    listener?.onSuccess()
                    responseData.body()?.let {
                        // postValue lets the result reach observers on the main thread even though
                        // it is set from a coroutine.
                        askQuestionAnswerData.postValue(it)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

}
