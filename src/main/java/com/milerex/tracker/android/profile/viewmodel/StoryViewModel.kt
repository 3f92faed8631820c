/*
 * Fetches a story board for the given query map through the repository when the network is
 * available, reports progress to an optional listener, and exposes each non-null body as read-only
 * LiveData; the request runs in viewModelScope, so it is cancelled with the view model.
 */
package com.milerex.tracker.android.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.App
import com.milerex.tracker.android.profile.listener.StoryListener
import com.milerex.tracker.android.profile.model.StoryBoardModel
import com.milerex.tracker.android.profile.repository.StoryBoardRepository
import com.milerex.tracker.android.utils.isNetworkAvailable

import java.util.HashMap

import kotlinx.coroutines.launch

class StoryViewModel : ViewModel() {

    private var repository : StoryBoardRepository = StoryBoardRepository()

     var listener : StoryListener? = null

    private val storyList = MutableLiveData<StoryBoardModel>()
     val storyListLiveData : LiveData<StoryBoardModel>
        get() = storyList

    fun getStoryList(map : HashMap<String,String>) {

      // Without a network, nothing happens: no listener callback and no LiveData update.
      if (isNetworkAvailable(App.APP_CONTEXT)) {

        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.getStroryBoard(map)

            // Only HTTP 200 counts as success, and onSuccess fires before the body is read, so a
            // null body still reports success but posts nothing.
            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()

                val data = response.body()

                if (data != null) {
                    storyList.postValue(data)
                }

            } else {
                listener?.onFailure()
            }
        }
      }
    }
}
