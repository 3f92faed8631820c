/*
 * Describes the JSON body that Gson builds to confirm a payment for the order named by
 * orderReference.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only orderReference must be given; paymentMethod defaults to "stripe" and paymentId and the
 * three razorpay fields default to null, so a caller passes just the values it has.
 */
data class BlissPaymentConfirmRequestDto(
    @SerializedName("order_reference") private val orderReference: String,
    @SerializedName("payment_method") private val paymentMethod: String = "stripe",
    @SerializedName("payment_id") private val paymentId: String? = null,
    @SerializedName("razorpay_order_id") private val razorpayOrderId: String? = null,
    @SerializedName("razorpay_payment_id") private val razorpayPaymentId: String? = null,
    @SerializedName("razorpay_signature") private val razorpaySignature: String? = null,
)
