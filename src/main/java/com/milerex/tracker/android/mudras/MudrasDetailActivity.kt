package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MudrasDetailActivity.sendMudraUpdate() {
    val modelItem = this.remindersModel
    // d_remianCount counts from one, so a count of 1 picks the first song; 0 or counts beyond the
    // list play nothing.
    val index = d_remianCount - 1
    if (modelItem != null && index >= 0 && index < modelItem.mudraSongUrl.size) {
        val mudrasSong: Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel =
            modelItem.mudraSongUrl[index]
        val localId = "${modelItem.name}${mudrasSong.type}"
        val songFilePath = mudrasSong.url
        val videoFilePath = modelItem.videoUrl.toString()
        // playMudra always runs on the main thread, whichever dispatcher calls this.
        withContext(Dispatchers.Main) {
            this@sendMudraUpdate.playMudra(songFilePath, videoFilePath, localId)
        }
    }

}
