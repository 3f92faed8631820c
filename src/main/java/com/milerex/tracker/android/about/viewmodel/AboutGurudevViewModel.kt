/*
 * Loads about details for a screen: getAboutDetails checks connectivity, then calls
 * AboutRepository in viewModelScope and reports progress through the optional listener with
 * onStarted, then onSuccess or onFailure. A successful body is posted to aboutDetails, which
 * observers read through the read-only aboutDetailsLiveData. Every listener call is a safe call,
 * so a listener set after the request starts misses the earlier callbacks.
 */
package com.milerex.tracker.android.about.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.about.listener.AboutListener
import com.milerex.tracker.android.about.model.AboutGurudevModel
import com.milerex.tracker.android.about.repository.AboutRepository
import com.milerex.tracker.android.utils.isNetworkAvailable
import java.util.HashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response

class AboutGurudevViewModel : ViewModel() {
    var listener : AboutListener?= null
    private var repository : AboutRepository = AboutRepository()

    private val aboutDetails = MutableLiveData<AboutGurudevModel>()
    val aboutDetailsLiveData: LiveData<AboutGurudevModel> = aboutDetails

    fun getAboutDetails(map : HashMap<String, String>){
        let {
            // Without a network, onFailure fires at once and onStarted is never called.
            if (App.APP_CONTEXT.isNetworkAvailable()){
                viewModelScope.launch {
                    let {
                        listener?.onStarted()
                        val result: Response<AboutGurudevModel> = try {
                            repository.getAboutDetails(map)
                        } catch (e: Exception) {
                            // Cancellation is rethrown so that clearing the ViewModel still stops
                            // the coroutine instead of being reported as a failure.
                            if (e is CancellationException) throw e
                            listener?.onFailure()
                            return@launch
                        }
                        // Only an exact 200 counts as success; other 2xx codes such as 204 go to
                        // onFailure.
                        if (result.raw().isSuccessful && result.raw().code == 200 ) {
                            let {
                                listener?.onSuccess()
                                // onSuccess fires before the body check, so a 200 with a null body
                                // reports success but posts nothing.
                                result.body()?.let { log ->
                                    aboutDetails.postValue(log)
                                }
                            }
                        } else {
                            listener?.onFailure()
                        }
                    }
                }
            }else{
                listener?.onFailure()
            }
        }
    }
}
