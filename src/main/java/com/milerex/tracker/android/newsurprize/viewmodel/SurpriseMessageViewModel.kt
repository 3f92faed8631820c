/*
 * Uploads a surprise as one image part plus seven RequestBody fields through the repository on
 * viewModelScope, reports to an ISurpriseListener, and publishes the reply through read-only
 * LiveData. The listener can only be replaced through setSurpriseListener. It should be set before
 * sendSurprise, because each callback reads it when reached and is skipped if it is null.
 */
package com.milerex.tracker.android.newsurprize.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.newsurprize.listener.ISurpriseListener
import com.milerex.tracker.android.newsurprize.model.SurpriseMessageModel
import com.milerex.tracker.android.newsurprize.repository.SurpriseMessageRepository
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.IOException

class SurpriseMessageViewModel :ViewModel(){

    var listener: ISurpriseListener? = null
        private set

    fun setSurpriseListener(listener: ISurpriseListener?) {
        this.listener = listener
    }
    private var repository = SurpriseMessageRepository()


    private val sendSurprise = MutableLiveData<SurpriseMessageModel>()
    val sendSurpriseLiveData: LiveData<SurpriseMessageModel>
        get() = sendSurprise

    fun sendSurprise( image: MultipartBody.Part,
                      UserId: RequestBody,
                      MediaAttachmentType:RequestBody,
                      MusicId: RequestBody,
                      MusicType: RequestBody,
                      DeviceOffset: RequestBody,
                      DeviceId: RequestBody,
                      JsonInput: RequestBody){


        viewModelScope.launch {

            listener?.onStarted()
            val response = try {
                // The argument order must match the repository's parameter order, since all seven
                // fields share the RequestBody type and a swapped pair would still compile.
                repository.sendSurprise(image,
                    UserId, MediaAttachmentType,MusicId,MusicType,DeviceOffset,DeviceId,JsonInput)
            } catch (e: IOException) {
                listener?.onFailure()
                return@launch
            }

            // Any status other than 200 calls onFailure, including other 2xx codes such as 201.
            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()

                val baseResponse = response.body()

                baseResponse?.let {
                    sendSurprise.postValue(baseResponse)
                }
            }
            else{
                listener?.onFailure()
            }

        }

    }

}
