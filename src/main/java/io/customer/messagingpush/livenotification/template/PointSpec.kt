package io.customer.messagingpush.livenotification.template

/** One point along the [SegmentsTemplate] track. */
internal data class PointSpec(
    val position: Int,
    val color: Int? = null
)
