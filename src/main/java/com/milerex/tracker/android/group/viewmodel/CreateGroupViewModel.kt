/*
 * Backs group creation, group deletion and group image listing. Each operation launches its own
 * coroutine, calls one repository method and posts the body into its own LiveData. All three share
 * a single listener, so the observer cannot tell apart callbacks from overlapping requests.
 */
package com.milerex.tracker.android.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.group.model.CreateGroupModel
import com.milerex.tracker.android.group.model.GroupImageModel
import com.milerex.tracker.android.group.repository.CreateGroupRepository
import java.util.HashMap
import kotlinx.coroutines.launch

class CreateGroupViewModel : ViewModel() {

    /**
     * Shared by every operation here; whichever request finishes last decides the final callback
     * the listener sees.
     */
    var listener: IGroupListener? = null
    private var repository = CreateGroupRepository()
    private val createGroup = MutableLiveData<CreateGroupModel>()
    private val mediaList = MutableLiveData<GroupImageModel>()
    private val groupDelete = MutableLiveData<CommonModel>()

    val createGroupLiveData: LiveData<CreateGroupModel>
        get() = createGroup

    val mediaListLiveData: LiveData<GroupImageModel>
        get() = mediaList

    val groupDeleteLiveData: LiveData<CommonModel>
        get() = groupDelete


    /**
     * The map is passed unchanged to the repository as the request fields; no keys are checked
     * here.
     */
    fun craeteGroup(hashMap: HashMap<String, String>) {
        viewModelScope.launch {

            listener?.onStarted()
            val response = repository.createGroupWithoutPic(hashMap)
            // Only status 200 counts; a 201 response, for example, is isSuccessful but still lands
            // in onFailure.
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let { createGroup.postValue(it) }
            } else {
                listener?.onFailure()
            }
        }
    }


    fun deleteGroup(hashMap: HashMap<String, String>) {
        viewModelScope.launch {

            listener?.onStarted()
            val response = repository.deleteGroup(hashMap)
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                // The delete result goes to groupDeleteLiveData, separate from createGroup, so a
                // screen can observe each outcome on its own.
                response.body()?.let { groupDelete.postValue(it) }
            } else {
                listener?.onFailure()
            }
        }
    }


    fun getGroupImages() {
        viewModelScope.launch {

            listener?.onStarted()
            val response = repository.getGroupImages()
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                // A null body still reports onSuccess but leaves mediaListLiveData at its last
                // value.
                response.body()?.let { mediaList.postValue(it) }
            } else {
                listener?.onFailure()
            }
        }
    }


}
