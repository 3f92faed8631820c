package com.milerex.tracker.android.wisdomplaylist

import android.widget.TextView

/**
 * Filter that matches objects which are [TextView] instances.
 */
object WisdomEpisodeDetailActivityStylePlayerControlsFilter2 : (Any?) -> Boolean {
    /**
     * Matches TextView and its subclasses only; null is rejected.
     */
    override fun invoke(target: Any?): Boolean {
        return target is TextView
    }
}
