/*
 * Fetches the user token, then queues the music-details request with the activity's selectedCode,
 * RedeemFlag and fromSearch values, handled by SongDetailsLoadCallback.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.GetRetrofit

internal suspend fun SongDetailsActivity.loadSongDetail(musicId: String) {
    val userToken = fetchUserTokenOnIo()
    // The !! throws NullPointerException if GetRetrofit.api() returns null.
    val getApiService = GetRetrofit.api()!!
    val callMusicData = getApiService.GetMusicDetailsAPI(musicId, userToken, selectedCode, RedeemFlag, fromSearch)
    callMusicData.enqueue(SongDetailsLoadCallback(this@loadSongDetail))
}
