/*
 * Describes the order part of a payment intent response: reference, status, event id, amount in
 * cents with currency and a label, flags for declared travel and cleared billing, and a blocked
 * reason. Only reference, billingCleared and blockedReason are readable from outside; the other
 * six are private and get their values only through Gson setting the fields. All nine fields still
 * take part in equality, hashing and toString.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

class BlissPaymentOrderDto(
    @SerializedName("reference")
    val reference: String?,

    @SerializedName("status")
    private val status: String?,

    @SerializedName("event_id")
    private val eventId: Int?,

    @SerializedName("amount_cents")
    private val amountCents: Int?,

    @SerializedName("currency")
    private val currency: String?,

    @SerializedName("amount_label")
    private val amountLabel: String?,

    @SerializedName("travel_declared")
    private val travelDeclared: Boolean?,

    @SerializedName("billing_cleared")
    val billingCleared: Boolean?,

    @SerializedName("blocked_reason")
    val blockedReason: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlissPaymentOrderDto) return false
        if (reference != other.reference) return false
        if (status != other.status) return false
        if (eventId != other.eventId) return false
        if (amountCents != other.amountCents) return false
        if (currency != other.currency) return false
        if (amountLabel != other.amountLabel) return false
        // Boolean? has three states, so a null travelDeclared is not equal to false.
        if (travelDeclared != other.travelDeclared) return false
        if (billingCleared != other.billingCleared) return false
        if (blockedReason != other.blockedReason) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null contributes 0, so an order with every field null hashes to 0, and a null field
        // adds nothing beyond the multiply by 31.
        var result = reference?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (amountCents?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (amountLabel?.hashCode() ?: 0)
        result = 31 * result + (travelDeclared?.hashCode() ?: 0)
        result = 31 * result + (billingCleared?.hashCode() ?: 0)
        result = 31 * result + (blockedReason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BlissPaymentOrderDto(reference=$reference, status=$status, eventId=$eventId, amountCents=$amountCents, currency=$currency, amountLabel=$amountLabel, travelDeclared=$travelDeclared, billingCleared=$billingCleared, blockedReason=$blockedReason)"
}
