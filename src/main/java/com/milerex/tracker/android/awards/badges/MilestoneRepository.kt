/*
 * Forwards milestone requests for a user and type to the API service unchanged; any failure
 * propagates to the caller.
 */
package com.milerex.tracker.android.awards.badges

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models.MilestoneResponse

class MilestoneRepository(private val apiService: API) {
    suspend fun fetchMilestones(userId: String, type: String): MilestoneResponse {
        return apiService.getMilestones(userId, type)
    }
}
