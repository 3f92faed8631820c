/*
 * Suspending wrapper that loads the requested everyone feed page through the tab.
 */
package com.milerex.tracker.android.feeds

suspend fun fetchEveryOneFeedPage(tab: NewEveryOne_Tab, nextPage: Int): ArrayList<HashMap<String, String>>? {
    return tab.fetchMoreEveryOneFeed(nextPage)
}
