/*
 * Each getMilestones call returns a new LiveData that, once observed, fetches through the
 * repository and emits the response field, or null when any exception is thrown. loading is posted
 * true before the fetch and false in finally.
 */
package com.milerex.tracker.android.awards.badges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

class MilestoneViewModel (private val repository: MilestoneRepository) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> get() = _loading

    fun getMilestones(userId: String, type: String) = liveData {
        _loading.postValue(true)
        try {
            val result = repository.fetchMilestones(userId, type)
            emit(result.response)
        } catch (e: Exception) {
            emit(null)
        } finally {
            _loading.postValue(false)
        }
    }

}
