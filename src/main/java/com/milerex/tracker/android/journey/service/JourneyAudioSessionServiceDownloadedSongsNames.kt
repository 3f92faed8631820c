/*
 * Builds the set of file names found in the app's scoped music directory, creating that directory
 * first when it is missing.
 */
package com.milerex.tracker.android.journey.service

import com.milerex.tracker.android.utils.Constants

internal suspend fun JourneyAudioSessionService.downloadedSongsNames(): HashSet<String> {
        val downloadMusicFolder = Constants.androidScopedDir

        if (!downloadMusicFolder.exists()) {
            downloadMusicFolder.mkdirs()
        }

        // listFiles returns null when the directory cannot be read, and that case yields an empty
        // set; only bare names are stored, not paths.
        val downloadedSongs = downloadMusicFolder.listFiles()

        val downloadedSongsNames: HashSet<String> = HashSet()

        if (downloadedSongs != null) {
            for (file in downloadedSongs) {
                val x: String = file.name
                downloadedSongsNames.add(x)
            }
        }
        return downloadedSongsNames
    }
