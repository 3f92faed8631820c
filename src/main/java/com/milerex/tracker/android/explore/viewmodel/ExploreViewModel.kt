package com.milerex.tracker.android.explore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.explore.listener.ExploreListener
import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.explore.model.ExploreListModel
import com.milerex.tracker.android.explore.repository.ExploreRepository
import kotlinx.coroutines.launch
import retrofit2.Response

class ExploreViewModel : ViewModel() {
    private val explore = MutableLiveData<ExploreListModel>()
    val exploreLiveData: LiveData<ExploreListModel>
        get() = explore
    private val exploreDetail = MutableLiveData<ExploreDetailModel>()
    val exploreDetailLiveData: LiveData<ExploreDetailModel>
        get() = exploreDetail
    var listener: ExploreListener? = null
    private var repository = ExploreRepository()
    fun explore() {
        viewModelScope.launch {
            // Check if we have cached data
            val cachedExploreList = ExploreRepository.cachedExploreList
            // This snapshot is taken before the request. A cache filled by another call meanwhile
            // still counts as absent for this call's listener callbacks.
            val hasCachedData = cachedExploreList != null
            
            // If we have cached data, show it immediately without showing loading
            if (cachedExploreList != null) {
                explore.postValue(cachedExploreList)
            } else {
                // Only show loading if no cached data available
                listener?.onStarted()
            }
            
            // Always fetch fresh data in the background (silently if we already showed cached data)
            val response: Response<ExploreListModel> = repository.exploreList()
            val data = response.body()
            val rawResponse = response.raw()
            // Only code 200 with a non-null body counts. Other 2xx codes or an empty body take the
            // failure path.
            if (rawResponse.isSuccessful && rawResponse.code == 200 && data != null) {
                data.let {
                    // Update cache with fresh data
                    ExploreRepository.cachedExploreList = it
                    // Update LiveData with fresh data (this will refresh UI if needed)
                    explore.postValue(it)
                    // Only call onSuccess if we didn't already show cached data (to update loading state)
                    if (!hasCachedData) {
                        listener?.onSuccess()
                    }
                }
            } else {
                // Only show failure if we didn't have cached data to show
                if (!hasCachedData) {
                    // With cached data on screen, a failed refresh stays silent and the cached
                    // list remains.
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Reads the shared cache, so it becomes true once any instance has loaded successfully.
     */
    fun hasCachedExploreData(): Boolean {
        return ExploreRepository.cachedExploreList != null
    }

    fun exploreDetail(map: HashMap<String, String>) {
        viewModelScope.launch {
            listener?.onStarted()
            val response: Response<ExploreDetailModel> = repository.exploreDetail(map)
            val data = response.body()
            val rawResponse = response.raw()
            if (rawResponse.isSuccessful && rawResponse.code == 200 && data != null) {
                data.let {
                    // onSuccess fires before the posted value reaches observers, because postValue
                    // delivers later on the main thread.
                    listener?.onSuccess()
                    exploreDetail.postValue(it)
                }
            } else listener?.onFailure()
        }
    }
}
