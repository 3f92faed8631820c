/*
 * Parses the stored playlist songs string into a JSONArray; malformed text throws JSONException.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.prefs
import org.json.JSONArray

internal class PlaylistArrayLoader {
    fun execute(): JSONArray = JSONArray(prefs.playlistSongArray)
}
