/*
 * Converts a Stripe PaymentSheet outcome into the app's PaymentResult, so the domain layer reads
 * one result type.
 */
package com.milerex.tracker.android.upcomingevents.payment

import com.milerex.tracker.android.upcomingevents.domain.model.PaymentResult
import com.stripe.android.paymentsheet.PaymentSheetResult

object StripePaymentResultMapper {

    fun map(result: PaymentSheetResult): PaymentResult {
        return when (result) {
            is PaymentSheetResult.Completed -> PaymentResult.Completed
            is PaymentSheetResult.Canceled -> PaymentResult.Cancelled
            is PaymentSheetResult.Failed ->
                PaymentResult.Failed(
                    result.error.localizedMessage ?: "Payment failed. Please try again.",
                )
        }
    }
}
