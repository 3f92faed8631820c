/*
 * Passes Razorpay checkout results from whoever posts them to collectors of a hot flow that
 * replays nothing to later subscribers.
 */
package com.milerex.tracker.android.upcomingevents.payment

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Relays Razorpay checkout results to whoever collects [results].
 */
class RazorpayPaymentBridge {
    /**
     * With no replay and one spare slot, a result posted while nobody collects is lost.
     */
    private val _results = MutableSharedFlow<RazorpayResult>(extraBufferCapacity = 1)
    val results: SharedFlow<RazorpayResult> = _results.asSharedFlow()

    fun postResult(result: RazorpayResult) {
        _results.tryEmit(result)
    }
}
