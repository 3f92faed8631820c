// Billing stand-in for Stripe's payment sheet (com.stripe:paymentsheet, whose screens need Compose libraries that
// no registry serves), with only the members the app calls. It takes no payment: each present answers unpaid, a
// Failed result handed to the callback after the call returns, as the sheet's own result comes. Only a test's own
// call (PaymentSheet.answer) may make it answer otherwise. Stripe's payments-core (cards, tokens) is the real one.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PaymentSheet internal constructor(private val callback: PaymentSheetResultCallback) {
    constructor(activity: ComponentActivity, callback: PaymentSheetResultCallback) : this(callback)

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = answer ?: PaymentSheetResult.Failed(
            IllegalStateException("The payment was not taken: payments to ${configuration?.merchantDisplayName ?: "the merchant"} can't be made here."),
        )
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    class Configuration internal constructor(val merchantDisplayName: String) {
        class Builder(private val merchantDisplayName: String) {
            fun allowsDelayedPaymentMethods(allows: Boolean) = this
            fun defaultBillingDetails(details: BillingDetails?) = this
            fun googlePay(config: GooglePayConfiguration?) = this
            fun build() = Configuration(merchantDisplayName)
        }
    }

    class BillingDetails(val address: Address?)

    class Address(val country: String?)

    class GooglePayConfiguration(val environment: Environment, val countryCode: String, val currencyCode: String?) {
        enum class Environment { Production, Test }
    }

    /** A customer's saved payment methods; the app declares one and never fills it. */
    class CustomerConfiguration

    companion object {
        /** What each present answers; unset (unpaid) unless a test sets it. */
        @VisibleForTesting
        @JvmStatic
        var answer: PaymentSheetResult? = null
    }
}

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

@Composable
fun rememberPaymentSheet(callback: PaymentSheetResultCallback): PaymentSheet = remember(callback) { PaymentSheet(callback) }
