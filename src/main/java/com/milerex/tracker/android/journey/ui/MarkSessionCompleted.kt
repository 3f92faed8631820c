package com.milerex.tracker.android.journey.ui

import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.utils.prefs

/**
 * Updates the model's "sessionCompleted" flag in selectedJourneyList (prefs) for the item whose
 * musicId equals the provided item's musicId. Only updates matching entries.
 */
private suspend fun JourneyPreSessionActivity.markIndividualSessionCompleted(
    item: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel
) {
    // Null or empty stored list means nothing to update.
    val currentList = prefs.selectedJourneyList
    if (currentList == null || currentList.isEmpty()) return

    val categList = gson.fromJson(
        currentList,
        JourneyDetailsModel.ItemsMdoel.Detail::class.java
    )
    // Every detail with a matching musicId is marked, so duplicates are all set to "Y".
    categList?.details?.forEach { detail ->
        if (detail.musicId == item.musicId) {
            detail.sessionCompleted = "Y"
        }
    }
    // Writes the whole list back; if parsing gave null, the serialized null replaces the stored
    // value.
    prefs.selectedJourneyList=(gson.toJson(categList))
}
