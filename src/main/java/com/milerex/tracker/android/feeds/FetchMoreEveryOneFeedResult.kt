/*
 * Runs the tab's paged feed fetch on the IO dispatcher, returning its string or null.
 */
package com.milerex.tracker.android.feeds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchMoreEveryOneFeedResult(tab: NewEveryOne_Tab, recPage: Int): String? =
    withContext(Dispatchers.IO) {
        tab.fetchMoreEveryOneFeed(recPage)
    }
