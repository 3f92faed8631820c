/*
 * Loads the chat user list with the same pattern: listener callbacks surround one repository call,
 * and the body is exposed as LiveData so observers receive the latest list after each successful
 * request.
 */
package com.milerex.tracker.android.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.ChatsUserListModel
import com.milerex.tracker.android.group.repository.ChatsUserListRepository
import kotlinx.coroutines.launch

class ChatsUserListViewModel : ViewModel() {
    var listener: IGroupListener? = null
    private var repository = ChatsUserListRepository()
    private val chatUserList = MutableLiveData<ChatsUserListModel>()

    /**
     * Exposed as read-only LiveData so that only this ViewModel can change the value.
     */
    val chatUserListLiveData : LiveData<ChatsUserListModel>
    get() = chatUserList



    fun getChatUserList() {
        // The launch is cancelled when the ViewModel is cleared, so no callback or post happens
        // after that.
        viewModelScope.launch {

            listener?.onStarted()
            val response = repository.chatUserList()
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                // postValue hands the value to the main thread; if two loads finish close
                // together, observers may see only the later list.
                response.body()?.let { chatUserList.postValue(it) }
            } else {
                listener?.onFailure()
            }
        }
    }
}
