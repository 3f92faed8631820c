/*
 * Shares one asynchronous fetch of a user's wisdom data among the title, banner and list
 * accessors. Each accessor calls wisdomData, which hands back the current Deferred while it is
 * still active or else starts a new fetch on the IO dispatcher in viewModelScope. Awaiting it
 * gives the title, banners or list, with an empty default when the result is null.
 */
package com.milerex.tracker.android.wisdomplaylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class WisdomPlayListViewModel(
    private val repository: WisdomPlayListRepo
) : ViewModel() {

    private var wisdomDataDeferred: Deferred<Models.WisdomResponse.WisdomData?>? = null

    private fun wisdomData(userId: String): Deferred<Models.WisdomResponse.WisdomData?> {
        // reuse existing deferred if still active
        wisdomDataDeferred?.let {
            // A finished Deferred is not reused, so any call after completion starts a fresh
            // fetch.
            if (it.isActive) return it
        }

        // create a new deferred that fetches the data on IO; failures and timeouts yield null
        val deferred = viewModelScope.async(Dispatchers.IO) {
            // Repository exceptions and a fetch running past 15,000 ms both become null, so
            // callers fall back to their empty defaults.
            runCatching {
                withTimeoutOrNull(15_000L) { // 15s timeout
                    repository.fetchWisdomData(userId)
                }
            }.getOrNull()
        }

        wisdomDataDeferred = deferred
        return deferred
    }

    private val _title = MutableLiveData("")

    fun fetchWisdomTitle(userId: String) {
        viewModelScope.launch {
            val title = wisdomData(userId).await()?.title ?: ""
            _title.postValue(title)
        }
    }

    // getBannerList: use liveData builder to create a LiveData that awaits wisdomData off main thread
    fun getBannerList(userId: String) = liveData(Dispatchers.IO) {
        // Shares the same Deferred as the title and list while it is active.
        val banners = wisdomData(userId).await()?.liveBanner ?: emptyList()
        emit(banners)
    }

    fun getTitle(): LiveData<String> = _title

    fun getWisdomList(userId: String) = liveData(Dispatchers.IO) {
        val wisdomList = wisdomData(userId).await()?.wisdomList ?: emptyList()
        emit(wisdomList)
    }
}
