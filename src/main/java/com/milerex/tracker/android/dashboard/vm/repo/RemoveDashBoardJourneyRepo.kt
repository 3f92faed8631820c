/*
 * Removes a journey from a user's dashboard by fetching an API instance on demand and passing both
 * IDs to its removal call.
 */
package com.milerex.tracker.android.dashboard.vm.repo

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveDashBoardJourneyRepo(private val apiProvider: () -> API?) {

    suspend fun removeDashBoardJourney(
        userId: String,
        journeyId: String
    ): Models.RemoveDashBoardJourneyResponse {
        // The provider runs on the IO dispatcher; if it returns null, requireNotNull throws
        // IllegalArgumentException and no removal request is made.
        val api = withContext(Dispatchers.IO) { requireNotNull(apiProvider()) }
        return api.removeDashBoardJourney(userId, journeyId)
    }
}
