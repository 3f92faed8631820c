/*
 * Two LaunchedEffect coroutines run side by side for as long as the handler stays composed. One
 * feeds the bridge's results into the view model, and the other turns view-model events into
 * checkout launches, so both directions stop when it leaves composition.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.milerex.tracker.android.upcomingevents.di.BlissEventsEntryPoint
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel
import dagger.hilt.android.EntryPointAccessors

/**
 * Opens Razorpay Standard Checkout when CheckoutEvent.LaunchRazorpay is emitted, and forwards
 * the payment bridge's results into the VM.
 */
@Composable
fun RazorpayCheckoutHandler(checkoutVm: CheckoutViewModel) {
    val context = LocalContext.current
    // The bridge is looked up through the application context and is fetched again only when the
    // composed context changes.
    val bridge = remember(context) {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            BlissEventsEntryPoint::class.java
        ).razorpayPaymentBridge()
    }
    LaunchedEffect(bridge) {
        bridge.results.collect(RazorpayResultCollector(checkoutVm))
    }

    LaunchedEffect(checkoutVm) {
        checkoutVm.events.collect(RazorpayEventCollector(context = context))
    }
}
