/*
 * Returns the bare names of all entries in the .MudraSongs folder, creating the folder first if it
 * is missing.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.Constants
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.checkPlayPreviewVideoFromDownloadedVideoNames(): HashSet<String> {

    val androidScopedDirSong =
        File(Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs")

    // On a first run this leaves a new empty folder, so the result is an empty set.
    if (!androidScopedDirSong.exists()) androidScopedDirSong.mkdirs()

    val fileList: Array<File>? = androidScopedDirSong.listFiles()

    val downloadedVideoNames = HashSet<String>()

    if (fileList != null) {
        for (file in fileList) {
            // Only names are stored, not paths, so callers compare against file names alone.
            downloadedVideoNames.add(file.name)
        }
    }

    return downloadedVideoNames
}
