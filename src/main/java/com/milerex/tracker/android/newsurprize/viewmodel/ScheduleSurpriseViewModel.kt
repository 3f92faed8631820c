/*
 * Requests a surprise schedule from the repository on viewModelScope, reports progress to an
 * optional ISurpriseListener, and publishes the response body through read-only LiveData. Callers
 * should set listener before calling scheduleSurprise, because each callback reads it when reached
 * and is skipped if it is null. The request is cancelled together with the ViewModel.
 */
package com.milerex.tracker.android.newsurprize.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.newsurprize.listener.ISurpriseListener
import com.milerex.tracker.android.newsurprize.model.ScheduleSurpriseModel
import com.milerex.tracker.android.newsurprize.repository.ScheduleSurpriseRepository
import kotlinx.coroutines.launch

class ScheduleSurpriseViewModel: ViewModel() {

    var listener: ISurpriseListener? = null
    private var repository =  ScheduleSurpriseRepository()
    private val chatUserList = MutableLiveData<ScheduleSurpriseModel>()
    val chatUserListLiveData: LiveData<ScheduleSurpriseModel>
        get() = chatUserList

    fun scheduleSurprise(){
        viewModelScope.launch {

            listener?.onStarted()
            val response = repository.scheduleSurprise()

            // Only status 200 counts as success; any other code, such as 201, calls onFailure.
            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()

                val baseResponse = response.body()

                baseResponse?.let {
                    chatUserList.postValue(baseResponse)
                }
            } else {
                listener?.onFailure()
            }
        }
    }


}
