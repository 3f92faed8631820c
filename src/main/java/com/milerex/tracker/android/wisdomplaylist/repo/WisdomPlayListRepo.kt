/*
 * Wraps the API's wisdom endpoints to fetch a user's wisdom data, one list's items or its
 * episodes. Only fetchWisdomData moves to the IO dispatcher and turns failures into null; the
 * detail fetches run on the caller's context and let exceptions propagate.
 */
package com.milerex.tracker.android.wisdomplaylist.repo

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WisdomPlayListRepo(private val apiService: API) {

    suspend fun fetchWisdomData(userId: String): Models.WisdomResponse.WisdomData? =
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.getWisdomList(userId)
                // A failed status and a missing body both give null, as a thrown exception does.
                if (response.isSuccessful) response.body()?.response else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    suspend fun fetchWisdomEpisodes(
        userId: String,
        wisdomId: String
    ): List<Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem> {
        val response = apiService.getWisdomListDetails(userId, wisdomId)
        // Takes episodes from the first item only; a missing response, an empty list or null
        // episodes all give an empty list.
        return response
            .response
            ?.wisdomList
            ?.firstOrNull()
            ?.episodeList ?: emptyList()
    }

    suspend fun fetchWisdomList(
        userId: String,
        wisdomId: String
    ): List<Models.WisdomResponse.WisdomData.WisdomItem> {
        val response = apiService.getWisdomListDetails(userId, wisdomId)
        return response
            .response
            ?.wisdomList ?: emptyList()
    }
}
