/*
 * Loads the friends list and submits member edits through FriendsListRepository, and publishes
 * each response body through read-only LiveData. Each call runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared. The listener hears onStarted first and then either
 * onSuccess or onFailure.
 */
package com.milerex.tracker.android.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.FriendsList
import com.milerex.tracker.android.group.repository.FriendsListRepository
import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.launch

class FriendsListViewModel : ViewModel() {

//    Variable Declarations

    var listener: IGroupListener? = null
    private var repository: FriendsListRepository = FriendsListRepository()

    private val frinedsList: MutableLiveData<FriendsList> = MutableLiveData()
    val frinedsListLiveData: LiveData<FriendsList>
        get() = frinedsList

    private val editMembers: MutableLiveData<Models.CommonModel> = MutableLiveData()
    val editMembersLiveData: LiveData<Models.CommonModel>
        get() = editMembers

    fun editMembers(map: HashMap<String,String>) {
        viewModelScope.launch {
            listener?.onStarted()
            val response = repository.editMembers( map)
            // Both checks must pass, so a 201 or 204 response counts as a failure even though
            // isSuccessful is true.
            if (response.raw().isSuccessful&&response.raw().code == 200) {
                listener?.onSuccess()
                // onSuccess fires before the post, and a null body still reports success without
                // updating observers.
                response.body()?.let { editMembers!!.postValue(it) }

            } else {

                listener?.onFailure()
            }
        }
    }

    fun getChatUserList() {
        viewModelScope.launch {
            listener?.onStarted()
            val response = repository.friendsList()
            if (response.raw().isSuccessful&&response.raw().code == 200) {
                listener?.onSuccess()
                response.body()?.let { frinedsList!!.postValue(it) }

            } else {

                listener?.onFailure()
            }
        }
    }
}
