/*
 * Exposes redemption details, coupon results, errors and a loading flag to the UI as LiveData,
 * filled by viewModelScope coroutines that call RedeemRepository. Each call posts loading true,
 * then either the response or an error message, then loading false in finally. A failure leaves
 * earlier data or results in place and changes only errorMessage.
 */
package com.milerex.tracker.android.redeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.utils.Models.RedeemResponse
import com.milerex.tracker.android.utils.Models.RedemptionResponse
import kotlinx.coroutines.launch

class RedeemViewModel(private val repository: RedeemRepository) : ViewModel() {

    private val _redemptionData = MutableLiveData<RedemptionResponse?>()
    val redemptionData: LiveData<RedemptionResponse?> get() = _redemptionData

    fun fetchRedemptionDetails(userId: String) {
        viewModelScope.launch {
            // _loading and _errorMessage are declared further down. This works because every
            // property initializer runs during construction, before any method can be called.
            _loading.postValue(true)
            try {
                val response = repository.getRedemptionDetails(userId)
                _redemptionData.postValue(response)
            } catch (e: Exception) {
                e.printStackTrace()
                // Falls back to a fixed text when the exception has no message.
                _errorMessage.postValue(e.message ?: "Something went wrong")
            } finally {
                _loading.postValue(false)
            }
        }
    }

    private val _redeemResult = MutableLiveData<RedeemResponse?>()
    val redeemResult: LiveData<RedeemResponse?> get() = _redeemResult

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Overlapping calls each post loading false when they finish, so the flag can drop while
     * another call is still running.
     */
    fun redeemCoupon(couponCode: String, userId: String) {
        viewModelScope.launch {
            _loading.postValue(true)
            try {
                val response = repository.redeemCoupon(couponCode, userId)
                _redeemResult.postValue(response)
            } catch (e: Exception) {
                _errorMessage.postValue(e.message ?: "Something went wrong")
            } finally {
                _loading.postValue(false)
            }
        }
    }
}
