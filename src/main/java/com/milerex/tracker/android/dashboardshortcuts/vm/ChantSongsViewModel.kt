/*
 * Fetches chant songs through the repository in a coroutine and publishes the result, error
 * message and loading flag as LiveData for observers. Each load sets loading true, awaits the
 * call, clears loading, then posts either the data or the error.
 */
package com.milerex.tracker.android.dashboardshortcuts.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.dashboardshortcuts.repo.ChantSongsRepository
import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.launch

class ChantSongsViewModel(private val repo: ChantSongsRepository) : ViewModel() {
    private val _songs   = MutableLiveData<Models.SearchGuidedMusicModel>()
    val songs: LiveData<Models.SearchGuidedMusicModel> get() = _songs

    private val _error   = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    fun loadSongs(page: Int, limit: Int, userID: String, keyword: String) {
        viewModelScope.launch {
            _loading.postValue(true)
            val result = repo.loadChantSongs(page, limit,userID, keyword)
            // Loading is cleared on both outcomes because the repository catches exceptions and
            // returns them as a failed Result instead of throwing.
            _loading.postValue(false)
            result.onSuccess { _songs.postValue(it) }
            // Uses a fixed fallback text when the exception carries no message.
            result.onFailure { _error.postValue(it.message ?: "Something went wrong") }
        }
    }

}
