/*
 * Holds a MeFragment and an Activity so that one load call fetches the string result for the
 * "FAVOURITES" key.
 */
package com.milerex.tracker.android.me_tab

import android.app.Activity

internal class FavoritesPlaylistsLoader(fragment: MeFragment, private val activity: Activity) {

    private val fragment: MeFragment

    init {
        this.fragment = fragment
    }

    fun load(): String {
        // The fragment's result is returned unchanged.
        return fragment.fetchMyPlaylists("FAVOURITES", activity)
    }
}
