/*
 * Runs one course-details load and publishes its progress as three LiveData streams: a loading
 * flag, the details and an error message. A null from the repository and any thrown exception both
 * become error text, and the finally block clears loading in every outcome.
 */
package com.milerex.tracker.android.aol.courses.ui.coursedetails

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.utils.Models.CourseDetailsResponse.CourseDetailData
import kotlinx.coroutines.launch

class CourseGetDetailsViewModel(
    private val repository: CourseGetDetailsRepository,
) : ViewModel() {
    private val _courseDetails = MutableLiveData<CourseDetailData>()
    val courseDetails: LiveData<CourseDetailData> = _courseDetails

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun loadCourseDetails(
        userId: String,
        sfid: String,
        pageType: String,
    ) {
        viewModelScope.launch {
            try {
                _isLoading.postValue(true)
                // Clearing the previous error first keeps an old message from staying visible next
                // to a new successful result.
                _error.postValue(null)

                val data = repository.fetchCourseDetails(userId, sfid, pageType)
                if (data != null) {
                    _courseDetails.postValue(data)
                } else {
                    // The repository catches its own exceptions and returns null, so failures
                    // inside the fetch end up here rather than in the catch below.
                    _error.postValue("Course details not available.")
                    Log.e("CourseGetDetailsVM", "Null result from repository")
                }
            } catch (e: Exception) {
                _error.postValue("Failed to load course details.")
                Log.e("CourseGetDetailsVM", "Exception: ${e.localizedMessage}", e)
            } finally {
                _isLoading.postValue(false)
            }
        }
    }
}
