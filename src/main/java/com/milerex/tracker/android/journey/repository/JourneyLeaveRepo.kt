/*
 * Forwards a request to leave a journey, for a given user and journey, to an API service that may
 * be absent.
 */
package com.milerex.tracker.android.journey.repository

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models.LeaveJourneyResponse

class JourneyLeaveRepo(private val apiService: API?) {
    suspend fun leaveJourney(userId: String, journeyId: String): LeaveJourneyResponse {
        // A null service throws IllegalStateException rather than returning null, so callers must
        // handle the exception.
        return apiService?.leaveJourney(userId, journeyId) ?: throw IllegalStateException("API not available")
    }
}
