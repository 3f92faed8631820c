/*
 * Fetches course landing data, exposes it as observable data and reports progress through an
 * optional listener. The screen sets listener, observes courseLandingDataDetail, then calls
 * getCourseLanding; the request runs in the ViewModel's coroutine scope.
 */
package com.milerex.tracker.android.aol.courses.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.aol.courses.listener.AolListener
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel
import com.milerex.tracker.android.aol.courses.repository.CoursesRepository
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch

class CourseLandingViewModel : ViewModel() {
    var listener: AolListener? = null

    private var repository = CoursesRepository()
    private val courseLandingData = MutableLiveData<CourseLandingModel>()
    val courseLandingDataDetail: LiveData<CourseLandingModel>
        get() = courseLandingData

    fun getCourseLanding(map: HashMap<String, String>) {
        // With no network nothing happens: no listener callback fires and no value is posted.
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope
                .launch {
                    listener?.onStarted()
                    val response = repository.getCoursesLanding(map)
                    // Only status 200 counts as success, so another 2xx code such as 204 goes to
                    // onFailure.
                    if (response.isSuccessful && response.code() == 200) {
                        // onSuccess fires before the body is checked, so a null body still reports
                        // success without posting data.
                        listener?.onSuccess()
                        response.body()?.let {
                            courseLandingData.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                }
        }
    }
}
