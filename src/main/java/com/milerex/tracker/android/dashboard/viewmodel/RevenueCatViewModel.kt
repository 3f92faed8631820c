/*
 * Fetches RevenueCat subscriber attributes through the repository and exposes them to observers as
 * LiveData. Callers observe getRcAttributesLiveData and trigger getAttributes with a string map.
 * The request runs in the ViewModel's coroutine scope only when the device reports a network
 * connection. A value is published only for a successful response that has a body.
 */
package com.milerex.tracker.android.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.App
import com.milerex.tracker.android.dashboard.model.RevenueCatAttributesModel
import com.milerex.tracker.android.dashboard.repository.RevenueCatRepository
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.revenuecat.purchases.Offerings

import java.util.HashMap

import kotlinx.coroutines.launch

class RevenueCatViewModel: ViewModel() {
    private val repository = RevenueCatRepository()

    private val offerings: MutableLiveData<Offerings> = MutableLiveData()
    private val error: MutableLiveData<String> = MutableLiveData()
    private val rcAttributes: MutableLiveData<RevenueCatAttributesModel?> =
        MutableLiveData<RevenueCatAttributesModel?>()
    /**
     * Returned as read-only LiveData, so only this ViewModel can publish attribute values.
     */
    fun getRcAttributesLiveData(): LiveData<RevenueCatAttributesModel?> {
        return rcAttributes
    }

    fun getAttributes(map: HashMap<String, String>) {
        var isOnline = App.APP_CONTEXT?.isNetworkAvailable()
        // When offline, the method returns without launching a request.
        if (isOnline!!) {
            viewModelScope.launch {
                try {
                    val rcAttribues = repository.getRCAttributes(map)
                    // A null response, a non-success status, an empty body or a thrown exception
                    // all leave the previous value in place, so observers receive no update and no
                    // error signal.
                    if (((rcAttribues != null) &&
                                rcAttribues.raw().isSuccessful)
                    ) {
                        val result = rcAttribues.body()
                        if (result != null) {
                            rcAttributes.postValue(result)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

}
