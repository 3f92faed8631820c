/*
 * Returns the stored friends feed, or null when it is empty.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.prefs

fun friendsFeedResponse(): String? {
    if (prefs.friendsFeed.isEmpty())
        return null
    else
        return prefs.friendsFeed
}
