/*
 * Passes the user id and flag straight to the API's getTrophies and returns its result.
 */
package com.milerex.tracker.android.awards

import com.milerex.tracker.android.utils.API

class TrophyRepository(private val apiService: API) {
    suspend fun getTrophies(userId: String, newTrohpyFlag: String) = apiService.getTrophies(userId,newTrohpyFlag)
}
