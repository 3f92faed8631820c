/*
 * Marks the chosen item as completed inside the selected-journey list stored in prefs and saves
 * the list back as JSON. When nothing is stored, neither a read nor a write happens.
 */
package com.milerex.tracker.android.journey.ui

import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.utils.prefs
import java.util.Objects

class StartIndividualSessionAction(
    private val item: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel,
    private val activity: JourneyPreSessionActivity,
) {

    suspend operator fun invoke()
    {
        item.type
        System.out.javaClass

        item.name
        System.out.javaClass

        val savedData = prefs.selectedJourneyList
        if (!savedData.isNullOrEmpty()) {
            val detail = activity.gson.fromJson<JourneyDetailsModel.ItemsMdoel.Detail>(
                savedData,
                JourneyDetailsModel.ItemsMdoel.Detail::class.java
            )
            detail?.details?.let { details ->
                val currentId = item.musicId
                // Every entry with a matching musicId is marked, so duplicates are all set to "Y".
                details.forEach { detItem ->
                    if (detItem.musicId == currentId) {
                        detItem.sessionCompleted = "Y"
                    }
                }
            }

            // The whole list is written back, so the pending-session check in
            // EndJourneySessionAction later sees this item as completed.
            prefs.selectedJourneyList = activity.gson.toJson(detail)
            Objects.toString(detail)
            System.out.javaClass
        }
    }
}
