/*
 * Defines fixed string tags, one for each element of the lite no-internet screen; each value is
 * distinct and shares one common prefix.
 */
package com.milerex.tracker.android.litehome

object LiteNoInternetTags {
    const val ROOT = "lite_no_internet_root"
    const val BACKGROUND = "lite_no_internet_background"
    const val RING = "lite_no_internet_ring"
    const val TITLE = "lite_no_internet_title"
    const val MESSAGE = "lite_no_internet_message"
    const val RETRY = "lite_no_internet_retry"
    const val ADVANCED = "lite_no_internet_advanced"
}
