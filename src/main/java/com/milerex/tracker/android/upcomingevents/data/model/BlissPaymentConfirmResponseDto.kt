/*
 * Parses a payment confirmation reply: a success value typed as a string, a message, a next action
 * and nested order, pass and confirmation objects.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * orderStatus, order and confirmation are private, so outside code reads only success, message,
 * nextAction and pass.
 */
data class BlissPaymentConfirmResponseDto(
    @SerializedName("success") val success: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("next_action") val nextAction: String?,
    @SerializedName("order_status") private val orderStatus: String?,
    @SerializedName("order") private val order: BlissConfirmOrderDto?,
    @SerializedName("pass") val pass: BlissConfirmPassDto?,
    @SerializedName("confirmation") private val confirmation: BlissConfirmScreenDto?,
)
