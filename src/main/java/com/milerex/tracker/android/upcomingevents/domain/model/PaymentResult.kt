package com.milerex.tracker.android.upcomingevents.domain.model

/** Outcome of a payment sheet, independent of the payment provider. */
sealed class PaymentResult {
    data object Completed : PaymentResult()
    data object Cancelled : PaymentResult()
    data class Failed(val message: String) : PaymentResult()
}
