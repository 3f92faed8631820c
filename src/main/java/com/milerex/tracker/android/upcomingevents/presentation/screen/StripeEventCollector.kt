/*
 * Handles checkout events for the Stripe flow. A launch event configures Stripe with the event's
 * publishable key and presents the payment sheet for the event's payment intent. A confirmation
 * event is passed to onConfirmed, and Razorpay launches and toasts are ignored here. The sheet
 * allows delayed payment methods, prefills the billing country from stored preferences and offers
 * Google Pay in the event's currency.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import android.content.Context
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.presentation.state.CheckoutEvent
import com.milerex.tracker.android.utils.prefs
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sent as the Google Pay merchant country whatever the event's currency or the user's stored
 * country.
 */
private const val GOOGLE_PAY_MERCHANT_COUNTRY_CODE = "US"

internal class StripeEventCollector(
    private val context: Context,
    private val sheet: PaymentSheet,
    private val onConfirmed: (String, String, Long, String) -> Unit,
) : FlowCollector<CheckoutEvent> {
    override suspend fun emit(value: CheckoutEvent) {
        when (value) {
            is CheckoutEvent.LaunchStripe -> {
                // A blank key skips initialization, so whatever Stripe configuration was set
                // earlier stays in effect.
                if (value.publishableKey.isNotBlank()) {
                    PaymentConfiguration.init(
                        context = context,
                        publishableKey = value.publishableKey,
                    )
                }
                var billingAddressCountryCode = prefs.countryCode
                if (billingAddressCountryCode == null || billingAddressCountryCode.length != 2) {
                    billingAddressCountryCode = if (value.currency.equals("inr", ignoreCase = true)) {
                        "IN"
                    } else {
                        null
                    }
                }

                UpcomingEventsAnalytics.paymentSheetShown(value.eventId, value.amount)
                // The billing-country prefill uses the stored country code only when it is exactly
                // two characters long; otherwise the country is left null.
                sheet.presentWithPaymentIntent(
                    paymentIntentClientSecret = value.clientSecret,
                    PaymentSheet.Configuration.Builder(merchantDisplayName = value.merchantName)
                        .allowsDelayedPaymentMethods(true)
                        .defaultBillingDetails(
                            PaymentSheet.BillingDetails(
                                address = PaymentSheet.Address(
                                    country = prefs.countryCode?.takeIf { it.length == 2 },
                                ),
                            ),
                        )
                        .googlePay(
                            PaymentSheet.GooglePayConfiguration(
                                environment = if (value.publishableKey.startsWith("pk_live")) {
                                    // Only keys that begin with pk_live select the Google Pay
                                    // production environment; any other key, including a blank
                                    // one, falls back to Test.
                                    PaymentSheet.GooglePayConfiguration.Environment.Production
                                } else {
                                    PaymentSheet.GooglePayConfiguration.Environment.Test
                                },
                                countryCode = GOOGLE_PAY_MERCHANT_COUNTRY_CODE,
                                currencyCode = value.currency,
                            ),
                        )
                        .build(),
                )
            }

            is CheckoutEvent.NavigateToConfirmed -> onConfirmed(
                value.eventId,
                value.accessCode,
                value.amount,
                value.currency,
            )

            is CheckoutEvent.LaunchRazorpay,
            is CheckoutEvent.ShowToast -> Unit
        }
    }
}
