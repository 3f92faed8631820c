/*
 * Returns the names of all entries in the hidden .MudraSongs folder under the scoped app
 * directory, creating that folder first if it is missing.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.Constants
import java.io.File

fun downloadedSongsNames(): HashSet<String> {
    val mudrasDir = File(Constants.getAndroidScopedDir().absolutePath + File.separator + ".MudraSongs")
    if (!mudrasDir.exists()) {mudrasDir.mkdirs()}
    val downloadedSongNames = HashSet<String>()
    // listFiles gives null when the folder can't be listed, which leaves the set empty.
    val files = mudrasDir.listFiles()
    if (files != null) {
        for (file in files) {
            downloadedSongNames.add(file.name)
        }
    }
    return downloadedSongNames
}
