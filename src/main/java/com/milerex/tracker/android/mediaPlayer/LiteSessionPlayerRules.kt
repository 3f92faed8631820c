package com.milerex.tracker.android.mediaPlayer

/**
 * Session-player policies for Lite mode vs the full player.
 */
object LiteSessionPlayerRules {

    /**
     * Only "N", ignoring case and surrounding spaces, means Lite; null or any other value means
     * the full player.
     */
    fun isLiteMode(isAdvancedPref: String?): Boolean =
        isAdvancedPref?.trim().equals("N", ignoreCase = true)

    fun attachSwipeToDismiss(isAdvancedPref: String?): Boolean =
        !isLiteMode(isAdvancedPref)

    fun completesSessionWhenAudioEnds(isAdvancedPref: String?): Boolean =
        !isLiteMode(isAdvancedPref)
}
