/*
 * Fetches one group's details by id through GroupDetailsRepository and publishes the body as
 * LiveData. It uses the same onStarted, then onSuccess or onFailure sequence as the other group
 * view models, and launches in viewModelScope.
 */
package com.milerex.tracker.android.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.GroupDetailsModel
import com.milerex.tracker.android.group.repository.GroupDetailsRepository
import kotlinx.coroutines.launch

class GroupDetailsViewModel : ViewModel() {

//    Variable Declarations

    var listener: IGroupListener? = null
    private var repository: GroupDetailsRepository = GroupDetailsRepository()

    private val groupDetails: MutableLiveData<GroupDetailsModel> = MutableLiveData()
    val groupDetailsListLiveData: LiveData<GroupDetailsModel>
        get() = groupDetails

    fun getGroupDetails(groupId: String) {
        viewModelScope.launch {
            listener?.onStarted()
            val response = repository.getGroupDetails(groupId)
            // Only an exact 200 counts as success; a 204, for example, goes to onFailure.
            if (response.raw().isSuccessful&&response.raw().code == 200) {


                listener?.onSuccess()
                // postValue hands the value to the main thread, so observers may see it after
                // onSuccess has returned.
                response.body()?.let { groupDetails!!.postValue(it) }

            } else {

                listener?.onFailure()
            }
        }
    }

}
