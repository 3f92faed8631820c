/*
 * Returns the cached friends feed from prefs, or null when that cached string is empty.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.prefs

class NewFriendsTabInitResponse {

    fun run():  String? {
        return if (prefs.getFriendsFeed().isEmpty()){
            null
        } else{
            prefs.getFriendsFeed()
        }
    }
}
