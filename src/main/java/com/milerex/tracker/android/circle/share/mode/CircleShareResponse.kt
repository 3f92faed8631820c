/*
 * Wraps a share reply: a meta string and optional response data.
 */
package com.milerex.tracker.android.circle.share.mode

data class CircleShareResponse(
    val meta: String = "",
    val response: ResponseData? = null,
)
