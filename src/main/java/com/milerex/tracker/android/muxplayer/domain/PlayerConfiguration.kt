/*
 * Player behaviour flags tied to a media type, with a companion factory that supplies a preset for
 * live streams.
 */
package com.milerex.tracker.android.muxplayer.domain

data class PlayerConfiguration(
    val mediaType: MediaType,
    val autoPlay: Boolean = true,
    val startMuted: Boolean = false,
    val showControls: Boolean = true,
    val allowFullscreen: Boolean = true,
    val allowPip: Boolean = false,
    val keepScreenOn: Boolean = false,
    val restorePosition: Boolean = false
) {
    companion object {
        /**
         * The live preset hides controls, allows picture-in-picture and keeps the screen on, while
         * startMuted and allowFullscreen keep their defaults.
         */
        fun live(): PlayerConfiguration = PlayerConfiguration(
            mediaType = MediaType.LIVE,
            autoPlay = true,
            showControls = false,
            allowPip = true,
            keepScreenOn = true,
            restorePosition = false
        )
    }
}
