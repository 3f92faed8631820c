/*
 * Returns the activity's storedSongs list as is, which may be null.
 */
package com.milerex.tracker.android.session

suspend fun SongDetailsActivity.fetchStoredSongs(): java.util.ArrayList<java.util.HashMap<String, String>>? {
    return storedSongs
}
