package com.milerex.tracker.android.upcomingevents.data.model

/// The bottom bar: price, action button and footer line.
data class ApiBottomBar(
    val priceLabel: String,
    val priceCaption: String,
    val buttonLabel: String,
    val buttonAction: String,
    val enabled: Boolean,
    val foot: String,
    val payButtonTemplate: String = "",
)
