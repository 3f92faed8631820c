/*
 * Hands the selected song URL, video URL and trimmed name to downloadByDownLoadManagermp3.
 */
package com.milerex.tracker.android.mudras

internal fun MudrasDetailActivity.downloadSong(name: String){
    downloadByDownLoadManagermp3(remindersModel!!.mudraSongUrl[d_remianCount - 1].url, remindersModel?.videoUrl.toString(), name.trim())
}
