/*
 * Wraps the coroutine API's coupon call: callers pass an ApplyCouponRequest and suspend until the
 * ApplyCouponResponse returns, and any exception from the API reaches the caller.
 */
package com.milerex.tracker.android.aol.courses.ui.discountcode

import com.milerex.tracker.android.aol.api.AolCoroutineApi
import com.milerex.tracker.android.utils.Models.ApplyCouponRequest
import com.milerex.tracker.android.utils.Models.ApplyCouponResponse

class CouponRepository(private val apiService: AolCoroutineApi) {

    suspend fun applyCoupon(
        request: ApplyCouponRequest
    ): ApplyCouponResponse {
        // The API's leading parameter keeps its default value
        return apiService.applyCoupon(mApplyCouponRequest = request)
    }
}
