/*
 * Loads leaderboard tabs from LeaderboardRepo in viewModelScope and publishes the outcome as a
 * Result through tabsData. Observers read tabsData, and only this class writes _tabsData.
 */
package com.milerex.tracker.android.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.utils.Models.LeaderboardTabsResponse
import kotlinx.coroutines.launch

class LeaderboardViewModel(
    private val repository: LeaderboardRepo
) : ViewModel() {

    private val _tabsData = MutableLiveData<Result<LeaderboardTabsResponse>>()
    val tabsData: LiveData<Result<LeaderboardTabsResponse>> = _tabsData

    fun fetchLeaderboardTabs(userId: String) {
        viewModelScope.launch {
            try {
                val response = repository.getLeaderboardTabs(userId)
                val body = response?.body()

                // A null response, an unsuccessful HTTP status and a null body all post the same
                // generic failure.
                if(response?.raw()?.isSuccessful == true && body != null){
                    _tabsData.postValue(Result.success(body))
                }else{
                    _tabsData.postValue(Result.failure(Exception("Failed to load data")))
                }

            } catch (e: Exception) {
                // Thrown errors, such as network failures, are posted as failures instead of
                // escaping the coroutine.
                _tabsData.postValue(Result.failure(e))
            }
        }
    }

}
