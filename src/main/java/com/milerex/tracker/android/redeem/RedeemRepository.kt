/*
 * Wraps API for coupon calls. redeemCoupon switches to Dispatchers.IO before calling the API,
 * while getRedemptionDetails runs in the caller's coroutine context; both pass results and
 * exceptions straight through.
 */
package com.milerex.tracker.android.redeem

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models.RedeemResponse
import com.milerex.tracker.android.utils.Models.RedemptionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RedeemRepository(private val apiService: API) {
    suspend fun redeemCoupon(couponCode: String, userId: String): RedeemResponse {
        return withContext(Dispatchers.IO) {
             apiService.redeemCoupon(couponCode, userId)
        }
    }
    suspend fun getRedemptionDetails(userId: String): RedemptionResponse {
        return apiService.getRedemptionDetails(userId)
    }
}
