package com.milerex.tracker.android.aol.courses.model

/**
 * The Stripe card token sent under shoppingRequest.tokenizeCC: the card and the token's id,
 * creation time, live mode and used flag.
 */
data class TokenizeCC(
    var card: Card = Card(),
    var mCreated: String = "",
    var mId: String = "",
    var mLivemode: Boolean = false,
    var mUsed: Boolean = false
)
