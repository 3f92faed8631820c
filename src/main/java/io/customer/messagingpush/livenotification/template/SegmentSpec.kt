package io.customer.messagingpush.livenotification.template

/** One segment along the [SegmentsTemplate] track. */
internal data class SegmentSpec(
    val length: Int,
    val color: Int? = null
)
