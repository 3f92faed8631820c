/*
 * Picks a starting minute for a duration choice and checks whether a track can be played, and both
 * accept null input.
 */
package com.milerex.tracker.android.dashboard.meditation

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.litehome.data.LiteDashboardTrack

/**
 * Only the first duration flagged selected is tried, and its label must parse as a whole integer;
 * for example "10" gives 10, but "10 min" falls back to the first minute option, or to null if
 * there are none.
 */
internal fun initialSelectedMinute(
    durations: List<LiteDashboardDuration>?,
    minuteOptions: List<Int>
): Int? =
    durations
        ?.firstOrNull { duration -> duration.is_selected == true }
        ?.label_text
        ?.toIntOrNull()
        ?: minuteOptions.firstOrNull()

/**
 * A null track, a blank URL, or a null or zero duration each gives false.
 */
internal fun isTrackPlayable(track: LiteDashboardTrack?): Boolean =
    !track?.audio_url.isNullOrBlank() && (track?.duration_seconds ?: 0) > 0
