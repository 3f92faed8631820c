/*
 * Starts a download by passing the song and video URLs to the activity's download method.
 */
package com.milerex.tracker.android.mudras

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateProgressReceiverDownload(
    activity: MudrasDetailActivity,
    downloadSongUrl: String,
    downloadVideoUrl: String,
    downloadSongName: String
) {
    // Only the song name is trimmed; both URLs are passed on unchanged.
    activity.downloadByDownLoadManagermp3(
        downloadSongUrl,
        downloadVideoUrl, downloadSongName.trim()
    )
}
