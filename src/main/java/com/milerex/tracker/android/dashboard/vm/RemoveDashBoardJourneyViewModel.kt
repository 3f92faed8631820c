/*
 * Removes a journey from the dashboard through the injected repository and reports the outcome
 * through LiveData. Each call sets loading to true, stores the repository response as the result,
 * and records a message if an exception is thrown. Loading is reset in a finally block, so it
 * clears on both success and failure.
 */
package com.milerex.tracker.android.dashboard.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.dashboard.vm.repo.RemoveDashBoardJourneyRepo
import com.milerex.tracker.android.utils.Models.RemoveDashBoardJourneyResponse

import kotlinx.coroutines.launch

class RemoveDashBoardJourneyViewModel(
    private val removeJourneyDashboardRepo: RemoveDashBoardJourneyRepo
) : ViewModel() {

    private val _removeDashBoardJourneyResult =
        MutableLiveData<RemoveDashBoardJourneyResponse?>()
    /**
     * Upcast to LiveData so observers cannot set values.
     */
    val removeDashBoardJourneyResult = _removeDashBoardJourneyResult as LiveData<RemoveDashBoardJourneyResponse?>

    private val _error = MutableLiveData<String>()
    private val _loading = MutableLiveData<Boolean>()

    fun removeJourneyDashBoardItem(userId: String, journeyId: String) {
        viewModelScope.launch {
            try {
                // Assigning value directly works because viewModelScope runs on the main thread.
                _loading.value = true
                _removeDashBoardJourneyResult.value = removeJourneyDashboardRepo.removeDashBoardJourney(userId,journeyId)
            } catch (e: Exception) {
                // Uses a fixed message when the exception has no localized message.
                _error.value = e.localizedMessage ?: "An error occurred"
            } finally {
                _loading.value = false
            }
        }
    }
}
