/*
 * Runs follow-up question and feedback requests for the answer screen off the main thread. Each
 * method checks the network, launches in viewModelScope, reports progress through listener and
 * posts a successful body into its LiveData. Set listener before calling, or the start, success
 * and failure events are dropped.
 */
package com.milerex.tracker.android.askgurudev.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.askgurudev.listener.AskGueudevAnswerListener
import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel
import com.milerex.tracker.android.askgurudev.respository.AskGurudevRepository
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch

class AskGurudevAnswerViewModel : ViewModel() {

    /**
     * One listener serves both requests, so its callbacks cannot tell which call they belong to.
     */
    var listener: AskGueudevAnswerListener? = null

    private var repository = AskGurudevRepository()

    private val askRepaetQuestionAnswerData = MutableLiveData<AskGurudevAnswerModel>()
    val askRepeatQuestionAnswerDataDetail: LiveData<AskGurudevAnswerModel>
        get() = askRepaetQuestionAnswerData

    private val postFeedbackAnswerData = MutableLiveData<Models.CommonModel>()
    private val postFeedbackAnswerDataDetail: LiveData<Models.CommonModel>
        get() = postFeedbackAnswerData

    fun askRepeatQuestionAnswer(map: HashMap<String, String>) {

        // With no network the method returns silently, so no listener callback fires.
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            // The coroutine is cancelled when the ViewModel is cleared, so a late response is
            // never delivered.
            viewModelScope.launch {
                listener?.onStarted()
                val responseData = repository.askRepeatQuestionAnswer(map)
                // Only an exact 200 counts as success; a 201 or 204 goes to onFailure.
                if (responseData.isSuccessful() && responseData.code() == 200) {
                    // onSuccess fires before the data is posted, and a null body still reports
                    // success but posts nothing.
                    listener?.onSuccess()
                    responseData.body()?.let {
                        // postValue hands the value to the main thread later; observers only get
                        // the latest value if several arrive quickly.
                        askRepaetQuestionAnswerData.postValue(it)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    fun postFeedbackAnswer(map: HashMap<String, String>) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val responseData = repository.postFeedbackAnswer(map)
                if (responseData.isSuccessful() && responseData.code() == 200) {
                    listener?.onSuccess()
                    responseData.body()?.let {
                        postFeedbackAnswerData.postValue(it)
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }


}
