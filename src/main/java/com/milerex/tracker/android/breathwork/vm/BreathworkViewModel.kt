/*
 * Holds breathwork screen state: fetched details, a playback id set by the UI, and the result of
 * ending a session. Each async call runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared, and writes into a private MutableLiveData that observers read only through its
 * read-only LiveData getter.
 */
package com.milerex.tracker.android.breathwork.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.breathwork.repo.BreathWorkRepository
import com.milerex.tracker.android.utils.Models.BreathWorkResponse.Response.BreathworkDetails
import com.milerex.tracker.android.utils.Models.EndSessionResponseModel
import kotlinx.coroutines.launch

class BreathworkViewModel(
    private val repository: BreathWorkRepository
) : ViewModel() {

    val breathworkDetails: LiveData<BreathworkDetails> get() = _breathworkDetails

    private val _breathworkDetails =
        MutableLiveData<BreathworkDetails>()

    private val _playbackId = MutableLiveData<String>()
    fun setPlaybackId(id: String) {
        // Uses value rather than postValue, so this must be called on the main thread.
        _playbackId.value = id
    }

    val playbackId: LiveData<String> get() = _playbackId

    private val _sessionResponse = MutableLiveData<Result<EndSessionResponseModel>>()
    val sessionResponse: LiveData<Result<EndSessionResponseModel>> get() = _sessionResponse


    fun endSession(userId: String, sessionId: String, endTime: String, duration: String) {
        viewModelScope.launch {
            val response = repository.endSessionBreathWork(userId, sessionId, endTime, duration)
            // The repository's Result is forwarded as is, so observers check success or failure
            // themselves.
            _sessionResponse.postValue(response)
        }
    }

    // Fetch data from the repository
    fun fetchBreathworkDetails(id: String) {
        viewModelScope.launch {
            try {
                val breathworkData = repository.getBreathworkDetails(id)
                _breathworkDetails.postValue(breathworkData)
            } catch (e: Exception) {
                // On failure breathworkDetails keeps its previous value and observers get no
                // update; the error reaches only the log.
                Log.e("BreathworkViewModel", "Error fetching data", e)
            }
        }
    }
}
