/*
 * Holds a Gson-mapped server reply whose Details array becomes a list of Detail records. Gson
 * matches JSON keys to the @SerializedName values exactly, and unannotated fields by their own
 * names. A key missing from the JSON can leave a non-null String field null despite its Kotlin
 * type.
 */
package com.milerex.tracker.android.routine.model

import com.google.gson.annotations.SerializedName

/**
 * Fields other than response are private, so callers reach the data only through response.details.
 */
data class MyRoutinesListModel(
    @SerializedName("Timezone") private val timezone: String,
    @SerializedName("Tz") private val tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * Only details is public, but equality still compares the private success value as well.
     */
    data class Response(
        @SerializedName("Details") val details: List<Detail>,
        private val success: String
    ) {
        /**
         * Seven of the twelve fields are public. The five private ones still count in equals,
         * hashCode and toString, so two entries with the same id but different titles are unequal.
         */
        data class Detail(
            @SerializedName("Description") private val description: String,
            @SerializedName("DisplayType") private val displayType: String,
            @SerializedName("DurationText") val durationText: String,
            @SerializedName("Id") val id: String,
            @SerializedName("Image") val image: String,
            @SerializedName("Name") val name: String,
            @SerializedName("OfferingId") val offeringId: String,
            @SerializedName("EntitlementId") val entitlementId: String,
            @SerializedName("Privacy") private val privacy: String,
            @SerializedName("Title") private val title: String,
            @SerializedName("TotalDuration") private val totalDuration: String,
            @SerializedName("Type") val type: String
        )
    }
}
