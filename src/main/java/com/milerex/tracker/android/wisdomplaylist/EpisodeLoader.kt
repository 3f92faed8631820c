package com.milerex.tracker.android.wisdomplaylist

import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpisodeLoader(
    private val activity: WisdomEpisodeDetailActivity,
    private val item: Models.WisdomResponse.WisdomData.WisdomItem
) {

    /**
     * Only the token fetch runs on IO; getEpisodes is then called back on the caller's dispatcher,
     * and is skipped when no token is returned.
     */
    suspend fun load() {
        // Fetch token in background thread
        val token = withContext(Dispatchers.IO) {
            EpisodeListUserTokenFetcher().fetchToken()
        }

        // Call ViewModel with token
        activity.viewModelDetailEpisode.getEpisodes(
            token ?: return,
            item.wisdomId
        )
    }
}
