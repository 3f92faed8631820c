/*
 * Returns the names of every entry in the scoped directory, creating the directory first if it is
 * missing.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.Constants
import java.util.HashSet

fun downloadedSongsNames(): HashSet<String> {
    val androidScopedDir = Constants.androidScopedDir
    if (!androidScopedDir.exists()) {
        androidScopedDir.mkdirs()
    }
    val hashSetDownloadedSongs = HashSet<String>()
    // A null listing leaves the set empty.
    androidScopedDir.listFiles()?.forEach { file ->
        hashSetDownloadedSongs.add(file.name)
    }

    return hashSetDownloadedSongs
}
