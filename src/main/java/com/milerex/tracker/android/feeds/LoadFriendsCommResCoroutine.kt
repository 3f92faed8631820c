/*
 * A suspend wrapper returning tab.fetchFriendsComm for the given page, possibly null.
 */
package com.milerex.tracker.android.feeds

class LoadFriendsCommResCoroutine(private val tab: NewFriends_Tab, private val recPage: Int) {

    suspend fun run(): String? {
        return tab.fetchFriendsComm(recPage)
    }
}
