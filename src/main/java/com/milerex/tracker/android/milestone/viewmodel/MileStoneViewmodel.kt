/*
 * Loads milestone detail through MilestoneRepository and exposes it as LiveData, reporting
 * progress to an optional ProgressListener. With no network it only calls onShowToast. Otherwise
 * it launches in viewModelScope and calls onStarted. After that it calls either onSuccess and
 * posts the value, or onFailure on an exception or a non-200 response.
 */
package com.milerex.tracker.android.milestone.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.milestone.listener.ProgressListener

import com.milerex.tracker.android.App
import com.milerex.tracker.android.milestone.model.MileStoneDetailModel
import com.milerex.tracker.android.milestone.repository.MilestoneRepository
import com.milerex.tracker.android.utils.isNetworkAvailable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class MileStoneViewmodel() : ViewModel() {
  private var repository = MilestoneRepository()

  private val getmilestoneDetail = MutableLiveData<MileStoneDetailModel>()
  val nilestoneDetailData: LiveData<MileStoneDetailModel> = getmilestoneDetail

  var listener: ProgressListener? = null

  fun getMileStoneDetail(map: HashMap<String, String>) {
    if (isNetworkAvailable(App.APP_CONTEXT)) {
      viewModelScope.launch {
        listener?.onStarted()
        val response = try {
          repository.getMileStoneDetail(map)
        } catch (e: CancellationException) {
          // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
          // reported to the listener as a failure.
          throw e
        } catch (e: Exception) {
          listener?.onFailure("")
          return@launch
        }
        if (response.isSuccessful && response.code() == 200) {
          listener?.onSuccess()

          // A null body still triggers onSuccess but posts nothing, so observers keep any previous
          // value.
          response.body()?.let {
            getmilestoneDetail.postValue(it)
          }
        } else
          listener?.onFailure("")
      }
    } else
      listener?.onShowToast("")
  }
}
