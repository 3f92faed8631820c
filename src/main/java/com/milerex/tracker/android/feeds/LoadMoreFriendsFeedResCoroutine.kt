/*
 * A suspend wrapper returning tab.fetchMoreFriendsFeed for the given page, possibly null.
 */
package com.milerex.tracker.android.feeds

class LoadMoreFriendsFeedResCoroutine(
    private val tab: NewFriends_Tab,    private val recPage: Int
) {

    suspend fun run(): String? {
        return tab.fetchMoreFriendsFeed(recPage)
    }
}
