/*
 * Each Razorpay checkout ends in success with its three identifiers, failure with a code and
 * message, or cancellation.
 */
package com.milerex.tracker.android.upcomingevents.payment

sealed class RazorpayResult {
    data class Success(
        val paymentId: String,
        val orderId: String,
        val signature: String,
    ) : RazorpayResult()

    data class Failed(val code: Int, val message: String) : RazorpayResult()
    object Cancelled : RazorpayResult()
}
