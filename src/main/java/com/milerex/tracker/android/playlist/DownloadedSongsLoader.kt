/*
 * Collects the bare file names, without paths, found in the app's scoped storage directory into a
 * set, creating the directory first if needed.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.Constants
import java.io.File
import java.util.HashSet

internal class DownloadedSongsLoader {
    fun execute(): HashSet<String> {
        val downloadedSongs = HashSet<String>()
        val directory = File(Constants.getAndroidScopedDir().absolutePath)
        if (!directory.exists()) directory.mkdirs()
        val files = directory.listFiles()
        // listFiles returns null on an I/O error or for a non-directory; the set then comes back
        // empty.
        if (files != null) {
            for (file in files) {
                downloadedSongs.add(file.name)
            }
        }
        return downloadedSongs
    }
}
