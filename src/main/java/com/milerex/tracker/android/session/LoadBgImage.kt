/*
 * Runs decodeBgImage on the IO dispatcher, off the main thread.
 */
package com.milerex.tracker.android.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SongDetailsActivity.loadBgImage(urlBg: String?) {
    withContext(Dispatchers.IO){
        // A null urlBg arrives as the text "null".
        decodeBgImage(urlBg.toString())

    }

}
