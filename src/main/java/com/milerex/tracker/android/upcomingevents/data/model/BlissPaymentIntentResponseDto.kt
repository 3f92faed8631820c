/*
 * Top-level payment intent response, pairing the gateway and next action strings with the nested
 * order and payment objects. Gson fills the private success field from JSON as well, because it
 * writes fields directly.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

class BlissPaymentIntentResponseDto(
    @SerializedName("success")
    private val success: String?,

    @SerializedName("gateway")
    val gateway: String?,

    @SerializedName("order")
    val order: BlissPaymentOrderDto?,

    @SerializedName("payment")
    val payment: BlissPaymentDetailsDto?,

    @SerializedName("next_action")
    val nextAction: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlissPaymentIntentResponseDto) return false
        if (success != other.success) return false
        if (gateway != other.gateway) return false
        // order and payment use their own field-by-field equals, so equality here reaches down
        // through both nested objects.
        if (order != other.order) return false
        if (payment != other.payment) return false
        if (nextAction != other.nextAction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = success?.hashCode() ?: 0
        result = 31 * result + (gateway?.hashCode() ?: 0)
        // Nested objects add their own hashCode, which matches their equals, so equal responses
        // always hash alike.
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (payment?.hashCode() ?: 0)
        result = 31 * result + (nextAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BlissPaymentIntentResponseDto(success=$success, gateway=$gateway, order=$order, payment=$payment, nextAction=$nextAction)"
}
