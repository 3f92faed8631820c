/*
 * Builds the reminder name plus the song's type and runs downloadSong on the main thread.
 */
package com.milerex.tracker.android.mudras

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// d_remianCount is used as a 1-based position in mudraSongUrl
internal suspend fun MudrasDetailActivity.playNextMudraSong(){
    // A count of 3 needs at least three songs; zero or less does nothing.
    if (d_remianCount > 0 && remindersModel!!.mudraSongUrl.size > 0 && remindersModel!!.mudraSongUrl.size > d_remianCount - 1) {
        val name = remindersModel!!.name + remindersModel!!.mudraSongUrl[d_remianCount - 1].type
        withContext(Dispatchers.Main) { downloadSong(name) }
    }
}
