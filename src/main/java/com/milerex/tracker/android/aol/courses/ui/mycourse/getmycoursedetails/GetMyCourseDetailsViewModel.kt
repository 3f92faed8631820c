package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.utils.Models

import kotlin.collections.emptyList
import kotlin.collections.emptySet

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GetMyCourseDetailsViewModel(
    private val repository: GetMyCoursesRepository
) : ViewModel() {

    // ✅ This is the ONLY list that drives UI - and it only contains pre-filtered courses
    private val _courses = MutableStateFlow<List<Models.MyCoursesResponse.ResponseData.CourseDetail>>(emptyList())
    val courses: StateFlow<List<Models.MyCoursesResponse.ResponseData.CourseDetail>> = _courses

    // ✅ SFIDS FOR ALL PURCHASED COURSES
    private val _allPurchasedSfids = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Holds no null, blank or duplicate sfids, and can be larger than courses.
     */
    private val allPurchasedSfids: StateFlow<Set<String>> = _allPurchasedSfids

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    // Collected by MyCourseFragment, which shows a toast for each true value.
    private val _calendarEventAdded = MutableSharedFlow<Boolean>()
    val calendarEventAdded: SharedFlow<Boolean> = _calendarEventAdded

    fun clearError() {
        _error.value = null
    }
    val emptyMessage = MutableLiveData<String>()
    val apiResponse = MutableLiveData<Models.MyCoursesResponse?>()

    /**
     * ✅ Loads the user's courses; ONLY courses with valid jsonData.data (non-null) are published to [courses].
     */
    fun loadMyCourses(userId: String) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val response = repository.fetchMyCourses(userId)
                // A null response or missing details is treated as no courses rather than as an
                // error.
                val details = response?.response?.details ?: emptyList()
                val msg = response?.response?.message ?: ""

                // Fallback empty-state message when the API gives none
                emptyMessage.value = if (msg.isBlank()) {
                    "You haven't registered for any courses yet. Once you register, your courses will appear here."
                } else {
                    msg
                }

                // ✅ Collect ALL purchased course sfids
                _allPurchasedSfids.value = details
                    .mapNotNull { it.sfid }
                    .filter { it.isNotBlank() }
                    .toSet()

                // ✅ Filter for display-eligible courses (only those with non-null jsonData.data)
                val validCourses = details.filter { detail ->
                    val hasJsonData = detail.jsonData?.data != null
                    // Courses lacking jsonData or jsonData.data are hidden here, yet their sfids
                    // above still count as purchased.
                    hasJsonData
                }

                // ✅ ONLY filtered courses go to UI
                _courses.value = validCourses

                // Receives the response as returned, null included, and only after courses is
                // updated.
                apiResponse.postValue(response)

            } catch (e: Exception) {
                // A failed fetch leaves courses, sfids and emptyMessage at their previous values;
                // only error changes.
                _error.postValue("Something went wrong: ${e.message}")
            } finally {
                // Runs on success and failure, so isLoading is cleared even when the fetch throws.
                _isLoading.value = false
            }
        }
    }

    /**
     * Uses setValue, so call from the main thread; clearError has the same rule.
     */
    fun setError(message: String?) {
        _error.value = message
    }
}
