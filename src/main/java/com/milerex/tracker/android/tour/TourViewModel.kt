/*
 * Loads a user's header title, tour calendar and tour list from TourRepository and exposes each
 * through its own LiveData, which only this class can write. Each load runs in viewModelScope, so
 * it is cancelled when the ViewModel is cleared. The three loads are independent and can be called
 * in any order.
 */
package com.milerex.tracker.android.tour

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.tour.model.TourCalendar
import com.milerex.tracker.android.tour.model.TourRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TourViewModel(
    private val repo: TourRepository
) : ViewModel() {

    private val _headerTitle = MutableLiveData<String?>()
    val headerTitle: LiveData<String?> get() = _headerTitle

private val _state = MutableLiveData<UiState>()
val state: LiveData<UiState> get() = _state

private val _tourCalendar = MutableLiveData<TourCalendar?>()
val tourCalendar: LiveData<TourCalendar?> get() = _tourCalendar

fun loadHeaderTitle(userId: String) {
    viewModelScope.launch {
        try {
            // fetchTitle runs on the scope's dispatcher with no switch, unlike the calendar fetch,
            // which moves to Dispatchers.IO.
            val title = repo.fetchTitle(userId)
            _headerTitle.value = title
        } catch (e: Exception) {
            _headerTitle.value = null
        }
    }
}

fun loadTourCalendar(userId: String) {
    viewModelScope.launch {
        try {
            val calendar = withContext(Dispatchers.IO) {
                repo.fetchTourCalendar(userId)
            }
            // withContext returns here on the scope's main dispatcher, where setting value is
            // allowed.
            _tourCalendar.value = calendar
        } catch (e: Exception) {
            _tourCalendar.value = null
        }
    }
}

    fun loadTours(userId: String) {
        viewModelScope.launch {
            try {
                // Emit loading state as soon as compute begins
                _state.value = UiState.Loading

                // If fetchTours throws, the catch replaces Loading, and an exception with a null
                // message ends as Error("Unknown error").
                val data = repo.fetchTours(userId)
                // Emit success once data is fetched and ready
                _state.value = UiState.Success(data)

            } catch (e: Exception) {
                // Emit error state if something goes wrong
                _state.value = UiState.Error(
                    message = e.message ?: "Unknown error"
                )
            }
        }
    }


}
