/*
 * Wires Stripe's payment sheet to the checkout view model inside composition. Sheet results are
 * mapped and passed to the view model through a remembered callback. A LaunchedEffect collects the
 * view model's events and hands them to a Stripe collector, which presents the sheet or reports
 * confirmation.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.milerex.tracker.android.upcomingevents.payment.StripePaymentResultMapper
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.stripe.android.paymentsheet.rememberPaymentSheet

@Composable
fun StripeCheckoutHandler(
    checkoutVm: CheckoutViewModel,
    onConfirmed: (eventId: String, accessCode: String, amount: Long, currency: String) -> Unit
) {
    val context = LocalContext.current
    // Remembered per view model so the callback given to rememberPaymentSheet stays the same
    // across recompositions.
    val paymentSheetCallback = remember(checkoutVm) {
        PaymentSheetResultCallback { stripeResult ->
            checkoutVm.handlePaymentResult(StripePaymentResultMapper.map(stripeResult))
        }
    }
    val paymentSheet = rememberPaymentSheet(paymentSheetCallback)

    LaunchedEffect(checkoutVm) {
        checkoutVm.events.collect(
            StripeEventCollector(
                context = context,
                sheet = paymentSheet,
                onConfirmed = onConfirmed,
            ),
        )
    }
}
