/*
 * Wraps the explore list and detail calls, each creating a fresh CoroutineApi and returning its
 * Retrofit Response unchanged, plus a companion-level list cache that callers fill and read.
 */
package com.milerex.tracker.android.explore.repository

import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.explore.model.ExploreListModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

class ExploreRepository {
    // Cache for explore list data (shared across all instances)
    companion object {
        /**
         * Lives in the companion, so every repository instance sees one value; this class never
         * assigns it.
         */
        var cachedExploreList: ExploreListModel? = null
    }

    suspend fun exploreDetail(map: HashMap<String, String>): Response<ExploreDetailModel> {
        val params: HashMap<String, String> = HashMap()
        return CoroutineApi().exploreDetail(CoroutineApi.defaultParams(map))
    }

    suspend fun exploreList(): Response<ExploreListModel> {
        val request: HashMap<String, String> = HashMap()
        // Both flags are always sent as Y; the list call takes no caller input.
        request["JourneyFlag"] = "Y"
        request["DailyPracticeFlag"] = "Y"
        return CoroutineApi().explore(CoroutineApi.defaultParams(request))
    }
}
