/*
 * Runs the course purchase post inside viewModelScope and turns its outcome into one status string
 * published through the response LiveData. A 2xx reply yields the body's message, or a fixed
 * fallback when the body or message is null. Any other status yields text starting "Failed:", and
 * a thrown exception yields text starting "Error:". Each call overwrites the previous value, so
 * observers see only the latest string.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MyCourseViewModel(private val repository: MyCourseRepository) : ViewModel() {

    /**
     * Written with postValue from the coroutine, so each update reaches observers on the main
     * thread.
     */
    private val _response = MutableLiveData<String>()
    val response: LiveData<String> get() = _response

    fun sendCourseProgress(
        productId: String,
        sfid: String,
        userId: String,
        discountCode: String,
        totalAmount: String,
        finalAmount: String,
        currency: String,
        json: String,
        latitude: String,
        longitude: String,
        paymentIntentId: String,
        paymentId: String,
        orderId: String,
        attendeeId: String,
        masterCourseType: String
    ) {
        viewModelScope.launch {
            try {
                val apiResponse = repository.postCourseWip(
                    productId,
                    sfid,
                    userId,
                    discountCode,
                    totalAmount,
                    finalAmount,
                    currency,
                    json,
                    latitude,
                    longitude,
                    paymentIntentId,
                    paymentId,
                    orderId,
                    attendeeId,
                    masterCourseType

                )

                if (apiResponse.raw().isSuccessful) {
                    val message = apiResponse.body()?.message ?: "Success but no message"
                    _response.postValue(message)
                } else {
                    val errorBody = apiResponse.errorBody()?.string()
                    Log.e("MyCourseViewModel", "API Failed: ${apiResponse.raw().message} - $errorBody")
                    _response.postValue("Failed: ${apiResponse.raw().message} - $errorBody")
                }

            } catch (e: Exception) {
                // Catching Exception also covers network failures thrown by the suspend call, such
                // as an IOException when the host cannot be reached.
                Log.e("MyCourseViewModel", "Exception occurred", e)
                _response.postValue("Error: ${e.localizedMessage ?: "Something went wrong"}")
            }
        }
    }
}
