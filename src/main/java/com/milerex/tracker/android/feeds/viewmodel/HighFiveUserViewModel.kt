/*
 * Fetches the user list for an id on viewModelScope and reports progress to an optional listener:
 * onStarted first, then onSuccess or onFailure. A successful body is published through
 * highFiveUserListLiveData; onSuccess runs before the value is posted.
 */
package com.milerex.tracker.android.feeds.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.feeds.listener.IHighFiveUser
import com.milerex.tracker.android.feeds.model.HighFiveUserListModel
import com.milerex.tracker.android.feeds.repository.HighFiveUserRepository
import kotlinx.coroutines.launch

class HighFiveUserViewModel : ViewModel() {

    var listener: IHighFiveUser? = null
    private var repository = HighFiveUserRepository()
    private val highFiveUserList = MutableLiveData<HighFiveUserListModel>()
    val highFiveUserListLiveData: LiveData<HighFiveUserListModel>
        get() = highFiveUserList
    fun getHighFiveUserList(id:String) {
        viewModelScope.launch {
            listener?.onStarted()
            val response = repository.highFiveUserList(id)
            // Only an exact 200 counts as success; any other code, even another 2xx, goes to
            // onFailure.
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let {
                    // A 200 with a null body still calls onSuccess but posts nothing.
                    highFiveUserList.postValue(it)
                }
            } else {
                listener?.onFailure()
            }
        }
    }

}
