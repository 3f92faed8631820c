package com.milerex.tracker.android.aol.courses.model

/**
 * The tokenized card, copied from Stripe's card through JSON, so the names follow Stripe's card.
 */
data class Card(
    var id: String? = null,
    var brand: String? = null,
    var last4: String? = null,
    var expMonth: Int? = null,
    var expYear: Int? = null,
    var country: String? = null,
    var funding: String? = null
)
