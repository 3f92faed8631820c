/*
 * Fetches the surprise list on viewModelScope, signals an optional IGroupListener at the start and
 * end, and exposes the body through read-only LiveData backed by a private MutableLiveData.
 */
package com.milerex.tracker.android.newsurprize.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.newsurprize.model.SurpriseListModel
import com.milerex.tracker.android.newsurprize.repository.SurpriseHomeRepository
import kotlinx.coroutines.launch
import java.io.IOException

class SurpriseHomeViewModel: ViewModel() {

    var listener: IGroupListener? = null
    private var repository =  SurpriseHomeRepository()
    private val chatUserList = MutableLiveData<SurpriseListModel>()
    val chatUserListLiveData: LiveData<SurpriseListModel>
        get() = chatUserList

     fun getSurpriseList(){
        viewModelScope.launch {

            listener?.onStarted()
            // Only IOException, such as a dropped connection, is turned into onFailure; other
            // exceptions are not caught here.
            val response = try {
                repository.surpriseList()
            } catch (e: IOException) {
                listener?.onFailure()
                return@launch
            }

            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()

                val baseResponse = response.body()

                baseResponse?.let {
                    // postValue hands the value to the main thread; if two loads finish before it
                    // runs, observers see only the later list.
                    chatUserList.postValue(baseResponse)
                }
            } else {
                listener?.onFailure()
            }
        }
    }



}
