package com.milerex.tracker.android.upcomingevents.domain.model

/**
 * Everything needed to launch the payment sheet for a checkout.
 *
 * Stripe uses [clientSecret] + [publishableKey] + optional [customerId];
 * Razorpay uses [razorpayOrderId] + [razorpayKeyId].
 */
data class CheckoutSession(
    val gateway: String,
    val orderReference: String,
    val amount: Long,
    val currency: String,
    val merchantName: String,
    // Stripe
    val checkoutId: String = "",
    val clientSecret: String = "",
    val publishableKey: String = "",
    // Razorpay
    val razorpayOrderId: String = "",
    val razorpayKeyId: String = "",
    // Stripe customer (optional)
    val customerId: String? = null
)
