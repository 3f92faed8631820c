/*
 * Exposes the two repository requests to the UI as LiveData streams that share one loading flag.
 * Each call starts a new liveData block that raises the flag, fetches the data, and emits the
 * inner response, or null on any exception. It then lowers the flag.
 */
package com.milerex.tracker.android.treeplanting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.milerex.tracker.android.treeplanting.model.TreePlantingDetailsModel
import com.milerex.tracker.android.treeplanting.model.TreePlantingLandingModel

class TreePlantingViewModel constructor(
    private val repository: TreePlantingRepository
) : ViewModel() {

    /**
     * Both requests share this flag, so if two overlap, the first to finish sets it to false while
     * the other is still running.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    // Emits the response, or null when the request fails.
    fun getTreePlantingDetails(
        userId: String
    ): LiveData<TreePlantingDetailsModel.ResponseModel?> = liveData {
        _loading.postValue(true)
        try {
            val data = repository.getTreePlantingDetails(userId = userId)
            emit(data.response)
        } catch (_: Exception) {
            emit(null)
        } finally {
            // Runs on success and on failure, and also when the block is cancelled, so the flag is
            // not left set to true.
            _loading.postValue(false)
        }
    }

    // Emits the response, or null when the request fails.
    fun getTreePlantingLanding(
        userId: String
    ): LiveData<TreePlantingLandingModel.Response?> = liveData {
        _loading.postValue(true)
        try {
            val data = repository.getTreePlantingLanding(userId = userId)
            emit(data.response)
        } catch (_: Exception) {
            emit(null)
        } finally {
            _loading.postValue(false)
        }
    }
}
