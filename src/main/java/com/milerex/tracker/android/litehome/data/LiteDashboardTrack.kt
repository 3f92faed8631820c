/*
 * Describes a playable audio track, with its duration split into minutes and seconds.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardTrack(
    val id: Int?,
    val name: String?,
    val artist_text: String?,
    val duration_minutes: Int?,
    val duration_seconds: Int?,
    val audio_url: String?,
    val LoopFlag: String? = null
) {
    /**
     * True only for exactly "Y"; null, "y" and "N" give false.
     */
    val isLooping: Boolean
        get() = LoopFlag == "Y"
}
