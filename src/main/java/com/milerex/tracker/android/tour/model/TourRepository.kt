/*
 * Reads the tour schedule from the API and returns its mapped events, title or calendar. Each
 * method sends its own request and yields an empty list or null when the response is missing.
 */
package com.milerex.tracker.android.tour.model

import com.milerex.tracker.android.utils.API

class TourRepository(private val api: API) {

    suspend fun fetchTours(userId: String?): List<TourEvent> =
        api.getTourSchedule(userId).response?.details?.map { it.toDomain() } ?: emptyList()

    suspend fun fetchTitle(userId: String?): String? =
        api.getTourSchedule(userId).response?.Title

    suspend fun fetchTourCalendar(userId: String?): TourCalendar? =
        api.getTourSchedule(userId).response?.tourCalendar
}
