/*
 * Loads the course page from the repository once when created and exposes the page details, its
 * items, a loading flag and error text as read-only LiveData. getCourses sets loading and clears
 * the error synchronously, then fetches in viewModelScope; success publishes the page and its
 * items, and a failed Result or a thrown exception publishes null details, an empty list and a
 * prefixed message. Course ids can also be stored from outside.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseDetails
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseItem
import kotlinx.coroutines.launch

class CourseListLandingViewModel(
    private val repository: CourseRepository
) : ViewModel() {

    private val _coursePageDetails = MutableLiveData<CourseDetails?>()
    val coursePageDetails: LiveData<CourseDetails?> get() = _coursePageDetails

    private val _courseItems = MutableLiveData<List<CourseItem>>()
    val courseItems: LiveData<List<CourseItem>> get() = _courseItems

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage

    private val _selectedCourseId = MutableLiveData<String?>()
    val selectedCourseId: LiveData<String?> get() = _selectedCourseId

    private val _selectedCourseItemDetails = MutableLiveData<CourseItem?>()
    val selectedCourseItemDetails: LiveData<CourseItem?> get() = _selectedCourseItemDetails

    init {
        getCourses()
    }
    fun getCourses() {
        // Setting value directly requires the main thread; inside the coroutine postValue is used
        // instead.
        _isLoading.value = true
        _errorMessage.value = null
        viewModelScope.launch {
            try {
                // fetchCourses returns a Result, so ordinary failures arrive through onFailure; an
                // error whose message is "timeout" becomes "Failed to load courses: timeout".
                val result = repository.fetchCourses()
                _isLoading.postValue(false)
                result.onSuccess { coursePage ->
                    _coursePageDetails.postValue(coursePage)
                    // Null items are published as an empty list so the grid still receives a list.
                    _courseItems.postValue(coursePage.items ?: emptyList())
                }
                result.onFailure { error ->
                    _coursePageDetails.postValue(null)
                    _courseItems.postValue(emptyList())
                    _errorMessage.postValue("Failed to load courses: ${error.message}")
                }
            } catch (e: Exception) {
                _isLoading.postValue(false)
                _coursePageDetails.postValue(null)
                _courseItems.postValue(emptyList())
                _errorMessage.postValue("An unexpected error occurred: ${e.message}")
            }
        }
    }
    private val _courseId = MutableLiveData<String?>()
    val courseId: LiveData<String?> get() = _courseId

    /**
     * Uses value, so it must be called on the main thread, as the deep link handler does from
     * onCreate.
     */
    fun setCourseId(id: String) {
        _courseId.value = id
    }
}
