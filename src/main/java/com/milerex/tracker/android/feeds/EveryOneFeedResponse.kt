/*
 * Returns the cached everyone-feed text from prefs, or null when that cached text is empty.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.prefs

class EveryOneFeedResponse {

    suspend operator fun invoke(): String? {

        var feedData: String? = null
        if (prefs.everyoneFeed.length != 0) {
            feedData = prefs.everyoneFeed
        }
        return feedData
    }

}
