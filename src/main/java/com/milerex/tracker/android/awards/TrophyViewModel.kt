/*
 * Fetches trophy data through the repository and exposes the result, an error message and a
 * loading flag. Each is exposed as read-only LiveData backed by a private mutable copy.
 */
package com.milerex.tracker.android.awards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models.SpecialMentionsModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import kotlinx.coroutines.launch

class TrophyViewModel(private val repository: TrophyRepository) : ViewModel() {
    private val _trophyData = MutableLiveData<SpecialMentionsModel>()
    val trophyData: LiveData<SpecialMentionsModel> get() = _trophyData

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    private val _isLoading = MutableLiveData<Boolean>()
     val isLoading: LiveData<Boolean> get() = _isLoading

    fun fetchTrophies(userId: String, newTrohpyFlag: String) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared. Loading is set to true before the call and back to false in finally, whether
        // the call succeeds or fails.
        viewModelScope.launch {
            _isLoading.postValue(true)
            try {
                val trophies = repository.getTrophies(userId,newTrohpyFlag)
                _trophyData.postValue(trophies)
            } catch (e: Exception) {

                // On any exception, a localized generic message is posted instead, and trophyData
                // keeps its previous value.
                _error.postValue( RemoteStringHelper.getString(
                    App.APP_CONTEXT,
                    "something_went_wrong",
                    R.string.something_went_wrong))
                println("${e.message}")
            }

            finally {
                _isLoading.postValue(false)
            }
        }
    }
}
