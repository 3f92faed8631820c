/*
 * Fetches a friends list from a repository in a coroutine, reports start, success or failure to an
 * optional listener, and publishes the result through read-only LiveData. Set the listener before
 * calling getUserList, or the callbacks are skipped.
 */
package com.milerex.tracker.android.newsurprize.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.newsurprize.repository.UserListRepository
import kotlinx.coroutines.launch
import java.io.IOException

class UserListViewModel : ViewModel() {
    var listener: IGroupListener? = null
    private val repository = UserListRepository()
    /**
     * Mutable backing field that only this class writes; observers read it through
     * frinedsListLiveData.
     */
    private val frinedsList = MutableLiveData<FriendsList>()
    val frinedsListLiveData: LiveData<FriendsList>
        get() = frinedsList


    fun getUserList() {
        viewModelScope.launch {
            listener?.onStarted()
            val response = try {
                repository.getUserList()
            } catch (e: IOException) {
                // An IOException ends the coroutine early; other exceptions are not caught here.
                listener?.onFailure()
                return@launch
            }
            // Both checks must pass, so a 204 response counts as successful but still reaches
            // onFailure.
            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()
                // With a null body, onSuccess has already fired but no value is posted.
                response.body()?.let {
                    frinedsList.postValue(it)
                }
            } else {
                listener?.onFailure()

            }
        }
    }
}
