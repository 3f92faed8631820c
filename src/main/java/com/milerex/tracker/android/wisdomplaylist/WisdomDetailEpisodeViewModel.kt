/*
 * Exposes episodes and wisdom items as read-only LiveData backed by private mutable copies. Each
 * fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and posts the
 * repository result, or an empty list if the call throws. publishEpisodes writes into the same
 * episode stream, so observers see fetched and pushed lists alike.
 */
package com.milerex.tracker.android.wisdomplaylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.utils.Models.WisdomResponse
import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo

import kotlinx.coroutines.launch

class WisdomDetailEpisodeViewModel(private val repository: WisdomPlayListRepo) : ViewModel() {
    private val _episodes = MutableLiveData<List<WisdomResponse.WisdomData.WisdomItem.EpisodeItem>>()
    val episodes: LiveData<List<WisdomResponse.WisdomData.WisdomItem.EpisodeItem>> = _episodes

    private val _wisdomItem = MutableLiveData<List<WisdomResponse.WisdomData.WisdomItem>>()
    val wisdomItem: LiveData<List<WisdomResponse.WisdomData.WisdomItem>> = _wisdomItem


    /**
     * Calls are not serialized: each one launches its own coroutine, so the last to finish decides
     * the posted list, and a failure looks the same as having no episodes.
     */
    fun getEpisodes(userId : String , wisdomId:  String) {
        viewModelScope.launch {
            try {
                val result = repository.fetchWisdomEpisodes(userId, wisdomId)
                _episodes.postValue(result)
            } catch (e: Exception) {
                _episodes.postValue(emptyList())
            }
        }
    }


    fun getWisdomItemList(userId: String, wisdomId: String) {
        viewModelScope.launch {
            try {
                val result = repository.fetchWisdomList(userId, wisdomId)
                _wisdomItem.postValue(result)
            } catch (e: Exception) {
                _wisdomItem.postValue(emptyList())
            }
        }
    }
    fun publishEpisodes(list: List<WisdomResponse.WisdomData.WisdomItem.EpisodeItem>) {
        _episodes.postValue(list)
    }

}
