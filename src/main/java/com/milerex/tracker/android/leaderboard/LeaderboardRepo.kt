/*
 * Fetches leaderboard tabs for a user through the shared Retrofit API, returning null when
 * GetRetrofit.api() gives no client.
 */
package com.milerex.tracker.android.leaderboard

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.LeaderboardTabsResponse
import retrofit2.Response

class LeaderboardRepo {

    suspend fun getLeaderboardTabs(userId: String): Response<LeaderboardTabsResponse>? {
        val api: API = GetRetrofit.api() ?: return null
        return api.getLeaderboardTabs(userId)
    }

}
