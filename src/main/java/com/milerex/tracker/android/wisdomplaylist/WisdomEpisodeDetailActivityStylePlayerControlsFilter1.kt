package com.milerex.tracker.android.wisdomplaylist

import android.widget.TextView

/**
 * Filter that matches objects which are [TextView] instances.
 */
object WisdomEpisodeDetailActivityStylePlayerControlsFilter1 : (Any?) -> Boolean {
    /**
     * Null and any non-TextView target return false; TextView subclasses match.
     */
    override fun invoke(target: Any?): Boolean {
        return target is TextView
    }
}
