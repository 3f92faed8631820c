/*
 * Sends Facebook App Events for purchases, trial starts and trial conversions, building each
 * payload from commonParams plus per-event fields and routing it through logBlissEvent.
 * fbFireTrialStarted logs StartTrial and saves the product, price, currency, order id and plan
 * name in App.prefs. fbFireTrialConverted takes those saved values, replays fbFirePurchase as a
 * trial conversion, logs trial_converted_to_<plan>, then blanks the saved trial fields. Each
 * public firing function catches any Throwable and logs it, so failures never reach the caller.
 */
package com.milerex.tracker.android.analytics.facebook

import android.os.Bundle
import android.util.Log
import com.facebook.appevents.AppEventsLogger
import com.milerex.tracker.android.App

// Facebook App Events for purchases, trial starts and trial conversions.

private const val TAG = "FB_PURCHASE_EVENT"

// Maps a product id to its event identifier; unknown ids use the last
// dot-separated segment of the id.
private fun blissEventIdentifier(productId: String): String = when (productId) {
    "10813" -> "monthly_subscription_started"
    "com.milerex.tracker.android.yearly.withtrial",
    "com.milerex.tracker.android.yearly.withonemonthtrial",
    "108002" -> "yearly_subscription_started"
    "108" -> "lifetime"
    else -> {
        // For example, "com.x.pro" yields "pro", which then becomes "pro_subscription_started".
        val name = productId.substringAfterLast('.')
        name + if (productId.isLifetime) "_purchase" else "_subscription_started"
    }
}

// Parameters shared by every event.
private fun commonParams(): Bundle = Bundle().apply {
    // A missing prefs object or user token sends an empty string rather than omitting the key.
    putString("bliss_identifier", App.prefs?.userToken ?: "")
    putString("bliss_appversion", "9.9.6")
}

// --- firePurchase ---

fun fbFirePurchase(
    productId: String,
    price: Double,
    currency: String,
    orderId: String,
    isTrialConversion: Boolean
) {
    try {
        // Plan names the custom event, e.g. "10813" gives "monthly", so the event is
        // "iap_purchased_monthly".
        val plan = planName(productId)
        // Lifetime -> fb_mobile_purchase; subscriptions -> Subscribe.
        val eventName = if (productId.isLifetime) "fb_mobile_purchase" else "Subscribe"

        // One logger instance serves both events sent by this call.
        val logger = logger()

        // Platform event. Purchase carries the valueToSum (revenue).
        logBlissEvent(
            logger,
            eventName,
            price,
            commonParams().apply {
                putString("fb_order_id", orderId)
                putString("fb_currency", currency)
                putString("bliss_product_identifier", productId)
                putString("bliss_event_identifier", blissEventIdentifier(productId))
                // Marks whether this purchase is the conversion of an earlier trial.
                putString("bliss_trial_conversion", if (isTrialConversion) "Y" else "N")
            }
        )

        // iap_purchased_<plan> custom event (omits valueToSum), not sent for trial conversions
        if (!isTrialConversion) {
            // Passing params by name leaves value null, so this event is logged without
            // valueToSum.
            logBlissEvent(
                logger,
                "iap_purchased_$plan",
                params = commonParams().apply {
                    putString("fb_currency", currency)
                    putString("bliss_price", price.toString())
                    putString("bliss_order_id", orderId)
                    putString("bliss_product_identifier", productId)
                }
            )
        }
    } catch (t: Throwable) {
        Log.e(TAG, "fbFirePurchase failed", t)
    }
}

// --- fireTrialConverted ---

fun fbFireTrialConverted(
    savedProductId: String,
    savedPrice: Double,
    savedCurrency: String,
    savedOrderId: String,
    savedPlanName: String
) {
    try {
        // fbFirePurchase catches its own errors, so the conversion event and the state clearing
        // below still run if it fails.
        fbFirePurchase(savedProductId, savedPrice, savedCurrency, savedOrderId, true)

        // trial_converted_to_<plan>
        logBlissEvent(
            logger(),
            "trial_converted_to_$savedPlanName",
            params = commonParams().apply {
                putString("fb_currency", savedCurrency)
                putString("bliss_price", savedPrice.toString())
                putString("bliss_order_id", savedOrderId)
                putString("bliss_product_identifier", savedProductId)
            }
        )

        // Clear trial state.
        App.prefs?.let {
            // Trial fields are reset to empty strings, not null.
            it.triallingProductId = ""
            it.triallingProductPrice = ""
            it.triallingProductCurrency = ""
            it.triallingProductOrderId = ""
            it.triallingProductPlanName = ""
        }
    } catch (t: Throwable) {
        Log.e(TAG, "fbFireTrialConverted failed", t)
    }
}

// --- fireTrialStarted ---

fun fbFireTrialStarted(
    productId: String,
    storePrice: Double,
    currency: String,
    orderId: String
) {
    try {
        val plan = planName(productId)

        // StartTrial; bliss_price carries the store price of the product.
        logBlissEvent(
            logger(),
            "StartTrial",
            params = commonParams().apply {
                putString("bliss_price", storePrice.toString())
                putString("bliss_event_identifier", "trial_started")
                putString("fb_order_id", orderId)
                putString("fb_currency", currency)
                putString("bliss_product_identifier", productId)
            }
        )

        // Set trial state.
        App.prefs?.let {
            it.triallingProductId = productId
            // Price is stored as text, e.g. 4.99 becomes "4.99"; it must be parsed back to a
            // Double before being passed to fbFireTrialConverted.
            it.triallingProductPrice = storePrice.toString()
            it.triallingProductCurrency = currency
            it.triallingProductOrderId = orderId
            // The stored plan name is what fbFireTrialConverted later expects as savedPlanName.
            it.triallingProductPlanName = plan
        }
    } catch (t: Throwable) {
        Log.e(TAG, "fbFireTrialStarted failed", t)
    }
}

// --- shared helpers ---

private val String.isLifetime: Boolean
    get() = this == "108"

// Logs with valueToSum when [value] is set, without it otherwise.
private fun logBlissEvent(
    logger: AppEventsLogger,
    eventName: String,
    value: Double? = null,
    params: Bundle
) {
    // A null value selects the logEvent overload without valueToSum; only the platform event in
    // fbFirePurchase passes a value.
    if (value != null) logger.logEvent(eventName, value, params)
    else logger.logEvent(eventName, params)
}

/**
 * A new logger is created on each call; a null APP_CONTEXT throws here, and the calling function's
 * catch logs it.
 */
private fun logger(): AppEventsLogger =
    AppEventsLogger.newLogger(App.APP_CONTEXT!!)

/**
 * Public, so callers outside this file can derive the same plan names; unknown ids fall back to
 * the last dot-separated segment, e.g. "a.b.weekly" gives "weekly".
 */
fun planName(productId: String): String = when (productId) {
    "10813" -> "monthly"
    "com.milerex.tracker.android.yearly.withtrial",
    "com.milerex.tracker.android.yearly.withonemonthtrial",
    "108002" -> "yearly"
    "108" -> "lifetime"
    else -> productId.substringAfterLast('.')
}
