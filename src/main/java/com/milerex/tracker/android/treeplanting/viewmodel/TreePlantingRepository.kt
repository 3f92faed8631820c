/*
 * Wraps the API service so callers get a user's tree planting details or landing data as non-null
 * models.
 */
package com.milerex.tracker.android.treeplanting.viewmodel

import com.milerex.tracker.android.treeplanting.model.TreePlantingDetailsModel
import com.milerex.tracker.android.treeplanting.model.TreePlantingLandingModel
import com.milerex.tracker.android.utils.API

class TreePlantingRepository constructor(
    private val apiService: API
) {
    /**
     * The !! turns a null API result into a NullPointerException, which the view model's catch
     * block reports as a null emission.
     */
    suspend fun getTreePlantingDetails(
        userId: String
    ): TreePlantingDetailsModel = apiService.getTreePlantingDetails(userId)!!

    suspend fun getTreePlantingLanding(
        userId: String
    ): TreePlantingLandingModel = apiService.getTreePlantingLanding(userId)!!
}
