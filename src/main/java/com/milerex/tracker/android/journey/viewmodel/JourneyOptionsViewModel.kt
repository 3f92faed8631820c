/*
 * Runs the leave-journey request and publishes its progress, result and failure through three
 * LiveData streams. Callers observe the read-only views, while only this class writes the mutable
 * backing fields.
 */
package com.milerex.tracker.android.journey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.journey.repository.JourneyLeaveRepo
import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.launch

class JourneyOptionsViewModel(private val repositoryLeave: JourneyLeaveRepo) : ViewModel() {

    private val _leaveJourneyResult = MutableLiveData<Models.LeaveJourneyResponse>()
    val leaveJourneyResult: LiveData<Models.LeaveJourneyResponse> get() = _leaveJourneyResult
    private val _error = MutableLiveData<Unit>()
    val error: LiveData<Unit> get() = _error
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    fun leaveJourney(userId: String, journeyId: String) {
        viewModelScope.launch {
            try {
                // Loading turns true before the request, and the finally block resets it, so it
                // ends false whether the call succeeds or throws.
                _loading.value = true
                val response = repositoryLeave.leaveJourney(userId, journeyId)
                _leaveJourneyResult.value = response
            } catch (e: Exception) {
                // The failure carries no details, so observers only learn that an error happened.
                _error.value = Unit
            } finally {
                _loading.value = false
            }
        }
    }
}
