/*
 * Loads surprise details for a target user and sends a message map, each through the repository
 * inside viewModelScope. Both calls report to the same IGroupListener, and each puts its result in
 * its own publicly mutable LiveData. Both follow one sequence: onStarted, then the request, then
 * either onSuccess with a post or onFailure.
 */
package com.milerex.tracker.android.newsurprize.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.newsurprize.model.SurpriseDetailsModel
import com.milerex.tracker.android.newsurprize.repository.SurpriseDetailsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SurpriseDetailsViewModel :ViewModel(){

    var listener: IGroupListener? = null
    private var repository = SurpriseDetailsRepository()

    val surpriseDetailsLiveData = MutableLiveData<SurpriseDetailsModel>()
    val sendSurprise = MutableLiveData<SurpriseDetailsModel>()

    fun getSurpriseDetails(toUserId :String){

        viewModelScope.launch {

            listener?.onStarted()
            // CancellationException is rethrown so that clearing the ViewModel ends the coroutine
            // quietly instead of reporting onFailure. Any other exception reports onFailure, and
            // return@launch ends only this coroutine.
            val response = try {
                repository.surpriseDetails(toUserId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listener?.onFailure()
                return@launch
            }

            // onSuccess fires before the body is checked, so a 200 response with a null body
            // reports success but posts nothing.
            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()

                val baseResponse = response.body()

                baseResponse?.let {
                    surpriseDetailsLiveData.postValue(baseResponse)
                }
            } else {
                listener?.onFailure()
            }
        }

    }

    fun sendMessage(map :HashMap<String,String>){

        viewModelScope.launch {

            listener?.onStarted()
            val response = try {
                repository.sendMessage(map)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listener?.onFailure()
                return@launch
            }

            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()

                val baseResponse = response.body()

                baseResponse?.let {
                    sendSurprise.postValue(baseResponse)
                }
            } else {
                listener?.onFailure()
            }
        }

    }

}
