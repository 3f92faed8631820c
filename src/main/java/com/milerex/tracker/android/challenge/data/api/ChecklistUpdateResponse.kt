/*
 * Response to a checklist update; the checklist stays null when the key is missing.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class ChecklistUpdateResponse(
    @SerializedName("checklist") val checklist: List<ChallengeChecklistItem>? = null,
)
