/*
 * Runs coupon requests through the repository in the ViewModel's coroutine scope and publishes
 * each outcome, plus a loading flag, as LiveData for the screen to observe.
 */
package com.milerex.tracker.android.aol.courses.ui.discountcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.utils.Models.ApplyCouponRequest
import com.milerex.tracker.android.utils.Models.ApplyCouponResponse
import kotlinx.coroutines.launch

class CouponViewModel(
    val repository: CouponRepository
) : ViewModel() {

    private val _applyCoupon1Result = MutableLiveData<ApplyCouponResponse>()
    val applyCoupon1Result: LiveData<ApplyCouponResponse> = _applyCoupon1Result

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    fun applyCoupon(
        request: ApplyCouponRequest
    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so values can be set directly instead of
            // posted.
            _isLoading.value = true
            try {
                val response = repository.applyCoupon(request)
                _applyCoupon1Result.value = response
            } catch (e: Exception) {
                // A null result signals a failed request
                _applyCoupon1Result.value = null
            } finally {
                // Runs after success and failure alike, so the loading flag is cleared either way.
                _isLoading.value = false
            }
        }
    }
}
