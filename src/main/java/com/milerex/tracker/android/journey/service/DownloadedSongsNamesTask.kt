/*
 * Lists the names of every entry in the scoped download folder, creating the folder first if it is
 * missing, and returns them as a set for name lookups.
 */
package com.milerex.tracker.android.journey.service

import com.milerex.tracker.android.utils.Constants

import java.io.File
import java.util.HashSet

// Names of the files already downloaded to the scoped storage folder
class DownloadedSongsNamesTask {
    suspend fun execute(): HashSet<String> {
        val downloadFolder = Constants.androidScopedDir
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs()
        }
        return fileNamesIn(downloadFolder)
    }

    private fun fileNamesIn(dir: File): HashSet<String> {
        // listFiles gives null when the path is not a readable directory, which yields an empty
        // set.
        val inFiles = dir.listFiles()
        val fileNames = HashSet<String>()
        if (inFiles != null) {
            for (file in inFiles) {
                fileNames.add(file.name)
            }
        }
        return fileNames
    }
}
