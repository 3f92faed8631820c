/*
 * Carries the content of an eligibility result, with nested action, secondary, row and travel
 * objects that Gson reads from the same JSON.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, including the rows list, so an absent key leaves it null rather than
 * empty.
 */
data class BlissEligibilityResultDto(
    @SerializedName("direction") val direction: String?,
    @SerializedName("title_plain") val titlePlain: String?,
    @SerializedName("title_accent") val titleAccent: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("primary") val primary: BlissEligibilityActionDto?,
    @SerializedName("secondary") val secondary: BlissEligibilitySecondaryDto?,
    @SerializedName("rows") val rows: List<BlissEligibilityRowDto>?,
    @SerializedName("travel") val travel: BlissEligibilityTravelDto?,
    @SerializedName("tick_glyph") val tickGlyph: String?,
)
