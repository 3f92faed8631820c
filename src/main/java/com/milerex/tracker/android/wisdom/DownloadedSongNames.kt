package com.milerex.tracker.android.wisdom

import com.milerex.tracker.android.utils.Constants

import java.io.File

/** Lists file names in the app-scoped music dir, creating the dir if it is missing. */
internal class DownloadedSongNames {
    /**
     * Returns only bare file names, not paths; an unreadable directory yields an empty set instead
     * of failing.
     */
    fun names(): HashSet<String> {
        val directory = File(Constants.androidScopedDir.absolutePath)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val fileline = java.util.HashSet<String>()
        val files = directory.listFiles()
        if (files != null) {
            for (inFile in files) {
                fileline.add(inFile.getName())
            }
        }
        return fileline
    }
}
