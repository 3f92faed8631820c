/*
 * Turns a Razorpay launch request from the checkout event stream into an open checkout. It reads
 * the key, order, amount and payer fields off the event, builds the options object and opens
 * checkout over the current Activity, ignoring every other event type.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import android.app.Activity
import android.content.Context
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.presentation.state.CheckoutEvent
import com.razorpay.Checkout
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RazorpayEventCollector(
    private val context: Context,
) : FlowCollector<CheckoutEvent> {
    override suspend fun emit(event: CheckoutEvent) {
        if (event !is CheckoutEvent.LaunchRazorpay) return
        // Without an Activity context the event is dropped silently, because Checkout.open needs
        // an Activity.
        val activity = context as? Activity ?: return
        Checkout().apply {
            setKeyID(event.keyId)
            val opts = JSONObject().apply {
                put("name", event.merchantName)
                put("order_id", event.orderId)
                put("amount", event.amount)
                put("currency", event.currency.uppercase())
                put("description", "Bliss Event")
                put("theme", JSONObject().apply { put("color", "#7C3AED") })
                // customer_id is sent only when the event carries one.
                event.customerId?.let { put("customer_id", it) }
            }
            UpcomingEventsAnalytics.paymentSheetShown(event.eventId, event.amount)
            open(activity, opts)
        }
    }
}
