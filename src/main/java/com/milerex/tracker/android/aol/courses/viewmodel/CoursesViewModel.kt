/*
 * Holds an optional listener, a courses repository and two private holders of workshop data, each
 * paired with a read-only LiveData getter that returns that same holder.
 */
package com.milerex.tracker.android.aol.courses.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milerex.tracker.android.aol.courses.listener.AolListener
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import com.milerex.tracker.android.aol.courses.repository.CoursesRepository

class CoursesViewModel : ViewModel() {
    var listener: AolListener? = null

    private var repository = CoursesRepository()
    private val courseModel = MutableLiveData<WorkshopsModel>()
    private val courseModelLiveData: LiveData<WorkshopsModel>
        get() = courseModel

    private val courseLandingModel = MutableLiveData<WorkshopsModel>()
    private val courseLandinModelLiveData: LiveData<WorkshopsModel>
        get() = courseLandingModel
}
