package com.milerex.tracker.android.circle.share.mode

data class ResponseData(
    val success: String = "",
    val Details: CircleShareDetails? = null,
)
