/*
 * Fetches one announcement's details by id. Each call starts a coroutine tied to the ViewModel,
 * reports progress through the optional listener, and publishes the response body through a
 * read-only LiveData that screens observe.
 */
package com.milerex.tracker.android.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.AnnouncementDetailsModel
import com.milerex.tracker.android.group.repository.AnnouncementDetailRepository
import kotlinx.coroutines.launch

class AnnouncementDetailViewModel : ViewModel() {
    /**
     * Nullable, so requests still run with no listener set; the callbacks are then skipped.
     */
    var listener: IGroupListener? = null
    private var repository = AnnouncementDetailRepository()
    private val announcementDetails = MutableLiveData<AnnouncementDetailsModel>()

    val announcementDetailsLiveData: LiveData<AnnouncementDetailsModel>
        get() = announcementDetails

    fun getAnnouncementDetails(id: String) {
        viewModelScope.launch {

            listener?.onStarted()
            val response = repository.announcementDetails(id)
            // Only status 200 counts as success; a 204 response, although isSuccessful, goes to
            // onFailure.
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                // onSuccess fires before the value is posted, and a null body still reports
                // success but posts nothing.
                response.body()?.let { announcementDetails.postValue(it) }
            } else {
                listener?.onFailure()
            }
        }
    }


}
