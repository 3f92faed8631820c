/*
 * Suspending wrapper that loads the requested friends feed page through the tab.
 */
package com.milerex.tracker.android.feeds

suspend fun fetchFriendsFeedPage(tab: NewFriends_Tab, nextPage: Int): ArrayList<HashMap<String, String>>? {
    return tab.fetchMoreFriendsFeed(nextPage)
}
