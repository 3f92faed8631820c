package com.milerex.tracker.android.circle.share.mode

data class CircleShareDetails(
    val Icon: String = "",
    val Title: String = "",
    val HighlightTitle: List<String>? = null,
    val Description: String = "",
    val InviteText: String = "",
    val CircleCopyCode: String = "",
    val InviteTitle: String = "",
    val HighlightText: List<String>? = null,
    val InviteDescription: String = "",
)
