/*
 * Fetches event details through the repository on viewModelScope and publishes the response body
 * to eventLiveData, while reporting start, success and failure to an optional listener. Callers
 * set listener before calling getEventDetails. The body is delivered with postValue, so observers
 * receive it on the main thread, and the listener is called from inside the coroutine.
 */
package com.milerex.tracker.android.livesession.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.livesession.data.GetEventDetailsModel
import com.milerex.tracker.android.livesession.listener.LiveSessionListener
import com.milerex.tracker.android.livesession.repository.LiveSessionRepository
import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class LiveSessionViewModel : ViewModel() {

    /**
     * Every call goes through a safe call, so no callbacks fire while this is unset.
     */
    var listener: LiveSessionListener? = null
    /**
     * A public var that is read when the coroutine runs, so a replacement assigned before a fetch
     * is used by that fetch.
     */
    var repository = LiveSessionRepository()
    private val getEvent = MutableLiveData<GetEventDetailsModel>()
    val eventLiveData: LiveData<GetEventDetailsModel> = getEvent

    private val setEvent = MutableLiveData<Models.CommonModel>()
    private val setEventLiveData: LiveData<Models.CommonModel> = setEvent

   /**
    * When silenLoad is true, onStarted is skipped, but onSuccess or onFailure still fires.
    */
   fun getEventDetails(silenLoad: Boolean) {
        try {
            viewModelScope.launch {
                try {

                if (!silenLoad) {
                    listener?.onStarted()
                }
                val response = repository.getEvent()

                // Both checks must pass, so a 201 or 204 response goes to onFailure. onSuccess
                // fires before the value is posted, and a null body still counts as success but
                // posts nothing.
                if(response.raw().isSuccessful && response.raw().code==200){
                    listener?.onSuccess()
                    response.body()?.let {
                        getEvent.postValue(it)
                    }
                }
                else{
                    listener?.onFailure()
                }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.onFailure()
                }
            }
        }catch (e:Exception){
                e.printStackTrace()
        }
    }
}
