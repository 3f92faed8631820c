/*
 * Holds the payment part of a payment intent response as parsed by Gson: client secret, intent id,
 * publishable key, amount in cents with currency, display name, return URL, and optional gateway,
 * order, key and customer ids. Every field is nullable, so a JSON key that is absent leaves its
 * field null, and the last four also default to null when the constructor is called directly.
 * Equality, hashing and toString cover all twelve fields, including the private status and
 * returnUrl that Gson sets directly on the fields.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

class BlissPaymentDetailsDto(
    @SerializedName("client_secret")
    val clientSecret: String?,

    @SerializedName("intent_id")
    val intentId: String?,

    @SerializedName("publishable_key")
    val publishableKey: String?,

    @SerializedName("amount_cents")
    val amountCents: Int?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("status")
    private val status: String?,

    @SerializedName("merchant_display_name")
    val merchantDisplayName: String?,

    @SerializedName("return_url")
    private val returnUrl: String?,

    @SerializedName("gateway")
    val gateway: String? = null,

    @SerializedName("order_id")
    val orderId: String? = null,

    @SerializedName("key_id")
    val keyId: String? = null,

    @SerializedName("customer_id")
    val customerId: String? = null
) {
    /**
     * Compares every constructor field in declaration order and returns false at the first
     * mismatch; a null field equals only another null, so an instance missing status differs from
     * one with any status.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlissPaymentDetailsDto) return false
        if (clientSecret != other.clientSecret) return false
        if (intentId != other.intentId) return false
        if (publishableKey != other.publishableKey) return false
        if (amountCents != other.amountCents) return false
        if (currency != other.currency) return false
        if (status != other.status) return false
        if (merchantDisplayName != other.merchantDisplayName) return false
        if (returnUrl != other.returnUrl) return false
        if (gateway != other.gateway) return false
        if (orderId != other.orderId) return false
        if (keyId != other.keyId) return false
        if (customerId != other.customerId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = clientSecret?.hashCode() ?: 0
        // Each step multiplies the running result by 31 and adds the next field's hash, or 0 if
        // null, with Int overflow wrapping; e.g. clientSecret null and intentId hashing to 5 gives
        // 31 * 0 + 5 = 5 here.
        result = 31 * result + (intentId?.hashCode() ?: 0)
        result = 31 * result + (publishableKey?.hashCode() ?: 0)
        // An Int hashes to its own value, so an amountCents of 1500 adds exactly 1500 at this
        // step.
        result = 31 * result + (amountCents?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (merchantDisplayName?.hashCode() ?: 0)
        result = 31 * result + (returnUrl?.hashCode() ?: 0)
        result = 31 * result + (gateway?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, private ones too, in declaration order.
     */
    override fun toString(): String =
        "BlissPaymentDetailsDto(clientSecret=$clientSecret, intentId=$intentId, publishableKey=$publishableKey, amountCents=$amountCents, currency=$currency, status=$status, merchantDisplayName=$merchantDisplayName, returnUrl=$returnUrl, gateway=$gateway, orderId=$orderId, keyId=$keyId, customerId=$customerId)"
}
